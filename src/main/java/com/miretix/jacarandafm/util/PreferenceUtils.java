/*
 * Every setter opens the "StreamPreferences" file through getPreferences and writes with apply.
 * Every getter reads the same file with a default, so the class holds no state of its own. Plain
 * values sit under one key each. The talking point is stored as one JSON string, made and read by
 * a Gson with a date adapter. The last liked or disliked song is spread over three keys written
 * together.
 */
package com.miretix.jacarandafm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.adapters.DateTypeAdapter;
import com.miretix.jacarandafm.likedislike.model.LastLikedDislikedSong;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;

import java.util.Date;

/**
 * The app's settings and remembered state, kept in the shared preferences "StreamPreferences".
 * Getters give null (or false, or NOT_LOGGED_IN) for what was never stored.
 */
public class PreferenceUtils {

    private static final String TAG = "PreferenceUtils";

    /**
     * Login types are stored as a plain int under login_type; getLoginType returns NOT_LOGGED_IN
     * when the key was never written.
     */
    public static final int NOT_LOGGED_IN = 0;
    public static final int FB_USER = 1;
    public static final int GOOGLE_USER = 2;

    private static final String PREFERENCES_NAME = "StreamPreferences";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_ONLY_PLAY_OVER_WIFI = "only_play_over_wifi";
    private static final String KEY_MUTE_NOTIFICATIONS = "mute_notifications";
    private static final String KEY_AD_UNIT_ID = "ad_unit_id";
    private static final String KEY_GOOGLE_EMAIL_ADDRESS = "google_email_address";
    private static final String KEY_GOOGLE_FIRST_NAME = "google_first_name";
    private static final String KEY_GOOGLE_LAST_NAME = "google_last_name";
    private static final String KEY_GOOGLE_PROFILE_PIC_URL = "google_profile_pic_url";
    private static final String KEY_FACEBOOK_EMAIL_ADDRESS = "facebook_email_address";
    private static final String KEY_WIZARD_COMPLETED = "wizard_completed";
    private static final String KEY_TALKING_POINT_EVENT = "talking_point_event";
    private static final String KEY_LAST_SONG_ARTIST = "last_song_artist";
    private static final String KEY_LAST_SONG_TITLE = "last_song_title";
    private static final String KEY_LAST_SONG_LIKED = "last_song_liked";

    // The pattern the talking point events arrive in
    private static final String TALKING_POINT_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Each call looks the file up by name in private mode, so every method here reads and writes
     * the same file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply changes the in-memory values at once and writes to disk in the background without
     * reporting failure. Passing null removes the key, as SharedPreferences treats putString with
     * a null value.
     */
    private static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getLoginType(Context context) {
        return getPreferences(context).getInt(KEY_LOGIN_TYPE, NOT_LOGGED_IN);
    }

    public static void setLoginType(Context context, int loginType) {
        getPreferences(context).edit().putInt(KEY_LOGIN_TYPE, loginType).apply();
    }

    public static boolean isOnlyPlayOverWifi(Context context) {
        return getPreferences(context).getBoolean(KEY_ONLY_PLAY_OVER_WIFI, false);
    }

    public static void setOnlyPlayOverWifi(Context context, boolean onlyPlayOverWifi) {
        putBoolean(context, KEY_ONLY_PLAY_OVER_WIFI, onlyPlayOverWifi);
    }

    public static boolean isMuteNotifications(Context context) {
        return getPreferences(context).getBoolean(KEY_MUTE_NOTIFICATIONS, false);
    }

    public static void setMuteNotifications(Context context, boolean muteNotifications) {
        putBoolean(context, KEY_MUTE_NOTIFICATIONS, muteNotifications);
    }

    /**
     * Null until setAdUnitId stores a value; storing null removes it again.
     */
    public static String getAdUnitId(Context context) {
        return getPreferences(context).getString(KEY_AD_UNIT_ID, null);
    }

    public static void setAdUnitId(Context context, String adUnitId) {
        putString(context, KEY_AD_UNIT_ID, adUnitId);
    }

    public static String getGoogleEmailAddress(Context context) {
        return getPreferences(context).getString(KEY_GOOGLE_EMAIL_ADDRESS, null);
    }

    public static void setGoogleEmailAddress(Context context, String emailAddress) {
        putString(context, KEY_GOOGLE_EMAIL_ADDRESS, emailAddress);
    }

