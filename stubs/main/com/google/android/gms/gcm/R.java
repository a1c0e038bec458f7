// Stand-in for the R class of play-services-gcm (not served by any registry): the id of the app's string resource
// gcm_fallback_notification_channel_label (res/values/strings.xml), pinned like the committed R files' ids
// (tools/aapt.sh reads the R.java files under stubs/main too).
package com.google.android.gms.gcm;

public final class R {
    public static final class string {
        public static int gcm_fallback_notification_channel_label = 2131886305;
    }
}
