package com.miretix.jacarandafm.likedislike.model;

/**
 * The last song the listener liked or disliked, as kept in the preferences.
 */
public class LastLikedDislikedSong {

    private final String artist;
    private final String title;
    private final boolean liked;

    public LastLikedDislikedSong(String artist, String title, boolean liked) {
        this.artist = artist;
        this.title = title;
        this.liked = liked;
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLiked() {
        return liked;
    }
}
