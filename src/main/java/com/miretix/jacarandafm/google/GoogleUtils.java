/*
 * Reads the signed-in Google profile (email, names, picture URL and login type) from stored
 * preferences through the application context. It also wraps a GoogleApiClient with guarded
 * connect, disconnect and sign-out helpers. Sign-out needs a connected client, so logout either
 * signs out at once or first starts a connection and defers the sign-out until the connection
 * completes. The cached getters never touch the client.
 */
package com.miretix.jacarandafm.google;

import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.util.PreferenceUtils;

public class GoogleUtils {

    public static String getCachedGoogleEmail() {
        return PreferenceUtils.getGoogleEmailAddress(StreamApplication.getApplication().getApplicationContext());
    }

    public static String getCachedGoogleFirstName() {
        return PreferenceUtils.getGoogleFirstName(StreamApplication.getApplication().getApplicationContext());
    }

    public static String getCachedGoogleLastName() {
        return PreferenceUtils.getGoogleLastName(StreamApplication.getApplication().getApplicationContext());
    }

    /**
     * Joins first and last name with one space, so an empty part leaves a leading or trailing
     * space and a null part appears as the text null.
     */
    public static String getCachedGoogleFullName() {
        return getCachedGoogleFirstName() + " " + getCachedGoogleLastName();
    }

    public static String getCachedGoogleProfilePicUrl() {
        return PreferenceUtils.getGoogleProfilePicUrl(StreamApplication.getApplication().getApplicationContext());
    }

    public static void disconnect(final GoogleApiClient client) {
        if (client != null) {
            if (client.isConnected()) {
                client.disconnect();
            }
        }
    }

    /**
     * Calling connect on an already connected client is skipped, and the connection itself
     * completes asynchronously, so isConnected may still be false right after this returns.
     */
    public static void connect(final GoogleApiClient client) {
        if (client != null) {
            if (!client.isConnected()) {
                client.connect();
            }
        }
    }

    public static void logout(final GoogleApiClient client, final ResultCallback<Result> callback) {
        if (client == null) {
            return;
        }

        if (client.isConnected()) {
            logoutNow(client, callback);
        } else {
            // Because connect only starts an asynchronous connection, the client is usually not
            // yet connected on the next line, and the listener registered below is what performs
            // the sign-out.
            connect(client);
            if (!client.isConnected()) {
                client.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        // Unregisters first, so a later reconnect of the same client does not sign
                        // out again.
                        client.unregisterConnectionCallbacks(this);
                        logoutNow(client, callback);
                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                });
            } else {
                logoutNow(client, callback);
            }
        }
    }

    private static void logoutNow(final GoogleApiClient client, final ResultCallback<Result> callback) {
        Auth.GoogleSignInApi.signOut(client).setResultCallback(callback);
    }

    /**
     * Checks only the stored login type, not the client's current sign-in state.
     */
    public static boolean isLoggedInToGoogle() {
        return PreferenceUtils.getLoginType(StreamApplication.getApplication().getApplicationContext()) == PreferenceUtils.GOOGLE_USER;
    }
}
