package com.miretix.jacarandafm.songs.model;

/**
 * The song on air, as the songs API and the stream's metadata updates give it (Gson model).
 */
public class CurrentPLayingSongInfo {

    public String title;
    public String artist;
    public String artistArtUrl;
    public String albumArtMedium;

    public CurrentPLayingSongInfo(String title, String artist, String artistArtUrl, String albumArtMedium) {
        this.title = title;
        this.artist = artist;
        this.artistArtUrl = artistArtUrl;
        this.albumArtMedium = albumArtMedium;
    }

    @Override
    public String toString() {
        return "CurrentPLayingSongInfo{title='" + title + "', artist='" + artist + "', artistArtUrl='" + artistArtUrl
                + "', albumArtMedium='" + albumArtMedium + "'}";
    }
}
