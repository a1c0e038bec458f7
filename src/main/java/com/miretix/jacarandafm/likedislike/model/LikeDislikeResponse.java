package com.miretix.jacarandafm.likedislike.model;

import java.util.Date;

/**
 * The API's answer to a like or dislike: the song's tally (Gson model).
 */
public class LikeDislikeResponse {

    public String stream;
    public String artist;
    public String title;
    public int likes;
    public int dislikes;
    public Date created;

    @Override
    public String toString() {
        return "LikeDislikeResponse{stream='" + stream + "', artist='" + artist + "', title='" + title + "', likes="
                + likes + ", dislikes=" + dislikes + ", created=" + created + "}";
    }
}
