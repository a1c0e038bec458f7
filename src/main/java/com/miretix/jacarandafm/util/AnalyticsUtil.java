/*
 * Both methods write a debug line through LogUtil and then hand the call to the application's
 * default tracker. Events reach the tracker through the static application getter, with their
 * string attributes copied into a Bundle. Screen views use the application instance and activity
 * that the caller passes.
 */
package com.miretix.jacarandafm.util;

import android.app.Activity;
import android.os.Bundle;

import com.miretix.jacarandafm.StreamApplication;

import java.util.Map;

/**
 * Sends the app's analytics events and screen views to the application's analytics tracker.
 */
public class AnalyticsUtil {

    private static final String TAG = "AnalyticsUtil";

    public static void localyticsEvent(String event) {
        localyticsEvent(event, null);
    }

    public static void localyticsEvent(String event, Map<String, String> attributes) {
        Bundle parameters = new Bundle();
        // A null map leaves the Bundle empty, so the event still goes out, only without
        // parameters.
        if (attributes != null) {
            for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                parameters.putString(attribute.getKey(), attribute.getValue());
            }
        }
        LogUtil.d(TAG, "Analytics event. event=[%s] attributes=[%s]", event, attributes);
        StreamApplication.getApplication().getDefaultTracker().logEvent(event, parameters);
    }

    public static void gaScreenEvent(StreamApplication application, Activity activity, String screenName) {
        LogUtil.d(TAG, "Analytics screen. screen=[%s]", screenName);
        application.getDefaultTracker().setCurrentScreen(activity, screenName, null);
    }
}
