/*
 * Stand-in for Google Play services' CastMediaControlIntent (play-services-cast is not served by any registry): the
 * media route control categories of a cast receiver application, which a MediaRouteSelector matches routes by.
 */
package com.google.android.gms.cast;

public final class CastMediaControlIntent {

    private CastMediaControlIntent() {
    }

    /** Routes of receivers that run the given cast application. */
    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }

    /** Routes of receivers that play media remotely for the given cast application. */
    public static String categoryForRemotePlayback(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST_REMOTE_PLAYBACK/" + applicationId;
    }
}
