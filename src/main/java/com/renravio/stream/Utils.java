/*
 * Holds the action and extra key strings that the receiver and the service exchange, plus static
 * helpers for network checks, bundle dumps and stream lookup. The network checks read the active
 * network from ConnectivityManager, and a missing manager or network counts as not connected.
 * getLastPlayed maps the last played stream address kept in SharedPreferences to a short key, and
 * getUri maps such a key back to its stream address, so the two methods share the key names "ECR"
 * and "GOLD".
 */
package com.renravio.stream;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Utils {

    /**
     * The values differ from the constant names; senders and readers must both use the constants,
     * not the literal words.
     */
    public static final String EXTRA_WIFI_STREAM_HIGH = "EXTRA_STREAM_URL_HIGH";
    public static final String EXTRA_WIFI_STREAM_LOW = "EXTRA_STREAM_URL_LOW";
    public static final String EXTRA_SET_LOCK_SCREEN = "EXTRA_SET_LOCK_SCREEN";

    // Intents
    public static final String ACTION_CONFIGURE = "com.renravio.action.CONFIGURE"; //NON-NLS
    public static final String ACTION_PAUSE = "com.renravio.action.PAUSE"; //NON-NLS
    public static final String ACTION_PLAY = "com.renravio.action.PLAY"; //NON-NLS
    public static final String ACTION_PLAYPAUSE = "com.renravio.action.PLAYPAUSE"; //NON-NLS
    public static final String ACTION_CHANGE_VOLUME = "com.renravio.action.CHANGE_VOLUME"; //NON-NLS
    public static final String ACTION_VOLUME_HARDWARE = "com.renravio.action.HARDWARE_VOLUME_CHANGED"; //NON-NLS
    public static final String ACTION_CLOSE = "com.renravio.action.CLOSE"; //NON-NLS
    public static final String ACTION_CHANGE_STREAM_SOURCE_AND_PLAY = "com.renravio.action.ACTION_CHANGE_STREAM_SOURCE_AND_PLAY"; //NON-NLS
    public static final String ACTION_MUTE = "com.renravio.action.MUTE"; //NON-NLS
    public static final String ACTION_WIFI_ONLY = "com.renravio.action.WIFI_ONLY"; //NON-NLS
    /**
     * Sent by MediaButtonReceiver on each connectivity change, carrying the state under
     * EXTRA_STATE.
     */
    public static final String ACTION_CHANGE_STREAM = "com.renravio.action.ACTION_CHANGE_STREAM"; //NON-NLS
    public static final String ACTION_ATTENUATE = "com.renravio.action.ATTENUATE"; //NON-NLS
    /**
     * Carries a text dump of unexpected broadcast extras under EXTRA_INFORMATION.
     */
    public static final String ACTION_ANOMOLY = "com.renravio.action.ACTION_ANOMOLY"; //NON-NLS

    public static final String EXTRA_VOLUME = "EXTRA_VOLUME"; //NON-NLS
    public static final String EXTRA_WIFI_ONLY = "EXTRA_WIFI_ONLY_MODE"; //NON-NLS
    public static final String EXTRA_STATE = "EXTRA_STATE"; //NON-NLS
    public static final String EXTRA_INFORMATION = "EXTRA_INFORMATION";

    // Key to pass the custom StreamPlayerService for the implementers of the library.
    public static final String EXTRA_CUSTOM_STREAMPLAYER_SERVICE = "CUSTOM_STREAMPLAYER_SERVICE";

    /**
     * A helper method to determine connectivity to the network.
     *
     * @param context A {@link Context} instance.
     * @return True if connected to the network; otherwise false.
     */
    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A null active network, as in airplane mode, reads as not connected.
            return isConnectedToNetwork(activeNetwork);
        }
        return false;
    }

    /**
     * A helper method to indicate whether we currently have a network connection.
     *
     * @param activeNetwork The results of the connectivity manager to the active network information.
     * @return True if connected to the network; otherwise false.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private static boolean isConnectedToNetwork(NetworkInfo activeNetwork) {
        // A network that is still connecting already counts as connected here, so callers may act
        // before the link is fully up.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean isConnectedToWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // The type check runs only after the connection check, which also guards against a
            // null activeNetwork; a connected mobile network returns false.
            return isConnectedToNetwork(activeNetwork) && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    /**
     * Writes one "Key: [k] Value: [v]" line per extra, in the bundle's key order, and "Bundle is
     * null!" for a null bundle; an empty bundle gives an empty string.
     */
    public static String bundleInfoToString(Bundle extras) {
        StringBuffer buffer = new StringBuffer();
        if (extras != null) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                buffer.append("Key: [");
                buffer.append(key);
                buffer.append("] Value: [");
                buffer.append(extras.get(key));
                buffer.append("] \n");
            }
        } else {
            buffer.append("Bundle is null!");
        }
        return buffer.toString();
    }

    public static String getLastPlayed(Context context) {
        // A missing preference gives null, which falls through to the final branch and returns
        // null.
        String u = context.getSharedPreferences("LocalStore", Context.MODE_PRIVATE).getString("last_played_stream", null);
        // The GOLD stream's file name contains "gold" but not the run "ecrlow", so it misses this
        // test and matches the next one.
        if(u != null && u.contains("ecrlow")) {
            return "ECR";
        } else if(u != null && u.contains("gold")) {
            return "GOLD";
        } else {
            return null;
        }
    }

    /**
     * A new map is built on every call; any key other than "ECR" or "GOLD", null included, returns
     * null, so getUri(getLastPlayed(context), context) yields null when nothing matching was
     * stored.
     */
    public static String getUri(String key, Context context) {
        Map<String, String> uriMap = new HashMap<>();
        uriMap.put("ECR", "https://live.radio.example/ecrlow.aac");
        uriMap.put("GOLD", "https://live.radio.example/ecrgoldlow.aac");

        return uriMap.get(key);
    }
}
