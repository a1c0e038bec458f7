/*
 * Keeps one Pusher client connected to a fixed channel and turns its events into app updates.
 * connectAsync() or a scheduled retry calls connect(), which starts the socket connection and,
 * when GMS is available, also registers for native push and the "TalkingPoints" interest.
 * PusherConnectionListener then subscribes on CONNECTED, and schedules retries on DISCONNECTED or
 * on error codes 4100 to 4299. Channel events arrive in onEvent(), are parsed with Gson and are
 * handed to the event handlers held by StreamApplication. The flags isConnecting, isSubscribing,
 * wasManualDisconnect and isInRetryConnectionState are shared by these paths to stop duplicate
 * connects and subscribes, and disconnect() sets the manual flag so no retry follows.
 */
package com.miretix.jacarandafm;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.adapters.DateTypeAdapter;
import com.miretix.jacarandafm.adapters.MetaDataDateTypeAdapter;
import com.miretix.jacarandafm.radioshow.event.ShowEventContainer;
import com.miretix.jacarandafm.record.event.TalkingPointEndingEvent;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;
import com.pusher.android.PusherAndroid;
import com.pusher.android.notifications.PushNotificationRegistration;
import com.pusher.android.notifications.interests.InterestSubscriptionChangeListener;
import com.pusher.android.notifications.tokens.PushNotificationRegistrationListener;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.connection.Connection;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.Date;

/**
 * Acts as the ChannelEventListener passed to subscribe(), so the Pusher client calls
 * onSubscriptionSucceeded() and onEvent() on this object for the subscribed channel.
 */
public class PusherWrapper implements ChannelEventListener {

    private static final String TAG = "PusherWrapper";

    /**
     * Event names bound when subscribing and unbound in disconnect(); onEvent() switches on the
     * same strings, so each name must match exactly what the server sends.
     */
    private static final String EVENT_META_DATA_UPDATE = "io.miretix.audiostream.metadataupdate";
    private static final String EVENT_TALKING_POINT_STARTING = "io.miretix.audiostream.recordenable";
    private static final String EVENT_TALKING_POINT_ENDING = "io.miretix.audiostream.recorddisable";
    private static final String EVENT_SHOW_UPDATE = "io.miretix.audiostream.showupdate";

    /**
     * Retry timing used by reconnect(): the first three retries wait 5 seconds and later ones wait
     * 30 seconds. reconnectAttempts is only ever incremented in this class, so once three short
     * waits have been used, every further wait is long, across later disconnects too.
     */
    private static final int RECONNECT_RETRY_LONG_INTERVAL_SECONDS = 30;
    private static final int RECONNECT_RETRY_SHORT_INTERVAL_SECONDS = 5;
    private static final int MAX_SHORT_RECONNECT_ATTEMPTS = 3;

    /**
     * Request code handed to the Play services error dialog in playServicesAvailable().
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private PusherAndroid pusher;
    /**
     * Channel returned by subscribe(). It is null before the first subscribe and after
     * disconnect(), and that null is what makes isPusherSubscribed() false, so the CONNECTED
     * branch subscribes again.
     */
    private Channel pusherChannel;
    private PusherConnectionListener pusherConnectionListener;
    /**
     * Number of short-interval retries scheduled so far; reconnect() compares it with
     * MAX_SHORT_RECONNECT_ATTEMPTS.
     */
    private int reconnectAttempts;
    /**
     * Created in the constructor, so it uses that thread's Looper; the constructor must run on a
     * thread that has one, and reconnectRunnable runs on that thread.
     */
    private Handler handler;
    /**
     * Set by disconnect() and cleared at the start of every connect(). While it is set,
     * DISCONNECTED events and pending retries do not reconnect.
     */
    private boolean wasManualDisconnect;
    /**
     * True from subscribe() until onSubscriptionSucceeded(), an IllegalArgumentException in
     * subscribe() or disconnect(). It stops a second subscribe while one is still pending.
     */
    private boolean isSubscribing;
    /**
     * True once a raw connect has started. Any state change other than CONNECTING clears it, so
     * connect() calls made in between return early.
     */
    private boolean isConnecting;
    /**
     * Set when the first retry is scheduled and cleared on CONNECTED, after a manual disconnect or
     * when a connect or a retry finds the device offline.
     * While it is set, connectAsync() is ignored and the scheduled retries do the connecting.
     */
    private boolean isInRetryConnectionState;

