package com.miretix.jacarandafm.competitions.model;

/**
 * One competition of the competitions tab (Gson model): its card image and title, and its page.
 */
public class Competition {

    public int id;
    public String title;
    public String imageUrl;
    public String url;

    @Override
    public String toString() {
        return "Competition{id=" + id + ", title='" + title + "', url='" + url + "'}";
    }
}
