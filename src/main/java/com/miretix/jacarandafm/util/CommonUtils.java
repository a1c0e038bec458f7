/*
 * Keeps the stream config pointed at the station last listened to, using a private
 * SharedPreferences file named LocalStore that also backs the generic key-value helpers.
 * analyseConfig reads the remembered station through getLastPlayed, rewrites both stream URLs to
 * that station's URL from getUri, then stores the resulting high URL through logLastPlayed, so
 * each call both reads and updates the same value. onExitApp resets that value to the ECR stream
 * before asking the player service to close.
 */
package com.miretix.jacarandafm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.miretix.jacarandafm.CustomStreamPlayerService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that houses all commonly used methods
 *
 * Houses Stream Swapping and other useful methods
 *
 */
public class CommonUtils {

    /**
     * Returns the config text, rewritten only when a station was remembered; a config with no
     * streamUrlHigh value makes getString throw JSONException.
     */
    public static String analyseConfig(String JsonConfig, Context context) throws JSONException {


        String lastPlayed = getLastPlayed();

        LogUtil.d(":::::STATS:::: ", JsonConfig);

        // This is a substring test on the raw text, not a key lookup. getLastPlayed returns only
        // ECR, GOLD or null, and getUri maps both keys, so the put calls below never receive null.
        if (JsonConfig.contains("streamUrlHigh") && lastPlayed != null) {

            LogUtil.d("Sorting Config", JsonConfig);
            JSONObject sorted = new JSONObject(JsonConfig);
            sorted.put("streamUrlHigh", getUri(lastPlayed));
            sorted.put("streamUrlLow", getUri(lastPlayed));
            JsonConfig = String.valueOf(sorted);
        }

        LogUtil.d("Config Sorted", JsonConfig);

        JSONObject config = new JSONObject(JsonConfig);

        // Stores whichever high URL is now in effect; with no remembered station this is the
        // config's own URL, which getLastPlayed maps back to null next time unless it contains one
        // of its two markers.
        logLastPlayed(config.getString("streamUrlHigh"), context);

        return JsonConfig;

    }


    /**
     * Maps a station key to its fixed stream URL; any other key, null included, gives null.
     */
    private static String getUri(String station) {

        Map<String, String> streams = new HashMap<>();

        streams.put("ECR", "https://live.station.example/ecrlow.aac");
        streams.put("GOLD", "https://live.station.example/ecrgoldlow.aac");

        return streams.get(station);

    }

    public static void logLastPlayed(String streamUrl, Context context) {

        // Preferences come from the Facebook SDK's application context rather than the passed
        // context, so all four storage methods depend on that SDK holding one.
        SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("LocalStore", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        editor.putString("last_played_stream", streamUrl);
        // apply writes asynchronously: getLastPlayed in this process sees the value at once, but
        // it reaches disk later.
        editor.apply();

        LogUtil.d("Logging last played...", String.valueOf(streamUrl));
    }

    public static String getLastPlayed(){

        SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("LocalStore", Context.MODE_PRIVATE);

        String stream = settings.getString("last_played_stream", null);

        if (stream != null) {

            // Recovers the station key from the stored URL by substring, testing the ECR marker
            // first; a URL matching neither marker gives null.
            if (stream.contains("ecrlow")) {
                return "ECR";
            } else if (stream.contains("ecrgold")) {
                return "GOLD";
            }

        }

        return null;

    }

    public static String localStorageGet(String key) {

        SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("LocalStore", Context.MODE_PRIVATE);

        return settings.getString(key, null);
    }

    public static void localStorageAdd(String key, String value) {

        SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("LocalStore", Context.MODE_PRIVATE);

        settings.edit().putString(key, value).apply();
    }

    public static void onExitApp(Context context) {

        // Resetting to the ECR URL makes the next analyseConfig start on ECR.
        logLastPlayed(getUri("ECR"), context);
        LogUtil.e("ExitService", "... Killing Application");

        try {

            Intent stopPlayerService = new Intent(context, CustomStreamPlayerService.class);
            stopPlayerService.setAction("com.renravio.action.CLOSE");

            // An IllegalStateException, which Android throws when a background app may not start a
            // service, is swallowed.
            context.startService(stopPlayerService);


        } catch (IllegalStateException e) {
            // Ignored: the service could not be started
        }
    }


    public boolean isInternetAvailable() throws InterruptedException, IOException {
        // Sends one ping and blocks the calling thread until the process exits; exit code 0 means
        // a reply arrived.
        String command = "ping -i 6 -c 1 www.station.example";
        return Runtime.getRuntime().exec(command).waitFor() == 0;
    }

    /**
     * Check if Huawei Mobile Services (HMS) is available on the Host.
     * Requires an activity.
     */
    public static boolean isHmsAvailable(Activity activity) {
        boolean isHmsAvilable = false;
        // A null activity reports false without querying HMS.
        if (activity != null) {
            int isHmsAvailableResult = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity);
            if (isHmsAvailableResult == com.huawei.hms.api.ConnectionResult.SUCCESS) {
                isHmsAvilable = true;
            }
        }
        LogUtil.i("ServiceAvailability", "isHmsAvailable: " + isHmsAvilable);
        return isHmsAvilable;
    }

    /**
     * Check if Google Mobile Services (GMS) is available on the Host.
     * Requires an activity.
     */
    public static boolean isGmsAvailable(Activity activity) {
        boolean isGmsAvailable = false;
        if (activity != null) {
            int isGmsAvailableResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            if (isGmsAvailableResult == ConnectionResult.SUCCESS) {
                isGmsAvailable = true;
            }
        }
        LogUtil.d("ServiceAvailability", "isGmsAvailable: " + isGmsAvailable);
        return isGmsAvailable;
    }

    /** A chooser to share a page's title and link. */
    public static Intent shareIntent(String chooserTitle, String title, String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        // With title News and url u, the body becomes News u.
        share.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        return Intent.createChooser(share, chooserTitle);
    }
}
