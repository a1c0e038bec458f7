package com.miretix.jacarandafm.newsfeed.model;

import java.util.Date;

/**
 * One news story as the TV screens show it (Gson model).
 */
public class NewsPageTv {

    public int id;
    public String title;
    public String subTitle;
    public String author;
    public String body;
    public String url;
    public String imageUrl;
    public Date publishedDate;

    @Override
    public String toString() {
        return "NewsPageTv{id=" + id + ", title='" + title + "', author='" + author + "', publishedDate=" + publishedDate + "}";
    }
}