    /**
     * Posted by scheduleReconnect(). It calls connect(false), which connects on the handler's
     * thread, unless disconnect() ran after this retry was scheduled.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.d(TAG, "Reconnect interval has elapsed. About to try connect.");
            if (wasManualDisconnect) {
                LogUtil.d(TAG, "Will not attempt a reconnect as the manual disconnect has occurred.");
                return;
            }

            connect(false);
        }
    };

    /**
     * Only builds the client, handler and listener; no connection is made until connectAsync() is
     * called.
     */
    public PusherWrapper() {
        LogUtil.d(TAG, "Constructing new Pusher instance.");
        pusher = new PusherAndroid(getApiKey());
        reconnectAttempts = 0;
        handler = new Handler();
        pusherConnectionListener = new PusherConnectionListener();
    }
    /**
     * Returns true only when Play services reports SUCCESS. Otherwise it shows the resolution
     * dialog if an activity is resumed and the error is user-resolvable, or else logs, and then
     * returns false; any exception also gives false.
     */
    private boolean playServicesAvailable() {
        try
        {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(StreamApplication.getApplication());
            if(result != ConnectionResult.SUCCESS)
            {
                final Activity activity;
                if ((activity = StreamApplication.getApplication().getCurrentActivity()) != null && googleAPI.isUserResolvableError(result))
                {
                    googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                } else {
                    LogUtil.i(TAG, "This device does not support push notifications");
                }
                return false;
            }

            return true;
        }
        catch (Exception exception)
        {
            LogUtil.i(TAG, "This device does not support push notifications");
            return false;
        }
    }
    private static String getApiKey() {
        return "YOUR_PUSHER_API_KEY";
    }

    /**
     * Single channel name, used to subscribe, to unsubscribe and to match the
     * duplicate-subscription message in onError().
     */
    private static String getSubscriptionChannel() {

        return "EASTCOASTRADIO";
    }

    /**
     * A channel whose subscription is still pending counts as not subscribed, which is why callers
     * check isSubscribing alongside this.
     */
    private boolean isPusherSubscribed() {
        return pusherChannel != null && pusherChannel.isSubscribed();
    }

    private void subscribe() {
        // If we are already subscribed or busy subscribing, don't even bother to subscribe.
        if (isPusherSubscribed() || isSubscribing) {
            return;
        }

        // Set before the call so that a CONNECTED event arriving mid-subscribe does not start a
        // second subscribe.
        isSubscribing = true;
        LogUtil.d(TAG, "Subscribing to the Pusher channel. channelName=[%s]", getSubscriptionChannel());
        try {
            // Binds this object to all four events; the returned channel is kept so disconnect()
            // can unbind it and the subscribed check can query it.
            pusherChannel = pusher.subscribe(getSubscriptionChannel(), this,
                    EVENT_META_DATA_UPDATE,
                    EVENT_TALKING_POINT_STARTING,
                    EVENT_TALKING_POINT_ENDING,
                    EVENT_SHOW_UPDATE);

        } catch (IllegalArgumentException e) {
            // Cleared so a later CONNECTED event can try again; pusherChannel keeps whatever value
            // it held before the call.
            isSubscribing = false;
            LogUtil.e(TAG, "Error when trying to subscribe to the pusher channel.");
        }
    }


    @Override
    public void onSubscriptionSucceeded(String channelName) {
        LogUtil.d(TAG, "Channel subscription succeeded. channelName=[%s]", channelName);
        // Ends the pending state started in subscribe().
        isSubscribing = false;
    }

    @Override
    public void onEvent(String channelName, String eventName, String data) {
        LogUtil.d(TAG, "Pusher Channel event received. channelName=[%s] eventName=[%s] data=[%s]", channelName, eventName, data);

        // Each case builds a fresh Gson with its own Date adapter, parses data into that event
        // type and calls the matching handler only when the result is non-null. Invalid JSON is
        // logged and the event is dropped.
        switch (eventName) {
            case EVENT_META_DATA_UPDATE:
                CurrentPLayingSongInfo nowPlayingEvent = null;
                try {
                    // Song metadata dates go through MetaDataDateTypeAdapter, while the other
                    // events use DateTypeAdapter with an explicit pattern.
                    nowPlayingEvent = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new MetaDataDateTypeAdapter())
                            .create().fromJson(data, CurrentPLayingSongInfo.class);
                }
                catch (Exception ex) {
                    LogUtil.e(TAG, "Invalid json. Could not construct the NowPlayingEvent object from the json. data=[%s]", ex, data);
                }

                if (nowPlayingEvent != null) {
                    // Success.
                    handleNowPlayingEvent(nowPlayingEvent);
                }

                break;
            case EVENT_TALKING_POINT_STARTING:
                TalkingPointEvent talkingPointEvent = null;
                try {
                    // Talking-point dates must carry a full date, a time and a numeric zone offset
                    // in this pattern; any other format fails the parse, and the event is dropped.
                    talkingPointEvent = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new DateTypeAdapter("yyyy-MM-dd'T'HH:mm:ssZ"))
                            .create().fromJson(data, TalkingPointEvent.class);
                }
                catch (Exception ex) {
                    LogUtil.e(TAG, "Invalid json. Could not construct the TalkingPointEvent object from the json. data=[%s]", ex, data);
                }

