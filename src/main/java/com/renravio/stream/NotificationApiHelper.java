/*
 * Static pass-throughs for two platform calls: building a NotificationChannel, and starting a
 * StreamPlayerService in the foreground with an explicit service type.
 */
package com.renravio.stream;

import android.app.Notification;
import android.app.NotificationChannel;

public final class NotificationApiHelper {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void startForegroundWithType(StreamPlayerService service,
                                               int id,
                                               Notification notification,
                                               int foregroundServiceType) {

        // This three-argument startForeground overload exists from API 29, and the caller checks
        // for that level first.
        service.startForeground(id, notification, foregroundServiceType);
    }
}
