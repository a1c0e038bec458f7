// Stand-in for com.pusher.android.PusherAndroid (pusher-websocket-android, not served by any registry): the Android
// client is pusher-java-client's Pusher (served, used as it is) plus native push registration (plain, see
// PushNotificationRegistration). The connection keeps the library's defaults (wss://ws.pusherapp.com); the system
// properties pusher.host and pusher.wsPort, when set, point it at a plain-websocket server instead (the setting a
// run uses for the Pusher stand-in server).
package com.pusher.android;

import com.pusher.android.notifications.PushNotificationRegistration;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;

public class PusherAndroid extends Pusher {

    private final PushNotificationRegistration nativePusher;

    public PusherAndroid(String apiKey) {
        super(apiKey, options());
        nativePusher = new PushNotificationRegistration(apiKey);
    }

    private static PusherOptions options() {
        PusherOptions options = new PusherOptions();
        String host = System.getProperty("pusher.host");
        if (host != null) {
            options.setHost(host).setWsPort(Integer.getInteger("pusher.wsPort", 80)).setEncrypted(false);
        }
        return options;
    }

    public PushNotificationRegistration nativePusher() {
        return nativePusher;
    }
}
