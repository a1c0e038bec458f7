/*
 * Stand-in for Google Play services' CastRemoteDisplayLocalService (play-services-cast is not served by any
 * registry): a TV is a device, not rebuilt. startService starts the app's subclass; once Android has created it, the
 * service reports itself (Callbacks.onServiceCreated), shows the notification the settings describe and opens its
 * remote display session on the first secondary display (the TV's screen): onCreatePresentation(display), then
 * Callbacks.onRemoteDisplaySessionStarted, or onRemoteDisplaySessionError when there is no such display.
 * stopService ends the session (onDismissPresentation, Callbacks.onRemoteDisplaySessionEnded) and stops the service.
 */
package com.google.android.gms.cast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.IBinder;
import android.view.Display;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public abstract class CastRemoteDisplayLocalService extends Service {

    private static final String NOTIFICATION_CHANNEL_ID = "cast_remote_display";
    private static final int NOTIFICATION_ID = 0xCA57;

    /** The service while it exists. */
    private static CastRemoteDisplayLocalService instance;
    /** What startService was given, until the service it started is created. */
    private static Start pendingStart;

    private Start start;

    private static final class Start {
        final String applicationId;
        final CastDevice castDevice;
        final NotificationSettings notificationSettings;
        final Callbacks callbacks;

        Start(String applicationId, CastDevice castDevice, NotificationSettings notificationSettings, Callbacks callbacks) {
            this.applicationId = applicationId;
            this.castDevice = castDevice;
            this.notificationSettings = notificationSettings;
            this.callbacks = callbacks;
        }
    }

    public interface Callbacks {
        void onServiceCreated(CastRemoteDisplayLocalService service);

        void onRemoteDisplaySessionStarted(CastRemoteDisplayLocalService service);

        void onRemoteDisplaySessionError(Status errorReason);

        void onRemoteDisplaySessionEnded(CastRemoteDisplayLocalService service);

        void onRemoteDisplayMuteStateChanged(boolean muted);
    }

    public static final class NotificationSettings {

        private PendingIntent notificationPendingIntent;

        public PendingIntent getNotificationPendingIntent() {
            return notificationPendingIntent;
        }

        public static final class Builder {

            private final NotificationSettings settings = new NotificationSettings();

            public Builder setNotificationPendingIntent(PendingIntent pendingIntent) {
                settings.notificationPendingIntent = pendingIntent;
                return this;
            }

            public NotificationSettings build() {
                return settings;
            }
        }
    }

    public static void startService(Context context, Class<? extends CastRemoteDisplayLocalService> serviceClass,
                                    String applicationId, CastDevice castDevice,
                                    NotificationSettings notificationSettings, Callbacks callbacks) {
        pendingStart = new Start(applicationId, castDevice, notificationSettings, callbacks);
        context.startService(new Intent(context, serviceClass));
    }

    public static CastRemoteDisplayLocalService getInstance() {
        return instance;
    }

    public static void stopService() {
        CastRemoteDisplayLocalService service = instance;
        if (service == null) {
            return;
        }
        instance = null;
        service.onDismissPresentation();
        service.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        service.start.callbacks.onRemoteDisplaySessionEnded(service);
        service.stopSelf();
    }

    /** Called with the TV's display when the session starts: show the presentation on it. */
    public abstract void onCreatePresentation(Display display);

    /** Called when the session ends: take the presentation down. */
    public abstract void onDismissPresentation();

    @Override
    public void onCreate() {
        super.onCreate();
        start = pendingStart;
        pendingStart = null;
        if (start == null) {
            stopSelf();
            return;
        }
        instance = this;
        start.callbacks.onServiceCreated(this);

        Display remoteDisplay = null;
        for (Display display : getSystemService(DisplayManager.class).getDisplays()) {
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY) {
                remoteDisplay = display;
                break;
            }
        }
        if (remoteDisplay == null) {
            instance = null;
            start.callbacks.onRemoteDisplaySessionError(new Status(CommonStatusCodes.ERROR,
                    "No display of " + start.castDevice.getFriendlyName() + " for " + start.applicationId));
            stopSelf();
            return;
        }

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Cast",
                NotificationManager.IMPORTANCE_LOW));
        notificationManager.notify(NOTIFICATION_ID, new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle("Casting to " + start.castDevice.getFriendlyName())
                .setContentIntent(start.notificationSettings.getNotificationPendingIntent())
                .setOngoing(true)
                .build());

        onCreatePresentation(remoteDisplay);
        start.callbacks.onRemoteDisplaySessionStarted(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
