// Stand-in for pusher-websocket-android's registration listener (not served by any registry).
package com.pusher.android.notifications.tokens;

public interface PushNotificationRegistrationListener {
    void onSuccessfulRegistration();

    void onFailedRegistration(int statusCode, String response);
}
