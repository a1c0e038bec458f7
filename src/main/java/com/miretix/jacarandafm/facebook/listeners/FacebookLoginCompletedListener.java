package com.miretix.jacarandafm.facebook.listeners;

import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;

/**
 * The onFacebookLoginCompleted method will be called when the user is done logging in with their facebook
 * account. The result passed in allows handling of successful or failed login attempts.
 **/
public interface FacebookLoginCompletedListener {

    /**
     * Called when the facebook login process has been completed.
     * @param result The result of the login attempt.
     */
    void onFacebookLoginCompleted(FacebookLoginResult result);
}
