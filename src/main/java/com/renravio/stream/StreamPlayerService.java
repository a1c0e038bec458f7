/*
 * An Android service, both started and bound, that plays an audio stream through a StreamPlayer
 * and keeps listeners, a MediaSessionCompat, audio focus and an ongoing notification in step with
 * playback. Commands arrive as intent actions in onStartCommand, as media session callbacks or as
 * direct calls through the binder, and play and stop requests all end in streamPlay or streamStop.
 * Their outcomes come back through onStreamStarted, onStreamStopped and onBuffering, which update
 * playerState and notify the listeners. Network changes pass through NetworkChangedEventQueue and
 * are acknowledged with handled() once a play or stop settles. Muting schedules a timer that stops
 * the stream ten seconds later, and audio focus changes mute, duck or stop the stream.
 */
package com.renravio.stream;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.renravio.stream.callback.NetworkChangedEventReadyCallback;
import com.renravio.stream.model.NetworkChangedEvent;
import com.renravio.stream.player.spoledge.aacdecoder.IcyUrlStreamHandler;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class StreamPlayerService extends Service implements StreamPlayerListener {

    static final String TAG = "StreamPlayerService";
    /**
     * Delay in milliseconds (1000 * 10 = 10 seconds) between a mute that starts the unloader and
     * the timer stopping the stream.
     */
    private static final int PAUSE_TIMEOUT = 1000 * 10;

    /**
     * Id of the player notification; CLOSE cancels it, and updateSongAndNotifyListeners makes it
     * the foreground notification in place of the placeholder id 5 used by startMyOwnForeground.
     */
    public static final int NOTIFICATION_ID = 100;
    /**
     * Channel of the player notification, created at low importance in startMyOwnForeground; the
     * placeholder notification uses a separate channel.
     */
    public static final String STREAM_CHANNEL_ID = "miretix_stream";

    private final IBinder binder = new StreamPlayerServiceBinder();

    /**
     * Copy-on-write, so a listener can register or remove itself inside a callback while the
     * service iterates, without ConcurrentModificationException.
     */
    List<StreamPlayerServiceListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Sentinels for "no volume saved by ducking" and "no previous focus state".
     */
    private static final int PRE_ATTENTUANTION_VOLUME_NONE = -1;
    private static final int STATE_NONE = -1;

    private StreamPlayer streamPlayer;
    private StreamState playerState = StreamState.Paused;
    private AudioManager audioManager;
    /**
     * Pending mute-driven stop, null when none is scheduled; unloaderRun records whether its task
     * has already stopped the stream.
     */
    private Timer streamUnloader;
    /**
     * Tracks whether this service has muted STREAM_MUSIC; getVolume reports 0 while it is set.
     */
    public boolean muted;
    private String streamUrlHigh;
    private String streamUrlLow;
    /**
     * Once true it stays true for the life of the service, since nothing here clears it.
     */
    private boolean streamUrlsConfigured;
    private boolean wifiOnly;
    private Context currentContext;
    private Song currentSong;
    /**
     * Whether onSongChanged also refreshes the lock screen art; set from EXTRA_SET_LOCK_SCREEN.
     */
    private boolean updateLockScreen = true;

    /**
     * Static target class for the intents built by notification actions and initiateShutDown; a
     * CUSTOM_STREAMPLAYER_SERVICE extra can replace it.
     */
    protected static Class streamPlayerServiceClass = StreamPlayerService.class;

    private MediaSessionCompat sessionCompat;

    boolean unloaderRun;
    /**
     * Pairs registerAudioFocusIfNecessary with unregisterAudioFocus, so the receiver and the focus
     * request are added and removed once each.
     */
    private boolean audioFocusRegistered;
    private MediaButtonReceiver mediaButtonBroadcastReceiver;

    /**
     * Set when the queue hands over an event; onStreamStarted, onStreamStopped and the end of
     * handleNetworkStateChanged each clear it and call handled() if it is still set.
     */
    boolean handlingNetWorkChangedEvent = false;
    /**
     * Last connectivity state seen; an event that repeats it is acknowledged without any action.
     */
    private NetworkInfo.State lastNetworkState;
    /**
     * Set when a DISCONNECTED event stops playback, and cleared by any successful streamPlay, so a
     * play by the user in between means a later CONNECTED does not start a second play.
     */
    private boolean handlingNetworkChanges;

    /**
     * A change-source request held until onStreamStopped, which applies the intent's extras and
     * plays again.
     */
    private boolean changeStreamSourceAndPlay = false;
    private Intent changeStreamSourceAndPlayIntent = null;

    private NetworkChangedEventQueue networkChangedEventQueue;
    /**
     * Invoked by NetworkChangedEventQueue with an event that is ready; an event already marked
     * handled is only logged.
     */
    private final NetworkChangedEventReadyCallback networkChangedEventReadyCallback =
            networkChangedEvent -> {
                if (!networkChangedEvent.isHandled()) {
                    // Set before handling, so the play or stop callbacks triggered inside know
                    // they must acknowledge this event.
                    handlingNetWorkChangedEvent = true;
                    handleNetworkStateChanged(networkChangedEvent.getNetworkState());
                } else {
                    Log.d(TAG, String.format(Locale.ENGLISH, "Network state change has already been handled. state=[%s]", networkChangedEvent.getNetworkState()));
                }
            };

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "Service starting up");

        // Created first, so ACTION_CHANGE_STREAM commands always have a queue to post to.
        this.networkChangedEventQueue = new NetworkChangedEventQueue(networkChangedEventReadyCallback);
        registerIcyStreamHandler();

        // Seeded from the current connectivity, so a first event that repeats this state is
        // acknowledged and ignored.
        this.lastNetworkState = (Utils.isConnectedToNetwork(getApplicationContext()) ?
                NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        Context context = getApplicationContext();
        // Both URLs start as the last played entry resolved through Utils.getUri, or as the
        // bundled stream_url_high resource when nothing has been played yet.
        String streamUrl = Utils.getLastPlayed(context) != null ? Utils.getUri(Utils.getLastPlayed(context), context) : context.getString(R.string.stream_url_high);
        this.streamUrlLow = streamUrl;
        this.streamUrlHigh = streamUrl;

        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ComponentName componentName = new ComponentName(context.getPackageName(), MediaButtonReceiver.class.getName());
        sessionCompat = new MediaSessionCompat(getApplicationContext(), StreamPlayerService.class.getSimpleName(), componentName, null);
        sessionCompat.setCallback(sessionCallback);
        streamPlayer = new StreamPlayer(getApplicationContext());
        // Needs the sessionCompat created just above to publish the bundled lock screen art before
        // any song is known.
        defaultLockScreen();

        // From API 26 the service enters the foreground at once with a placeholder notification;
        // earlier versions wait for the player notification in updateSongAndNotifyListeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        }

    }

    /**
     * The JVM accepts a URL stream handler factory only once and throws an Error on a second call,
     * for instance when the service is created again in the same process, so every Throwable is
     * swallowed. The factory routes the icy scheme to IcyUrlStreamHandler, and returning null
     * leaves other schemes to the default handlers.
     */
    private void registerIcyStreamHandler() {
        try {
            Log.d(TAG, "Setting the ICY stream handler.");
            URL.setURLStreamHandlerFactory(protocol -> {
                        if ("icy".equals(protocol)) {
                            return new IcyUrlStreamHandler();
                        }
                        return null;
                    }
            );
        } catch (Throwable tr) {
            /* do nothing! */
        }
    }

    /**
     * streamStop runs before release because its onStreamStopped path still uses the player;
     * nulling the field afterwards makes onStartCommand ignore any later command.
     */
    @Override
    public void onDestroy() {
        Log.i(TAG, "Beginning destruction of service...");
        if (sessionCompat != null) {
            Log.d(TAG, "Releasing the MediaSession");
            sessionCompat.release();
        }
        if (networkChangedEventQueue != null) {
            Log.d(TAG, "Shutting down the network changed event queue");
            networkChangedEventQueue.shutDown();
        }
        Log.v(TAG, "releasing player resources");
        if (streamPlayer != null) {
            streamStop();
            streamPlayer.release();
            streamPlayer = null;

            Log.v(TAG, "Player resources have been released");
        } else {
            Log.w(TAG, "no player resources to release!");
        }
    }

    /**
     * Dispatches on the intent action. A null intent, a missing action or a released player is
     * only logged, and an exception from any command is caught and logged so the service keeps
     * running. START_NOT_STICKY keeps the system from recreating the service by itself after it is
     * killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Log.i(TAG, String.format("onStartCommand received. intent=[%s]", intent));
            if (intent != null && intent.getAction() != null && streamPlayer != null) {

                switch (intent.getAction()) {
                    case "com.renravio.action.PAUSE":
                        streamStop();
                        break;
                    case "com.renravio.action.PLAY":
                        // PLAY first applies any URL, wifi-only or lock screen extras; a PLAY from
                        // the notification carries none and simply plays with the current
                        // settings.
                        configureFromIntent(intent);
                        streamPlay();
                        break;
                    case "com.renravio.action.PLAYPAUSE":
                        // Buffering counts as playing, so a toggle during buffering stops the
                        // stream.
                        if (isPlaying()) {
                            streamStop();
                        } else {
                            streamPlay();
                        }
                        break;
                    case "com.renravio.action.CONFIGURE":
                        configureFromIntent(intent);
                        break;
                    case "com.renravio.action.CLOSE":
                        Log.i(TAG, "Beginning shut down process - releasing player resources...");

                        // Shutdown order: stop the queue so no network event can restart playback,
                        // stop the stream, detach from the player, release focus, tell the
                        // listeners, then remove the notification and end the service.
                        if (networkChangedEventQueue != null) {
                            networkChangedEventQueue.shutDown();
                        }

                        streamStop();

                        streamPlayer.unregisterStreamPlayerListener();

                        playerState = StreamState.Paused;

                        Log.i(TAG, "Abandon audio focus");
                        unregisterAudioFocus();

                        Log.i(TAG, "Beginning shut down process - notifying any listeners of termination process");
                        // Walks from the end, so a listener that removes itself during
                        // onServiceTermination does not shift the indexes still to be visited.
                        for (int i = listeners.size() - 1; i >= 0; i--) {
                            StreamPlayerServiceListener listener = listeners.get(i);
                            Log.v(TAG, String.format("Notifying listener of service termination: %s", listener));
                            listener.onServiceTermination();
                        }

                        NotificationManager notificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(NOTIFICATION_ID);

                        Log.i(TAG, "Shutting down StreamPlayerService");
                        // true also removes the foreground notification before stopSelf ends the
                        // service.
                        stopForeground(true);
                        stopSelf();
                        break;
                    case "com.renravio.action.ATTENUATE":
                        // Integer division of the maximum, so a maximum of 15 gives 3.
                        setVolume(getMaxVolume() / 4);
                        break;
                    case "com.renravio.action.MUTE":
                        mute();
                        break;
                    case "com.renravio.action.CHANGE_VOLUME":
                        // -1 stands for "extra missing", because getIntExtra returns that default
                        // when EXTRA_VOLUME is absent.
                        int volume = intent.getIntExtra("EXTRA_VOLUME", -1);
                        if (volume != -1) {
                            setVolume(volume);
                        } else {
                            Log.w(TAG, "Failed to extrapolate volume level from CHANGE_VOLUME action, command ignored");
                        }
                        break;
                    case "com.renravio.action.HARDWARE_VOLUME_CHANGED":
                        // Only forwards the current level, 0 while muted, to the listeners.
                        notifyVolumeChanged();
                        break;
                    case "com.renravio.action.ACTION_CHANGE_STREAM":
                        String networkState = intent.getStringExtra("EXTRA_STATE");
                        // EXTRA_STATE must name a NetworkInfo.State constant; a null or unknown
                        // name makes valueOf throw, and the outer catch logs it. The event is
                        // acted on when the queue passes it to networkChangedEventReadyCallback.
                        networkChangedEventQueue.add(new NetworkChangedEvent(NetworkInfo.State.valueOf(networkState)));
                        break;
                    case "com.renravio.action.ACTION_CHANGE_STREAM_SOURCE_AND_PLAY": {
                        Log.i(TAG, "Intent received to change stream source. Stopping player.");
                        // Only a stop happens here; onStreamStopped sees the flag, applies this
                        // intent's extras and calls streamPlay, so the new URLs take effect on a
                        // fresh start.
                        changeStreamSourceAndPlay = true;
                        changeStreamSourceAndPlayIntent = intent;
                        streamStop();
                        break;
                    }
                    case "com.renravio.action.WIFI_ONLY":
                        // No intent action turns the mode off; only a direct
                        // setWifiOnlyMode(false) call does.
                        setWifiOnlyMode(true);
                        break;
                    case "com.renravio.action.ACTION_ANOMOLY": {
                        Bundle intentInformation = intent.getExtras();
                        // Uses EXTRA_INFORMATION when present, otherwise a text form of all extras
                        // from Utils.bundleInfoToString, which receives null when the intent has
                        // no extras.
                        String information = (intentInformation != null &&
                                intentInformation.containsKey("EXTRA_INFORMATION")) ?
                                intentInformation.getString("EXTRA_INFORMATION") :
                                Utils.bundleInfoToString(intentInformation);

                        notifyListenersOfAnomaly(new AnomalyException(information));
                        break;
                    }
                }
            } else {
                Log.w(TAG, String.format("Intent has no action and will be ignored - streamPlayer: [%s] intent: [%s]", streamPlayer, intent));
            }
        } catch (Exception ex) {
            Log.e(TAG, String.format("Stream player service command: [%s]", intent), ex);
        }

        return START_NOT_STICKY;
    }

    /**
     * Applies only the extras that are present and leaves every other setting as it was.
     * EXTRA_WIFI_ONLY_MODE turns the mode on whatever its value. Each URL extra marks the URLs as
     * configured, so an intent with only EXTRA_STREAM_URL_HIGH leaves the low URL at its last
     * derived value for later plays.
     */
    private void configureFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("EXTRA_WIFI_ONLY_MODE")) {
                setWifiOnlyMode(true);
            }
            if (extras.containsKey("EXTRA_STREAM_URL_HIGH")) {
                setStreamUrlHigh(extras.getString("EXTRA_STREAM_URL_HIGH"));
                streamUrlsConfigured = true;
            }

            if (extras.containsKey("EXTRA_STREAM_URL_LOW")) {
                setStreamUrlLow(extras.getString("EXTRA_STREAM_URL_LOW"));
                streamUrlsConfigured = true;
            }

            if (extras.containsKey("EXTRA_SET_LOCK_SCREEN")) {
                // getBoolean falls back to true if the key holds something other than a boolean.
                updateLockScreen = extras.getBoolean("EXTRA_SET_LOCK_SCREEN", true);
            }

            if (extras.containsKey("CUSTOM_STREAMPLAYER_SERVICE")) {
                setCustomStreamPlayerServiceClass(extras.getString("CUSTOM_STREAMPLAYER_SERVICE"));
            }
        }
    }

    /**
     * Called when a queued network changed event is ready to be handled.
     *
     * @param networkState connectivity status
     */

    public void handleNetworkStateChanged(NetworkInfo.State networkState) {
        // Enum compareTo returns 0 only for the same constant, so this is an equality test; the
        // new state is recorded before any branch runs, including the ignored transitional ones.
        if (networkState.compareTo(lastNetworkState) != 0) {
            lastNetworkState = networkState;
            Log.v(TAG, String.format("handleNetworkStateChanged - networkState: [%s] handlingNetworkChanges: [%s]", networkState, handlingNetworkChanges));

            if (networkState.compareTo(NetworkInfo.State.CONNECTING) == 0 ||
                    networkState.compareTo(NetworkInfo.State.DISCONNECTING) == 0) {
                Log.w(TAG, String.format("handleNetworkStateChanged - state change ignored. Can't perform command while in state: %s. Setting event to handled.", networkState));
                networkChangedEventQueue.handled();
                return;
            }

            if (NetworkInfo.State.CONNECTED == networkState) {
                // CONNECTED resumes playback only after a loss-driven stop.
                if (handlingNetworkChanges) {
                    Log.v(TAG, "handleNetworkStateChanged - resuming playback...");
                    streamPlay();
                }
            } else if (NetworkInfo.State.DISCONNECTED == networkState && isPlaying()) {
                Log.v(TAG, "handleNetworkStateChanged - Stopping playback, NOTE: due to loss of network");
                streamStop();
                handlingNetworkChanges = true;
            } else {
                Log.v(TAG, "handleNetworkStateChanged - Ensuring that there is no playback");
                streamStop();
            }
            // An event that started or stopped no stream is acknowledged here, so the queue moves on.
            if (handlingNetWorkChangedEvent) {
                handlingNetWorkChangedEvent = false;
                networkChangedEventQueue.handled();
            }
        } else {
            Log.d(TAG, "Network state has not changed. Ignoring the network changed event and setting it to handled.");
            networkChangedEventQueue.handled();
        }
    }

    /**
     * Synchronized with streamStop, so the unloader's timer thread and other callers cannot
     * interleave a play with a stop. Returns WifiOnly without playing when wifi-only mode is on
     * and the device is online but not on Wi-Fi; with no network at all it still tries to play.
     */
    public synchronized CommandResult streamPlay() {
        CommandResult commandResult;
        if (streamPlayer == null) {
            Log.e(TAG, "streamPlayer is null, Instantiating...");
            streamPlayer = new StreamPlayer(getApplicationContext());
        }
        // Registering on every play reattaches the service after CLOSE detached it.
        streamPlayer.registerStreamPlayerListener(this);
        sessionCompat.setActive(true);
        if (isWifiOnlyModeEnabled() &&
                Utils.isConnectedToNetwork(getApplicationContext()) &&
                !Utils.isConnectedToWifi(getApplicationContext())) {
            commandResult = CommandResult.WifiOnly;
        } else {
            Context context = getApplicationContext();
            // Both URLs are derived again on every play, unless a PLAY, CONFIGURE or change-source
            // intent supplied them.
            String streamUrl = Utils.getLastPlayed(context) != null ? Utils.getUri(Utils.getLastPlayed(context), context) : context.getString(R.string.stream_url_high);
            if (!streamUrlsConfigured) {
                this.streamUrlLow = streamUrl;
                this.streamUrlHigh = streamUrl;
            }
            // Wi-Fi picks the high URL and any other network the low one; until URLs are
            // configured both hold the same derived value, so the choice changes nothing.
            String streamUrlForNetwork = Utils.isConnectedToWifi(getApplicationContext()) ? streamUrlHigh : streamUrlLow;
            Log.e("*****Stream Found*****", String.valueOf(streamUrlHigh));
            if (streamPlayer.streamPlay(streamUrlForNetwork)) {
                registerAudioFocusIfNecessary();
                commandResult = CommandResult.Success;
                // Runs only when the state is not already Playing, so a repeated play does not
                // rebuild the notification, while a move from Buffering still does.
                if (playerState != StreamState.Playing) {
                    onStreamStarted();
                }
                handlingNetworkChanges = false;
                // A successful play undoes a mute. unmute may reach reloadPlayer and so call
                // streamPlay again; Java monitors are reentrant, so the nested synchronized call
                // proceeds, and muted is already false, so it goes no deeper.
                if (isMuted()) {
                    unmute();
                }
            } else {
                commandResult = CommandResult.Failure;
            }
        }
        return commandResult;
    }

    /**
     * Reports Failure only when the player reports it; with no player the stop counts as Success.
     * onStreamStopped runs only on a move out of a non-Paused state, so repeated stops do not
     * release the player or rewrite the notification again. The session is deactivated in every
     * case.
     */
    public synchronized CommandResult streamStop() {
        CommandResult commandResult = CommandResult.Success;
        if (streamPlayer != null) {
            boolean result = streamPlayer.streamStop();
            if (playerState != StreamState.Paused) {
                onStreamStopped();
            }
            if (!result) {
                commandResult = CommandResult.Failure;
            }
        } else {
            Log.w(TAG, "Stop command ignored because stream player is null!");
        }
        sessionCompat.setActive(false);
        return commandResult;
    }

    public StreamState getState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == StreamState.Buffering || playerState == StreamState.Playing;
    }

    public boolean isMuted() {
        return muted;
    }

    public void mute() {
        mute(true);
    }

    /**
     * Mutes STREAM_MUSIC once; a second call is logged and ignored, and listeners receive onMute
     * only on the change. true (the default through mute()) schedules a stop after PAUSE_TIMEOUT,
     * while transient focus loss passes false so the stream keeps running silently.
     */
    public void mute(boolean initializeUnloader) {
        Log.v(TAG, "StreamAction: MUTE");

        try {
            int stream = AudioManager.STREAM_MUSIC;
            if (!muted) {
                audioManager.setStreamMute(stream, true);
                muted = true;
                if (initializeUnloader) {
                    initializeUnloader();
                }

                for (StreamPlayerServiceListener listener : listeners) {
                    listener.onMute();
                }
            } else {
                Log.w(TAG, String.format("streamMute command ignored. muted: [%s]", muted));
            }
        } catch (Exception ex) {
            Log.e(TAG, "There was a problem while muting the stream", ex);
        }
    }

    /**
     * When muted there are two outcomes: an unloader still pending is cancelled and the stream
     * plays on; otherwise, whether the unloader already stopped the stream or none was scheduled,
     * reloadPlayer starts playback again. Listeners get onUnMute on every call, even an ignored
     * one.
     */
    public void unmute() {
        Log.v(TAG, "StreamAction: UNMUTE");
        try {
            int stream = AudioManager.STREAM_MUSIC;
            if (muted) {
                audioManager.setStreamMute(stream, false);
                muted = false;
                if (streamUnloader != null && !unloaderRun) {
                    cancelUnloader();
                } else {
                    reloadPlayer();
                }
            } else {
                Log.w(TAG, String.format("streamUnmute command ignored. muted: [%s]", muted));
            }
        } catch (Exception ex) {
            Log.e(TAG, "There was a problem while muting the stream", ex);
        }

        for (StreamPlayerServiceListener listener : listeners) {
            listener.onUnMute();
        }
    }

    /**
     * Keeps at most one pending stop, so a second mute while one is pending keeps the first
     * deadline. The task runs on the Timer's own thread, reaches the synchronized streamStop from
     * there, and sets unloaderRun so unmute knows it must restart the stream.
     */
    private void initializeUnloader() {
        if (streamUnloader == null) {
            streamUnloader = new Timer();
            unloaderRun = false;
            Log.v(TAG, String.format("Stream muted, initializing stream unloader to occur in %s seconds", PAUSE_TIMEOUT / 1000));
            streamUnloader.schedule(new TimerTask() {
                @Override
                public void run() {
                    streamStop();
                    unloaderRun = true;
                    Log.i(TAG, "Stream unloader run has executed & the stream has been paused");
                }
            }, PAUSE_TIMEOUT);
        }
    }

    /**
     * A cancelled Timer cannot schedule new tasks, so the field is cleared and the next mute
     * builds a fresh one.
     */
    private void cancelUnloader() {
        Log.v(TAG, "StreamAction: Cancel unloader");
        if (streamUnloader != null) {
            streamUnloader.cancel();
            streamUnloader.purge();
            streamUnloader = null;
            unloaderRun = false;
            Log.i(TAG, "Unloader Cancelled");
        } else {
            Log.w(TAG, "Unloader is null, perhaps this is being called unintentionally?");
        }
    }

    /**
     * Reached from unmute when the unloader has already run or none exists; clears the unloader
     * state so a later mute schedules anew, then restarts playback.
     */
    private void reloadPlayer() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        unloaderRun = false;
        streamUnloader = null;
        streamPlay();
    }

    /**
     * Reports 0 while muted rather than the stored stream level.
     */
    public int getVolume() {
        return muted ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Flags 0 changes STREAM_MUSIC without showing the system volume UI; valid levels run from 0
     * to getMaxVolume().
     */
    public void setVolume(int index) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }

    public void setStreamUrlHigh(String streamUrlHigh) {
        this.streamUrlHigh = streamUrlHigh;
    }

    public void setStreamUrlLow(String streamUrlLow) {
        this.streamUrlLow = streamUrlLow;
    }

    /**
     * Looks the class up by its fully qualified name; on ClassNotFoundException the previous class
     * stays in place.
     */
    protected static void setCustomStreamPlayerServiceClass(String streamPlayerClassName) {
        try {
            streamPlayerServiceClass = Class.forName(streamPlayerClassName);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Class not found", e);
        }
    }

    protected static void setCustomStreamPlayerServiceClass(Class streamPlayerClass) {
        streamPlayerServiceClass = streamPlayerClass;
    }

    /**
     * Static and so shared by every instance; generateAction and initiateShutDown read it at the
     * moment they build their intents.
     */
    protected static Class getStreamPlayerServiceClass() {
        return streamPlayerServiceClass;
    }

    /**
     * Stops playback only when the mode is on and the device is online through a non-Wi-Fi
     * network; turning the mode off never restarts anything.
     */
    public void setWifiOnlyMode(boolean enableWifiOnlyMode) {
        Log.i(TAG, String.format("WifiOnlyMode is now %s", enableWifiOnlyMode ? "enabled" : "disabled"));
        this.wifiOnly = enableWifiOnlyMode;
        if (isPlaying() && enableWifiOnlyMode &&
                Utils.isConnectedToNetwork(getApplicationContext()) &&
                !Utils.isConnectedToWifi(getApplicationContext())) {
            Log.i(TAG, "Stopping playback due to wifi only mode being enabled");
            streamStop();
        }
    }

    public boolean isWifiOnlyModeEnabled() {
        return wifiOnly;
    }

    private void notifyVolumeChanged() {
        for (StreamPlayerServiceListener listener : listeners) {
            listener.onVolumeChanged(getVolume());
        }
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Writes playerState and notifies the listeners only on a real change; for example, Playing
     * followed by Playing notifies once.
     */
    private void notifyListenersOfPlayerStateChange(StreamState newState) {
        Log.v(TAG, String.format("Statechange: %s", newState));

        // -- Update state variable & notify
        if (playerState != newState) {
            playerState = newState;
            for (StreamPlayerServiceListener listener : listeners) {
                listener.onStreamPlayerStateChanged(playerState);
            }
        } else {
            Log.v(TAG, "State update notification not sent cause state hasn't changed");
        }
    }

    private void notifyListenersOfAnomaly(Throwable anomaly) {
        for (StreamPlayerServiceListener listener : listeners) {
            listener.onStreamPlayerServiceAnomaly(anomaly);
        }
    }

    /**
     * Returned from onBind; gives bound clients the service instance and lets them add or remove
     * entries in the shared listener list. getService ignores its context argument.
     */
    public class StreamPlayerServiceBinder extends Binder implements StreamPlayerServiceMonitor {

        @Override
        public StreamPlayerService getService(Context context) {
            return StreamPlayerService.this;
        }

        @Override
        public void registerListener(StreamPlayerServiceListener listener) {
            StreamPlayerService.this.listeners.add(listener);
        }

        @Override
        public void removeListener(StreamPlayerServiceListener listener) {
            StreamPlayerService.this.listeners.remove(listener);
        }
    }

    /**
     * Registers the service as the player's listener on every bind, which depends on onCreate
     * having created the player.
     */
    @Override
    public IBinder onBind(Intent intent) {
        streamPlayer.registerStreamPlayerListener(this);
        return binder;
    }

    /**
     * Position is always reported as unknown with speed 1.0; only the state code varies.
     */
    private void setSessionCompatState(int state) {
        PlaybackStateCompat.Builder playbackStateBuilder = new PlaybackStateCompat.Builder();
        playbackStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f);
        sessionCompat.setPlaybackState(playbackStateBuilder.build());
    }

    /**
     * Reached from the player callback or from streamPlay on a start; after the state and session
     * update it acknowledges a pending network event, such as a CONNECTED that resumed playback.
     */
    @Override
    public void onStreamStarted() {
        notifyListenersOfPlayerStateChange(StreamState.Playing);
        // Rebuilds the notification with the pause action and makes it the service's foreground
        // notification.
        updateSongAndNotifyListeners(currentSong);
        setSessionCompatState(PlaybackStateCompat.STATE_PLAYING);
        if (handlingNetWorkChangedEvent) {
            handlingNetWorkChangedEvent = false;
            networkChangedEventQueue.handled();
        }
    }

    /**
     * Sets state and session first, then releases focus and posts a paused notification with a
     * play action; stopForeground(false) drops foreground status but leaves that notification
     * showing. The player is released before a pending change-source request runs, whose
     * streamPlay starts it again with the new extras, and the network event is acknowledged last.
     */
    @Override
    public void onStreamStopped() {
        notifyListenersOfPlayerStateChange(StreamState.Paused);
        setSessionCompatState(PlaybackStateCompat.STATE_STOPPED);
        unregisterAudioFocus();
        Context context = getApplicationContext();
        updateNotification(context, context.getString(R.string.paused), false);
        stopForeground(false);
        streamPlayer.release();

        if (changeStreamSourceAndPlay) {
            Log.i(TAG, String.format("Stream source urls must change and player must restart. Intent=[%s]", changeStreamSourceAndPlayIntent));
            configureFromIntent(changeStreamSourceAndPlayIntent);
            changeStreamSourceAndPlay = false;
            changeStreamSourceAndPlayIntent = null;
            streamPlay();
        }

        if (handlingNetWorkChangedEvent) {
            handlingNetWorkChangedEvent = false;
            networkChangedEventQueue.handled();
        }
    }

    /**
     * isPlaying treats Buffering as playing, so play/pause and wifi-only checks act on it as on
     * playback.
     */
    @Override
    public void onBuffering() {
        notifyListenersOfPlayerStateChange(StreamState.Buffering);
        setSessionCompatState(PlaybackStateCompat.STATE_BUFFERING);
    }

    /**
     * Sets Paused and an error session state directly, without the onStreamStopped teardown, so
     * focus, receivers and the notification stay as they were; listeners then receive the
     * exception.
     */
    @Override
    public void onPlayerException(Throwable exception) {
        notifyListenersOfPlayerStateChange(StreamState.Paused);
        setSessionCompatState(PlaybackStateCompat.STATE_ERROR);
        for (StreamPlayerServiceListener listener : listeners) {
            listener.onPlayerException(exception);
        }
    }

    /**
     * Examples: track "Song" with artist "Band" gives "Song - Band"; a track alone gives "Song";
     * an artist alone gives "Band"; no song, or neither field, gives an empty string.
     */
    private String buildNotificationText() {
        String notificationText = "";
        if (currentSong != null) {
            if (!TextUtils.isEmpty(currentSong.track)) {
                notificationText =
                        TextUtils.isEmpty(currentSong.artist) ?
                                currentSong.track :
                                currentSong.track + " - " + currentSong.artist;
            } else if (!TextUtils.isEmpty(currentSong.artist)) {
                notificationText = currentSong.artist;
            }
        }
        return notificationText;
    }

    /**
     * Player callback for new stream metadata; the lock screen is refreshed only when
     * updateLockScreen is set.
     */
    @Override
    public void onSongChanged(Song song) {
        changeSongMeta(song, updateLockScreen);
    }

    /**
     * Runs on AsyncTask worker threads when reached through changeSongMeta. The notification's
     * action follows isPlaying(), and foreground status is only taken when a notification could be
     * built, which listeners learn through the boolean passed to onSongChanged.
     */
    private void updateSongAndNotifyListeners(Song song) {
        Log.d(TAG, "updateSongAndNotifyListeners");

        currentSong = song;
        String notificationText = buildNotificationText();

        boolean isNotificationEnabled = false;
        Notification notification = updateAndReturnNotification(getApplicationContext(), notificationText, isPlaying());

        if (notification != null) {
            startForeground(NOTIFICATION_ID, notification);
            isNotificationEnabled = true;
        }

        for (StreamPlayerServiceListener listener : listeners) {
            listener.onSongChanged(song, isNotificationEnabled);
        }
    }

    /**
     * Creates both channels, the default-importance placeholder channel and the low-importance
     * player channel, and puts the service in the foreground under id 5 with a generic
     * notification. From API 29 the media playback type goes through NotificationApiHelper. Any
     * failure is only logged, so onCreate continues.
     */
    private void startMyOwnForeground() {
        Log.d(TAG, "startMyOwnForeground");
        String NOTIFICATION_CHANNEL_ID = "com.miretix.jacarandafm.mediaplayback";
        String channelName = "Running notifications";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = NotificationApiHelper.createChannel(NOTIFICATION_CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(chan);
                manager.createNotificationChannel(NotificationApiHelper.createChannel(STREAM_CHANNEL_ID,
                        "Stream player", NotificationManager.IMPORTANCE_LOW));
            }
        }

        // Uses the placeholder channel, not STREAM_CHANNEL_ID.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle("Radio Playing in background")
                .setPriority(NotificationManager.IMPORTANCE_DEFAULT)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        Log.i(TAG, "startForeground");
        try {
            // -- The background notification uses its own id, separate from the player notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NotificationApiHelper.startForegroundWithType(this, 5,
                        notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(5, notification);
            }

        } catch (Throwable e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Updates the song without touching the lock screen.
     */
    public void changeSongMeta(Song song) {
        changeSongMeta(song, false);
    }

    /**
     * The URL branch below opens a network connection, which Android forbids on the main thread,
     * so all of the work runs in an AsyncTask. A null song restores the default art instead of
     * fetching any, and every failure is logged and swallowed.
     */
    public void changeSongMeta(Song currentSong, boolean updateLockScreen) {
        Log.i(TAG, "changeSongMeta currentSong updateLockScreen");
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                Log.i(TAG, "changeSongMeta currentSong updateLockScreen doInBackground");
                try {
                    updateSongAndNotifyListeners(currentSong);
                    if (updateLockScreen) {
                        // -- Refresh the lock screen album art...
                        if (currentSong != null) {
                            updateLockScreenAlbumArt(currentSong);
                        } else {
                            defaultLockScreen();
                        }
                    }
                } catch (Throwable throwable) {
                    Log.i(TAG, "There was a problem updating the current song info");
                }
                return null;
            }
        }.execute();
    }

    /**
     * Like the two-argument form, except that the caller supplies the art URL, so no lookup
     * happens and the lock screen is always updated. A null song throws inside the task after the
     * notification update, and the error is only logged.
     */
    public void changeSongMeta(Song song, String albumArtUrl) {
        Log.i(TAG, "changeSongMeta song albumArtUrl");
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                Log.i(TAG, "changeSongMeta song albumArtUrl doInBackground");
                try {
                    updateSongAndNotifyListeners(song);
                    updateLockScreenAlbumArt(song.artist, song.track, albumArtUrl);
                } catch (Throwable throwable) {
                    Log.e(TAG, "There was a problem updating the current song info", throwable);
                }
                return null;
            }
        }.execute();
    }

    /**
     * Routes shutdown through the CLOSE action of onStartCommand, the same path as the
     * notification's close button, addressed to the configured service class.
     */
    public void initiateShutDown() {
        Intent intent = new Intent(this, getStreamPlayerServiceClass());
        intent.setAction("com.renravio.action.CLOSE");
        startService(intent);
    }

    /**
     * Gets the URL from AlbumArtUtil; a null or empty result, or any exception, restores the
     * default lock screen art.
     */
    public void updateLockScreenAlbumArt(final Song song) {
        String currentAlbumArtUrl = null;
        try {
            Log.i(TAG, "Sourcing album art for lock screen...");

            // -- Retrieve the album art...
            currentAlbumArtUrl = AlbumArtUtil.getAlbumArt(song);

            if (TextUtils.isEmpty(currentAlbumArtUrl)) {
                Log.v(TAG, "No album art found...");
                defaultLockScreen();
            } else {
                updateLockScreenAlbumArt(song.artist, song.track, currentAlbumArtUrl);
            }
        } catch (Exception ex) {
            Log.e(TAG, String.format("There was a problem downloading album art - albumArtUrlString: [%s]", currentAlbumArtUrl), ex);

            // -- Set to default lockscreen image
            defaultLockScreen();
        }
    }

    /**
     * Downloads and decodes the image, and try-with-resources closes the stream even if decoding
     * throws. decodeStream returns null for data it cannot decode, which falls back to the default
     * art, as does a malformed URL or an I/O error caught below.
     */
    public void updateLockScreenAlbumArt(String artist, String track, String albumArtUrlString) {
        try {
            Log.i(TAG, String.format("Updating the lock screen with album art: %s", albumArtUrlString));
            URL albumArtUrl = new URL(albumArtUrlString);
            Bitmap b;
            try (InputStream inputStream = albumArtUrl.openConnection().getInputStream()) {
                b = BitmapFactory.decodeStream(inputStream);
            }

            // -- Apply the downloaded image as the lock screen art ...
            if (b != null) {
                updateLockScreenAlbumArt(artist, track, b);
            } else {
                Log.e(TAG, "Invalid image, reverting to default lock screen image...");
                defaultLockScreen();
            }

        } catch (Exception ex) {
            Log.e(TAG, String.format("There was a problem updating lock screen imagery, reverting to default lockscreen image - albumArtUrlString: [%s]", albumArtUrlString), ex);
            // -- Revert the lock screen to the default image
            defaultLockScreen();
        }
    }

    /**
     * Builds metadata from scratch, so setMetadata clears whatever the session showed before: an
     * empty artist or track is left out, while the bitmap is always set.
     */
    public void updateLockScreenAlbumArt(String artist, String track, Bitmap albumImage) {
        try {
            MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();

            if (!TextUtils.isEmpty(artist)) {
                metadata.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist);
            }

            if (!TextUtils.isEmpty(track)) {
                metadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE, track);
            }

            metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumImage);
            sessionCompat.setMetadata(metadata.build());
        } catch (Exception ex) {
            Log.e(TAG, String.format("There was a problem updating lock screen imagery with supplied bitmap, reverting to default lockscreen image - albumImage: [%s]", albumImage), ex);
            // -- Revert the lock screen to the default image
            defaultLockScreen();
        }
    }

    /**
     * Replaces the whole session metadata with the bundled image alone, so artist and title
     * disappear as well.
     */
    public void defaultLockScreen() {
        Log.i(TAG, "defaulting lock screen");
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(getResources(), R.drawable.lockscreen));
        sessionCompat.setMetadata(metadata.build());
    }

    /**
     * Guarded by audioFocusRegistered. Registers MediaButtonReceiver for connectivity, Bluetooth
     * ACL and volume broadcasts, then requests permanent focus on the music stream. The result is
     * only logged, and the flag is set even when the request fails, so unregisterAudioFocus still
     * removes the receiver.
     */
    private void registerAudioFocusIfNecessary() {
        if (!audioFocusRegistered) {
            Log.v(TAG, "Requesting audio focus & registering receivers");
            int audioFocusResult;

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            mediaButtonBroadcastReceiver = new MediaButtonReceiver();
            registerReceiver(mediaButtonBroadcastReceiver, intentFilter);

            Log.v(TAG, "Registering event receiver & remote control client, & requesting audio focus");
            // Request audio focus for playback
            audioFocusResult = audioManager.requestAudioFocus(
                    audioFocusChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);

            if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.i(TAG, "Audio request granted!");
            } else if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                Log.w(TAG, "Failed to get audio focus");
            } else {
                // -- Audio focus granted, but delayed...
                Log.i(TAG, "Audio focus granted, but delayed...");
            }

            audioFocusRegistered = true;
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * catching it lets focus still be abandoned and the flag reset.
     */
    void unregisterAudioFocus() {
        Log.v(TAG, "Abandoning audio focus & releasing receivers");
        if (audioFocusRegistered) {
            try {
                unregisterReceiver(mediaButtonBroadcastReceiver);
            } catch (IllegalArgumentException ex) {
                Log.e(TAG, "Media button broadcast receiver was not registered. Cannot unregister", ex);
            }
            audioManager.abandonAudioFocus(audioFocusChangeListener);
            audioFocusRegistered = false;
        } else {
            Log.w(TAG, "Audio focus not registered!");
        }
    }

    /**
     * Keeps its own memory: the volume saved before ducking, and whether this listener, rather
     * than the user, caused the current mute.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        private int previousFocusState = STATE_NONE;
        private int volumePreAttenuation = PRE_ATTENTUANTION_VOLUME_NONE;
        private boolean mutedForTransientLoss;

        @Override
        public void onAudioFocusChange(int newFocusState) {

            String message = previousFocusState != STATE_NONE ?
                    String.format("AudioFocusChangedState - AudioFocusState: [%s] PreviousFocusState: [%s]", newFocusState, previousFocusState) :
                    String.format("AudioFocusChangedState - AudioFocusState: [%s]", newFocusState);
            Log.i(TAG, message);

            switch (newFocusState) {
                // Restores a volume saved by ducking and undoes a mute from transient loss.
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (volumePreAttenuation != PRE_ATTENTUANTION_VOLUME_NONE) {
                        setVolume(volumePreAttenuation);
                        volumePreAttenuation = PRE_ATTENTUANTION_VOLUME_NONE;
                    }
                    // Only a mute caused by transient loss is undone: if the user had muted before
                    // the loss, mutedForTransientLoss stayed false and the stream stays muted. It
                    // unmutes directly rather than through unmute(), so no unloader is cancelled
                    // and no reload happens.
                    if (mutedForTransientLoss && muted) {
                        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                        muted = false;
                        for (StreamPlayerServiceListener listener : listeners) {
                            listener.onUnMute();
                        }
                    }
                    mutedForTransientLoss = false;
                    break;
                // Permanent loss stops playback and releases both focus and the receivers.
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.i(TAG, "Beginning shut down process - releasing player resources...");
                    streamStop();
                    Log.i(TAG, "Abandon audio focus");
                    unregisterAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Recorded only when this loss is what mutes the stream; mute(false) skips the
                    // unloader, so the stream keeps running silently until focus returns.
                    if (!muted) {
                        mutedForTransientLoss = true;
                    }
                    mute(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Example: at volume 12 the level drops to 3 and 12 is saved; a second duck
                    // sees 3, saves nothing and keeps 12; AUDIOFOCUS_GAIN then restores 12.
                    // Volumes of 3 or less are left alone.
                    if (getVolume() > 3) {
                        volumePreAttenuation = getVolume();
                        setVolume(3);
                    }
                    break;
                default:
                    break;
            }

            // Any other state drops the saved volume, so a gain after a transient or permanent
            // loss does not restore an old ducked level.
            if (newFocusState != AudioManager.AUDIOFOCUS_GAIN &&
                    newFocusState != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
                volumePreAttenuation = PRE_ATTENTUANTION_VOLUME_NONE;
        }
    };

    /**
     * Maps session transport controls onto the same paths as the intents; pause and stop both call
     * streamStop.
     */
    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {

        private static final String TAG = StreamPlayerService.TAG + " -> MediaSessionCallback";

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            Log.w(TAG, String.format("onCommand - command: [%s] extras: [%s], receiver: [%s]", command, extras, cb));
        }

        // Returns false without calling super, so media button events reaching the session are
        // only logged and reported as not handled.
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            Log.w(TAG, String.format("onMediaButtonEvent - mediaButtonEvent: [%s]", mediaButtonEvent));
            return false;
        }

        @Override
        public void onPlay() {
            Log.w(TAG, "onPlay");
            streamPlay();
        }

        @Override
        public void onPause() {
            Log.w(TAG, "onPause");
            streamStop();
        }

        @Override
        public void onStop() {
            Log.w(TAG, "onStop");
            streamStop();
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            Log.w(TAG, String.format("onCustomAction - action: [%s] extras: [%s]", action, extras));
        }
    };

    public Song getCurrentSong() {
        return currentSong;
    }

    /**
     * Posts under NOTIFICATION_ID and so replaces the player notification in place; used for the
     * paused state, where no foreground start is made.
     */
    private void updateNotification(Context context, String notificationText, boolean isPlaying) {
        Notification notification = updateAndReturnNotification(context, notificationText, isPlaying);
        if (notification != null) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Returns null only when currentContext is null and the package has no launch intent; callers
     * then post nothing.
     */
    private Notification updateAndReturnNotification(Context context, String notificationText, boolean isPlaying) {

        PendingIntent pi;

        // -- Create the notification intent
        if (currentContext == null) {
            // Tapping opens the app's launcher activity, and SINGLE_TOP reuses it when it is
            // already on top.
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (notificationIntent == null) return null;
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pi = PendingIntent.getActivities(context, 0, new Intent[]{notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Otherwise the intent names currentContext's class explicitly and is dressed as a
            // MAIN launcher intent.
            Intent notificationIntent = new Intent(currentContext, currentContext.getClass());
            notificationIntent.setAction(android.content.Intent.ACTION_MAIN);
            notificationIntent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pi = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // -- Create the play pause action
        NotificationCompat.Action playPauseAction = isPlaying ?
                generateAction(context, R.drawable.ic_pause_white_24dp, context.getString(R.string.notification_command_pause), "com.renravio.action.PAUSE") :
                generateAction(context, R.drawable.ic_play_arrow_white_24dp, context.getString(R.string.notification_command_play), "com.renravio.action.PLAY");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, STREAM_CHANNEL_ID);

        // -- Set the icons
        builder.setSmallIcon(R.drawable.ic_notification_small);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large));

        // MediaStyle with the session token links the notification to the media session; it is
        // left out where supportsCompatMediaStyle returns false.
        if (supportsCompatMediaStyle()) {
            MediaStyle mediaStyle = new MediaStyle();
            mediaStyle.setMediaSession(sessionCompat.getSessionToken());
            builder.setStyle(mediaStyle);
        }

        builder.setContentTitle(context.getString(R.string.notificationAppName));
        builder.setContentText(notificationText);
        builder.setOngoing(true);
        builder.addAction(playPauseAction);
        builder.addAction(generateAction(context, R.drawable.ic_clear_white_24dp, context.getString(R.string.notification_command_close), "com.renravio.action.CLOSE"));
        builder.setContentIntent(pi);
        // Priority applies before API 26; from API 26 the low importance of STREAM_CHANNEL_ID
        // governs instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        // -- Build the notification
        return builder.build();
    }

    /**
     * Lower-cases with Locale.ROOT so the device language cannot alter the result; under Turkish
     * rules "HUAWEI" would lower-case to a dotless ı and fail the match.
     */
    public static boolean supportsCompatMediaStyle() {
        return !"huawei".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }

    /**
     * Every action uses request code 1, yet the PendingIntents stay distinct because intents with
     * different actions do not match, and FLAG_UPDATE_CURRENT refreshes an existing one for the
     * same action. Taps arrive in onStartCommand of the configured service class.
     */
    private static NotificationCompat.Action generateAction(Context context, int icon, String contentText, String action) {
        Intent intent = new Intent(context, getStreamPlayerServiceClass());
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, contentText, pendingIntent);
        return builder.build();
    }
}
