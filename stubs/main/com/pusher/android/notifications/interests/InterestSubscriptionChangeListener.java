// Stand-in for pusher-websocket-android's interest listener (not served by any registry).
package com.pusher.android.notifications.interests;

public interface InterestSubscriptionChangeListener {
    void onSubscriptionChangeSucceeded();

    void onSubscriptionChangeFailed(int statusCode, String response);
}
