/*
 * Holds the show on air, filled by Gson straight into its private fields since it has no setters.
 * The name, summary and image URL have getters, while the start and end times are read only by
 * toString.
 */
package com.miretix.jacarandafm.radioshow.model;

import java.util.Date;

/**
 * The show on air (Gson model). Start and end are times of day only.
 */
public class CurrentShowInfo {

    private String showName;
    private String showSummary;
    private String showImageUrl;
    private Date startTime;
    private Date endTime;

    public String getShowName() {
        return showName;
    }

    public String getShowSummary() {
        return showSummary;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    @Override
    public String toString() {
        return "CurrentShowInfo{showName='" + showName + "', showSummary='" + showSummary + "', showImageUrl='"
                + showImageUrl + "', startTime=" + startTime + ", endTime=" + endTime + "}";
    }
}
