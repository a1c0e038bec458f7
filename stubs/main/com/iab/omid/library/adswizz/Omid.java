// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): the switch that
// turns measurement on for the app. Sessions (adsession.AdSession) record what they receive instead of running
// verification scripts.
package com.iab.omid.library.adswizz;

import android.content.Context;

public final class Omid {

    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
