package com.miretix.jacarandafm.newsfeed.model;

import java.util.List;

/**
 * A page of news, newest first.
 */
public class NewsFeedResponse {

    public List<NewsPage> pages;

    @Override
    public String toString() {
        return "NewsFeedResponse{pages=" + pages + "}";
    }
}