                if (talkingPointEvent != null) {
                    // Success.
                    handleTalkingPointEvent(talkingPointEvent);
                }

                break;
            case EVENT_TALKING_POINT_ENDING:
                TalkingPointEndingEvent talkingPointEndingEvent = null;
                try {
                    talkingPointEndingEvent = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new DateTypeAdapter("yyyy-MM-dd'T'HH:mm:ssZ"))
                            .create().fromJson(data, TalkingPointEndingEvent.class);
                }
                catch (Exception ex) {
                    LogUtil.e(TAG, "Invalid json. Could not construct the TalkingPointEndingEvent object from the json. data=[%s]", ex, data);
                }

                if (talkingPointEndingEvent != null) {
                    // Success.
                    handleTalkingPointEndingEvent(talkingPointEndingEvent);
                }

                break;
            case EVENT_SHOW_UPDATE:
                ShowEventContainer showEventContainer = null;
                try {
                    // Show times carry only a time of day, so only the time fields of the parsed
                    // Date come from the data.
                    showEventContainer = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new DateTypeAdapter("HH:mm:ss"))
                            .create().fromJson(data, ShowEventContainer.class);
                }
                catch (Exception ex) {
                    LogUtil.e(TAG, "Invalid json. Could not construct the NowPlayingEvent object from the json. data=[%s]", ex, data);
                }

                if (showEventContainer != null) {
                    // Success.
                    handleShowEvent(showEventContainer);
                }

                break;
            default:
                // Received an event that the application does not yet support or recognize.
                LogUtil.d(TAG, "Unhandled event received from Pusher. eventName=[%s]", eventName);
                break;
        }
    }

    /**
     * Public entry point for connecting. It does nothing while retries are scheduled, which leaves
     * reconnectRunnable to drive the connection; otherwise it connects with the socket call on a
     * new thread.
     */
    public void connectAsync() {
        if(isInRetryConnectionState) {
            LogUtil.d(TAG, "Already in retry connection state, will not attempt another connect.");
            return;
        }

        connect(true);
    }

    /**
     * Starts a socket connect only when none is in progress, the device is online and the client
     * is DISCONNECTED or has no connection object. Unless it returned early for being offline or
     * already connecting, it then registers for native push whenever GMS is available, even if the
     * socket was already connected.
     */
    private void connect(boolean async) throws IllegalStateException {

        // Cleared first so that, after disconnect(), a retry or connectAsync() can reconnect and
        // later DISCONNECTED events schedule retries again.
        wasManualDisconnect = false;

        // If we are already connecting, do not connect again.
        if (isConnecting) {
            LogUtil.d(TAG, "Client is already connecting. Ignore this connect call.");
            return;
        }

        if(!StreamApplication.isConnectedToInternet()) {
            LogUtil.d(TAG, "App is not connected to the internet. Ignoring the call to try and connect to pusher.");
            // Going offline drops the retry state, so the next connectAsync() is not ignored.
            isInRetryConnectionState = false;
            return;
        }

        Connection connection = pusher.getConnection();
        // A client in any state other than DISCONNECTED is left alone, and the method goes on to
        // push registration.
        if (connection != null && connection.getState() != ConnectionState.DISCONNECTED) {
            LogUtil.d(TAG, "Cannot connect to pusher. ConnectionState=[%s]", connection.getState().toString());
        }
        else
        {
            // Set before starting so overlapping calls return early; PusherConnectionListener
            // clears it on the next state other than CONNECTING.
            isConnecting = true;
            // Optionally run the raw connection call on a separate thread instead of the calling thread.
            if(async)
            {
                new Thread(new Runnable() {
                    public void run() {
                        // ConnectionState.ALL makes the listener receive every state change, and
                        // the subscribe and retry logic relies on seeing CONNECTED and
                        // DISCONNECTED.
                        pusher.connect(pusherConnectionListener, ConnectionState.ALL);
                    }
                }).start();
            }
            else
            {
                // Retries reach this branch through reconnectRunnable with async false, so they
                // connect on the handler's thread.
                pusher.connect(pusherConnectionListener, ConnectionState.ALL);
            }
        }

        // Passes the current activity, which is null while no activity is resumed.
        if(!CommonUtils.isGmsAvailable(StreamApplication.getApplication().getCurrentActivity()))
        {
            return;
        }

        final PushNotificationRegistration nativePusher = pusher.nativePusher();
        // Label taken from the GCM library's resources and given to registerGCM() as the fallback
        // notification channel.
        String fallbackChannel = StreamApplication.getApplication().getResources().getString(com.google.android.gms.gcm.R.string.gcm_fallback_notification_channel_label);

        try
        {
            PushNotificationRegistrationListener registrationListener = new PushNotificationRegistrationListener() {
                @Override
                public void onSuccessfulRegistration() {
                    LogUtil.i(TAG, "Registration to GCM successful");

                    // The interest is subscribed only inside the success callback, so a failed
                    // registration leaves the device without the TalkingPoints interest.
                    nativePusher.subscribe("TalkingPoints", new InterestSubscriptionChangeListener() {
                        @Override
                        public void onSubscriptionChangeSucceeded() {
                            LogUtil.i(TAG, "Subscription to \"TalkingPoints\" succeeded");
                        }

                        @Override
                        public void onSubscriptionChangeFailed(int statusCode, String response) {
                            LogUtil.i(TAG, "Subscription to \"TalkingPoints\" failed. Status code " + statusCode + " with response: " + response);
                        }
                    });
                }

                @Override
                public void onFailedRegistration(int statusCode, String response) {
                    LogUtil.i(TAG, "GCM Registration failed with code " + statusCode + " " + response);
                    // The failure is also sent to Crashlytics as a non-fatal exception carrying
                    // the status code and response.
                    FirebaseCrashlytics.getInstance().recordException(new UnsupportedOperationException("GCM Registration failed with code " + statusCode + " " + response));
                }
            };
            nativePusher.registerGCM(StreamApplication.getApplication().getApplicationContext(), fallbackChannel, registrationListener);
        }
        catch(Exception ex)
        {
            // Exceptions thrown straight out of registerGCM() are logged and reported here instead
            // of escaping connect().
            LogUtil.e(TAG, "GCM registration failed", ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Disconnect from the pusher server. This is a manual disconnect and will not get the client to reconnect.
     */
    public void disconnect() {
        // Set first so the DISCONNECTED event that follows, and any retry already running, do not
        // reconnect.
        wasManualDisconnect = true;
        if (pusher != null) {
            LogUtil.d(TAG, "Un-subscribing from pusher channel [%s]", getSubscriptionChannel());
            if (pusherChannel != null) {
                // The event bindings and the channel are dropped, so the next CONNECTED subscribes again.
                pusherChannel.unbind(EVENT_META_DATA_UPDATE, this);
                pusherChannel.unbind(EVENT_TALKING_POINT_STARTING, this);
                pusherChannel.unbind(EVENT_TALKING_POINT_ENDING, this);
                pusherChannel.unbind(EVENT_SHOW_UPDATE, this);
                pusher.unsubscribe(getSubscriptionChannel());
                pusherChannel = null;
                // Cleared so that a subscribe cut short by this disconnect cannot block the next
                // one.
                isSubscribing = false;
            }

            LogUtil.d(TAG, "Disconnecting from pusher");
            pusher.disconnect();
        }

        if (handler != null) {
            // Drops any pending retry; together with wasManualDisconnect this ends the retry loop.
            handler.removeCallbacks(reconnectRunnable);
        }
    }

    private void handleNowPlayingEvent(CurrentPLayingSongInfo nowPlayingEvent) {
        // The handler objects used here and below are created in StreamApplication.onCreate().
        StreamApplication.getApplication().getCurrentPlayingSongEventHandler().process(nowPlayingEvent);
    }

    private void handleShowEvent(ShowEventContainer showEventContainer) {
        // The presence of a show update means that the station is no longer playing a song.
        LogUtil.d(TAG, "Show update pusher event received. This means there is no song currently playing. Clearing current song info.");
        // Cleared before the show handler runs, so code it triggers sees no current song.
        StreamApplication.setCurrentSongInfo(null);
        StreamApplication.getApplication().getShowEventHandler().process(showEventContainer);
    }

    private void handleTalkingPointEvent(TalkingPointEvent talkingPointEvent) {
        StreamApplication.getApplication().getTalkingPointEventHandler().process(talkingPointEvent);
    }

    private void handleTalkingPointEndingEvent(TalkingPointEndingEvent talkingPointEndingEvent) {
        StreamApplication.getApplication().getTalkingPointEndingEventHandler().process(talkingPointEndingEvent);
    }

    /**
     * Listener that will listen for pusher connection events.
     */
    private class PusherConnectionListener implements ConnectionEventListener {


        @Override
        public void onConnectionStateChange(ConnectionStateChange change) {
            LogUtil.d(TAG, "Pusher connection state changed. previousConnectionState=[%s] currentConnectionState=[%s]", change.getPreviousState().toString(), change.getCurrentState().toString());
            // Any state other than CONNECTING ends the in-progress connect. CONNECTED leaves retry
            // state and subscribes if needed; DISCONNECTED schedules a retry unless disconnect()
            // caused it; other states only update isConnecting.
            if (change.getCurrentState() != ConnectionState.CONNECTING) {
                isConnecting = false;
            }

            switch (change.getCurrentState()) {
                case CONNECTED:
                    isInRetryConnectionState = false;
                    // If we are already subscribing or already subscribed, don't even bother subscribing again.
                    if (isSubscribing || isPusherSubscribed()) {
                        LogUtil.d(TAG, "Busy subscribing or already subscribed to pusher channel. Not going to subscribe again. channel=[%s]", getSubscriptionChannel());
                    }
                    else {
                        subscribe();
                    }

                    break;
                case DISCONNECTED:
                    if (wasManualDisconnect) {
                        isInRetryConnectionState = false;
                        // We have manually disconnected, don't even try to reconnect.
                    }
                    else {
                        reconnect();
                    }
            }
        }

        /**
         * Handle subscription error or disconnection errors like if the app id is wrong.
         *
         * @param message - the error message
         * @param code    - the error code
         * @param e       - the exception for the error
         */
        @Override
        public void onError(String message, String code, Exception e) {
            // A duplicate-subscription error for this channel, matched by its exact text, is
            // logged only as a warning.
            if (message.equals(String.format("Existing subscription to channel %s", getSubscriptionChannel()))) {
                LogUtil.w(TAG, "Error on pusher connection. message=[%s]", e, message);
            }
            else {
                LogUtil.e(TAG, "Error on pusher connection. message=[%s] code=[%s]", e, message, code);
            }

            // Errors without a code never trigger a retry.
            if (TextUtils.isEmpty(code)) {
                return;
            }

            try {
                int codeNumber = Integer.parseInt(code);
                // Only codes 4100 through 4299 schedule a retry: 4200 does, while 4001 or 4300 do
                // not. A code that is not a number is logged and ignored.
                if (codeNumber >= 4100 && codeNumber <= 4299) {
                    reconnect();
                }
            }
            catch (Exception ex) {
                LogUtil.e(TAG, "Error occurred when trying to convert error code to an int. code=[%s]", ex, code);
            }
        }

        /**
         * Schedules one delayed run of reconnectRunnable and does not connect itself. When offline
         * it leaves retry state and schedules nothing, so recovery then needs a later
         * connectAsync().
         */
        private void reconnect() {

            if(!StreamApplication.isConnectedToInternet()) {
                LogUtil.d(TAG, "App is not connected to the internet. Ignoring the call to try and reconnect to pusher.");
                isInRetryConnectionState = false;
                return;
            }

            if(!isInRetryConnectionState) {
                LogUtil.d(TAG, "PusherWrapper is now in the retry connection state.");
                isInRetryConnectionState = true;
            }

            // For example, counts 0, 1 and 2 become 1, 2 and 3 with 5000 ms delays; from a count
            // of 3, each retry waits 30000 ms.
            if (reconnectAttempts < MAX_SHORT_RECONNECT_ATTEMPTS) {
                reconnectAttempts++;
                LogUtil.d(TAG, "Attempting reconnect. Scheduling next reconnect attempt in %d seconds. attemptNumber=[%d]", RECONNECT_RETRY_SHORT_INTERVAL_SECONDS, reconnectAttempts);
                scheduleReconnect(RECONNECT_RETRY_SHORT_INTERVAL_SECONDS * 1000);
            }
            else {
                LogUtil.d(TAG, "Reconnect attempts exceeds %d times. Scheduling next reconnect attempt in %d seconds.", MAX_SHORT_RECONNECT_ATTEMPTS, RECONNECT_RETRY_LONG_INTERVAL_SECONDS);
                scheduleReconnect(RECONNECT_RETRY_LONG_INTERVAL_SECONDS * 1000);
            }
        }

        private void scheduleReconnect(int milliseconds) {
            // Every call adds another posting of the same runnable; removeCallbacks() in
            // disconnect() removes all of them.
            handler.postDelayed(reconnectRunnable, milliseconds);
        }

    }
}