    public static String getGoogleFirstName(Context context) {
        return getPreferences(context).getString(KEY_GOOGLE_FIRST_NAME, null);
    }

    public static void setGoogleFirstName(Context context, String firstName) {
        putString(context, KEY_GOOGLE_FIRST_NAME, firstName);
    }

    public static String getGoogleLastName(Context context) {
        return getPreferences(context).getString(KEY_GOOGLE_LAST_NAME, null);
    }

    public static void setGoogleLastName(Context context, String lastName) {
        putString(context, KEY_GOOGLE_LAST_NAME, lastName);
    }

    public static String getGoogleProfilePicUrl(Context context) {
        return getPreferences(context).getString(KEY_GOOGLE_PROFILE_PIC_URL, null);
    }

    public static void setGoogleProfilePicUrl(Context context, String profilePicUrl) {
        putString(context, KEY_GOOGLE_PROFILE_PIC_URL, profilePicUrl);
    }

    public static String getFacebookEmailAddress(Context context) {
        return getPreferences(context).getString(KEY_FACEBOOK_EMAIL_ADDRESS, null);
    }

    public static void setFacebookEmailAddress(Context context, String emailAddress) {
        putString(context, KEY_FACEBOOK_EMAIL_ADDRESS, emailAddress);
    }

    public static void removeFacebookEmailAddress(Context context) {
        getPreferences(context).edit().remove(KEY_FACEBOOK_EMAIL_ADDRESS).apply();
    }

    public static boolean isWizardCompleted(Context context) {
        return getPreferences(context).getBoolean(KEY_WIZARD_COMPLETED, false);
    }

    /**
     * Only true is ever written here; no method in this class sets the flag back to false.
     */
    public static void setWizardCompleted(Context context) {
        putBoolean(context, KEY_WIZARD_COMPLETED, true);
    }

    /**
     * A new Gson is built for each read and write, so both directions handle Date fields with the
     * same DateTypeAdapter and pattern.
     */
    private static Gson getTalkingPointGson() {
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter(TALKING_POINT_DATE_PATTERN)).create();
    }

    /**
     * Keeps the talking point with its responded and dismissed flags; null forgets it.
     */
    public static void setTalkingPointEvent(Context context, TalkingPointEvent talkingPointEvent) {
        // With null, putString removes the key, so getTalkingPointEvent then finds no JSON and
        // returns null.
        putString(context, KEY_TALKING_POINT_EVENT, talkingPointEvent == null ? null : getTalkingPointGson().toJson(talkingPointEvent));
    }

    public static TalkingPointEvent getTalkingPointEvent(Context context) {
        String json = getPreferences(context).getString(KEY_TALKING_POINT_EVENT, null);
        if (json == null) {
            return null;
        }
        // Any failure while parsing, such as text that is not valid JSON, is logged with the
        // stored JSON and answered with null, the same as when nothing was stored. The stored
        // entry stays in place until the next set.
        try {
            return getTalkingPointGson().fromJson(json, TalkingPointEvent.class);
        } catch (Exception e) {
            // The throwable comes before the arguments, so e's stack trace goes with the log line
            // and json fills the %s.
            LogUtil.e(TAG, "The stored talking point could not be read. json=[%s]", e, json);
            return null;
        }
    }

    /**
     * All three values go into one editor and one apply, so the in-memory file never holds a new
     * artist with an old title. A null artist or title removes that key.
     */
    public static void setLastSongLikedDisliked(Context context, String artist, String title, boolean liked) {
        getPreferences(context).edit()
                .putString(KEY_LAST_SONG_ARTIST, artist)
                .putString(KEY_LAST_SONG_TITLE, title)
                .putBoolean(KEY_LAST_SONG_LIKED, liked)
                .apply();
    }

    public static LastLikedDislikedSong getLastSongLikedDisliked(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String artist = preferences.getString(KEY_LAST_SONG_ARTIST, null);
        String title = preferences.getString(KEY_LAST_SONG_TITLE, null);
        // Both names must be present, since the liked flag alone is never enough. Its false
        // default is used only when that key is missing.
        if (artist == null || title == null) {
            return null;
        }
        return new LastLikedDislikedSong(artist, title, preferences.getBoolean(KEY_LAST_SONG_LIKED, false));
    }
}
