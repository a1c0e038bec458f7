package com.miretix.jacarandafm.facebook;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.miretix.jacarandafm.facebook.callback.GetFacebookEmailCallback;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;

/**
 * Contains common utility methods dealing with facebook.
 */

public class FacebookUtils {
    private static final String TAG = "FacebookUtils";

    /**
     * Check whether the user is logged into their facebook account.
     * @return true if the user is currently logged into their facebook account; otherwise, false.
     */
    public static boolean isLoggedInToFacebook(){
        // A token alone is not enough: it must be unexpired and a current profile must also exist,
        // otherwise the user counts as logged out.
        boolean loggedIn = false;
        AccessToken token = AccessToken.getCurrentAccessToken();
        if(token != null && !token.isExpired() && Profile.getCurrentProfile() != null) {
            loggedIn = true;
        }
        return loggedIn;
    }

    /**
     * Gets the saved facebook email.
     * @param context The context required to retrieve the email.
     * @return The saved facebook email.
     */
    public static String getCachedFacebookEmail(Context context) {
        return PreferenceUtils.getFacebookEmailAddress(context);
    }

    /**
     * Retrieves the email address from the user's facebook profile using an async
     * request on the facebook graph. A non-empty returned value is saved in preferences
     * and all future calls will use the cached facebook email address, so the
     * request will not be made while there is a cached value.
     *
     * @param context The context used to retrieve the email that was saved in preferences.
     * @param callback The callback called when the request is completed.
     */
    public static void getFacebookEmailAsync(final Context context, final GetFacebookEmailCallback callback) {
        LogUtil.d(TAG, "Getting the email address from the user's facebook profile.");

        // Check if we are logged into facebook first. Return null immediately if we aren't.
        if(!FacebookUtils.isLoggedInToFacebook()) {
            LogUtil.d(TAG, "Not logged into Facebook. Request for Facebook email address will not happen");
            // The null answer goes through a new thread, so the callback never runs synchronously
            // inside this call.
            callCallbackOnNewThread(null, callback);
            return;
        }

        // Check if there is a cached value first.
        String email = PreferenceUtils.getFacebookEmailAddress(context);
        // An empty cached string counts as no cache, so the graph request is still made.
        if(!TextUtils.isEmpty(email)) {
            LogUtil.d(TAG, "Email address was cached. Using cached email address.");
            callCallbackOnNewThread(email, callback);
            return;
        }

        // Set the callback
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (jsonObject, graphResponse) -> {
            LogUtil.d(TAG, "Facebook Graph request to get email completed. json=[%s] graphResponse=[%s]", jsonObject, graphResponse);

            // Get the email from jsonObject
            if(graphResponse.getError() != null) {
                LogUtil.e(TAG, "Error trying to get the email from the facebook graph request. error=[%s]",
                        graphResponse.getError());
                callback.onRequestFailed();
                return;
            } else {
                String result = jsonObject.optString("email"); // Reads the email property from the returned json
                // optString returns an empty string when the field is missing. The stale cache is
                // then cleared so the next call asks again, and the callback receives the empty
                // string.
                if (TextUtils.isEmpty(result)) {
                    PreferenceUtils.removeFacebookEmailAddress(context);
                } else {
                    PreferenceUtils.setFacebookEmailAddress(context, result);
                    // Login type 1 is stored only when an email was found; the Facebook sign-in
                    // path in LoginFailActivity stores the same value.
                    PreferenceUtils.setLoginType(context, PreferenceUtils.FB_USER);
                }

                LogUtil.d(TAG, "Request for Facebook email has completed. email=[%s]", result);

                // Invoke the callback
                callback.onRequestCompleted(result);
            }
        });

        // Execute the request
        LogUtil.d(TAG, "Performing async request to get Facebook email address");
        Bundle parameters = new Bundle();
        // Without this parameter the response would not include the email field.
        parameters.putString("fields", "email"); // Requests only the email field.
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Utility function to call the {@link GetFacebookEmailCallback#onRequestCompleted(String)}
     * callback in a new thread.
     *
     * @param email The email you want to pass to the callback.
     * @param callback The callback you want to invoke.
     */
    private static void callCallbackOnNewThread(final String email, final GetFacebookEmailCallback callback) {
        LogUtil.d(TAG, "Starting new thread to invoke the GetFacebookEmailCallback callback");
        // Each call starts its own unsynchronised thread, so the callback must post any view work
        // to the main thread.
        new Thread(() -> callback.onRequestCompleted(email)).start(); // Invoke the callback on a new thread.
    }

    /**
     * Activates facebook app event logging when the facebook SDK is not yet initialized.
     *
     * @param context The application to activate the logging for.
     */
    public static void initializeFacebookSDK(Application context) {
        // Logging is activated only when the SDK reports it is not initialized (it is initialized
        // first: activateApp needs it); otherwise this does nothing.
        if(!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context);
            AppEventsLogger.activateApp(context);
        }
    }
}
