package com.renravio.stream;

/**
 * A class that encapsulates basic song information.
 */
public class Song {
    /**
     * The name of the track.
     */
    final public String track;

    /**
     * The name of the artist.
     */
    final public String artist;

    /**
     * Constructor for {@link Song}
     *
     * @param track Name of the track.
     * @param artist Name of the artist.
     */
    public Song(String track, String artist) {
        // Both values are stored as given. AlbumArtUtil needs a non-null track and joins the track
        // and artist into its search term.
        this.track = track;
        this.artist = artist;
    }
}
