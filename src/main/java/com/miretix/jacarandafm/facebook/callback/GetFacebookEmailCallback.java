package com.miretix.jacarandafm.facebook.callback;

/**
 * onRequestCompleted may run on a freshly started background thread, so implementations should
 * move UI work to the main thread.
 */
public interface GetFacebookEmailCallback {
    /**
     * Called when the email address has been received from facebook.
     * Note, the email address may be null or empty, for example when the
     * user is not logged in or the profile has no email address.
     * @param email The email address retrieved from the user's facebook
     *              account.
     */
    void onRequestCompleted(String email);

    /**
     * Called when the request failed.
     */
    void onRequestFailed();
}
