/*
 * Sends a named event to the EmTracker analytics service, tagged with the app name.
 */
package com.miretix.jacarandafm.util;

import android.content.Context;

import com.miretix.jacarandafm.R;

import em.app.tracker.EmTracker;

public class NarratiiveUtils {


    public static void logEvent(Context context, String eventName) {
        String appName = context.getString(R.string.app_name);

        try {
            EmTracker.getInstance(context,  "www.station.example",appName,eventName, "YOUR_TRACKER_ID" ,false).getTracker();
        }
        catch (Exception e){
            // Any tracker exception is logged and swallowed, so a tracker failure does not reach
            // the caller.
            LogUtil.e("NarratiiveUtils", e.getMessage(), e);
        }
    }
}
