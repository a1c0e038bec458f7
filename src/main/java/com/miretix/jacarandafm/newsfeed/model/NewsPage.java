package com.miretix.jacarandafm.newsfeed.model;

import java.util.Date;

/**
 * One news story of the news tab (Gson model).
 */
public class NewsPage {

    public int id;
    public String title;
    public String url;
    public String imageUrl;
    public Date publishedDate;

    @Override
    public String toString() {
        return "NewsPage{id=" + id + ", title='" + title + "', url='" + url + "', publishedDate=" + publishedDate + "}";
    }
}
