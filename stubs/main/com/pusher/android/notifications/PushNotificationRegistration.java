// Stand-in for com.pusher.android.notifications.PushNotificationRegistration (pusher-websocket-android, not served
// by any registry): registration with GCM and Pusher's push-notification service, which are not rebuilt (plain).
// A registration is kept for the app key with the context and sender id it was given and reported successful;
// interests subscribed on it are kept and reported successful; subscribing before any registration fails.
package com.pusher.android.notifications;

import android.content.Context;

import com.pusher.android.notifications.interests.InterestSubscriptionChangeListener;
import com.pusher.android.notifications.tokens.PushNotificationRegistrationListener;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class PushNotificationRegistration {

    private final String appKey;
    private final Set<String> interests = Collections.synchronizedSet(new LinkedHashSet<String>());
    private volatile String senderId;

    public PushNotificationRegistration(String appKey) {
        this.appKey = appKey;
    }

    public void registerGCM(Context context, String defaultSenderId, PushNotificationRegistrationListener listener) {
        senderId = defaultSenderId;
        if (listener != null) {
            listener.onSuccessfulRegistration();
        }
    }

    public void subscribe(String interest, InterestSubscriptionChangeListener listener) {
        if (senderId == null) {
            if (listener != null) {
                listener.onSubscriptionChangeFailed(400, "Not registered for push notifications of app " + appKey);
            }
            return;
        }
        interests.add(interest);
        if (listener != null) {
            listener.onSubscriptionChangeSucceeded();
        }
    }
}
