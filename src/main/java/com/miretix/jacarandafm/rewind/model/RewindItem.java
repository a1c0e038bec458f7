/*
 * Holds one recording as Gson fills it; the fragment plays enclosure.url, and the adapter shows
 * title, author and pubDate.
 */
package com.miretix.jacarandafm.rewind.model;

import java.util.Date;

/**
 * One rewind (or traffic) recording (Gson model); its audio is the enclosure.
 */
public class RewindItem {

    public int id;
    public String title;
    public String author;
    public Date pubDate;
    public Enclosure enclosure;

    public static class Enclosure {
        public String url;
        public String type;
        public long length;
    }

    @Override
    public String toString() {
        // Prints only the enclosure's url, or null when there is no enclosure.
        return "RewindItem{id=" + id + ", title='" + title + "', author='" + author + "', pubDate=" + pubDate
                + ", enclosure=" + (enclosure == null ? null : enclosure.url) + "}";
    }
}
