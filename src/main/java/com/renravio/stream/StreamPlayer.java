package com.renravio.stream;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlaybackException;

import com.ad.core.adBaseManager.AdBaseManager;
import com.ad.core.streaming.AdManagerStreamingSettings;
import com.ad.core.streaming.AdStreamManager;
import com.ad.core.streaming.DvrBufferInfo;
import com.obleno.common.AdPlayer;
import com.obleno.core.streaming.OblenoAdStreamManager;
import com.renravio.stream.player.AudioPlayer;

import java.util.Locale;
import java.util.Objects;

/**
 * A component that manages playback via an OblenoAdStreamManager instance.
 * It manages the playback of StreamUri and allows for various playback functions.  It also managed
 * the storage and dispatch of various events to the different listeners allowing implementers to be informed
 * through <see cref="StreamPlayerListener"/>.
 */
public class StreamPlayer implements AudioPlayer.Listener {
    private static final String TAG = "StreamPlayer";
    /**
     * Up to 4 retries after an ExoPlaybackException caused by IllegalStateException. The count
     * goes back to 0 only in streamStop and release.
     */
    private static final int MAX_RETRY = 4;
    private static final String USER_AGENT = "RadioStreamPlayer";

    private boolean playerNeedsToBePrepared;
    private boolean isPlaying;
    private int retryCount;
    // Restarts after load failures; streamStop does not clear it, as each restart goes through it.
    private int loadRetryCount;
    private String currentStreamUri;

    private Context currContext;
    private StreamPlayerListener listener;

    // The obleno stream manager.
    private OblenoAdStreamManager streamManager;

    /**
     * Constructor for the <see cref="StreamPlayer"/>
     *
     * @param context The {@link android.content.ContextWrapper#getApplicationContext()} instance.
     */
    StreamPlayer(Context context) {
        // If setup throws, streamManager stays null. streamPlay logs that case, while streamStop
        // catches the resulting exception and returns false.
        try {
            // The application context is kept so that the player never holds on to an Activity.
            currContext = context.getApplicationContext();

            AdManagerStreamingSettings adManagerStreamingSettings = new AdManagerStreamingSettings.Builder()
                    .build();
            streamManager = new OblenoAdStreamManager(adManagerStreamingSettings);
            streamManager.addListener(new AdStreamManager.Listener() {
                @Override
                public void willStartPlayingUrl(AdStreamManager adStreamManager, Uri uri) {
                    Log.i(TAG, "willStartPlayingUrl");
                }

                @Override
                public void didFinishPlayingUrl(AdStreamManager adStreamManager, Uri uri) {
                    Log.i(TAG, "didFinishPlayingUrl");
                }

                @Override
                public void didPausePlayingUrl(AdStreamManager adStreamManager, Uri uri) {
                    Log.i(TAG, "didPausePlayingUrl");
                }

                @Override
                public void didResumePlayingUrl(AdStreamManager adStreamManager, Uri uri) {
                    Log.i(TAG, "didResumePlayingUrl");
                }

                @Override
                public void adBreakStarted(AdStreamManager adStreamManager, AdBaseManager adBaseManager) {
                    Log.i(TAG, "adBreakStarted");
                }

                @Override
                public void adBreakEnded(AdStreamManager adStreamManager, AdBaseManager adBaseManager) {
                    Log.i(TAG, "adBreakEnded");
                }

                @Override
                public void onMetadataChanged(AdStreamManager adStreamManager, AdPlayer.MetadataItem metadataItem) {
                    Log.i(TAG, "onMetadataChanged");
                }

                @Override
                public void onError(AdStreamManager adStreamManager, Error error) {

                    Log.e(TAG, error.getMessage(), error.getCause());
                    // Only a load failure with this exact message prefix restarts playback: stop,
                    // then replay the last URI if the stop succeeded, up to MAX_RETRY times before
                    // the failure is reported. Any other error while playing, including one with no
                    // message, is reported at once.
                    if(Objects.toString(error.getMessage(), "").startsWith("java.lang.Exception: ExoPlayer failed to load")) {
                        if (loadRetryCount < MAX_RETRY) {
                            loadRetryCount++;
                            if(streamStop())
                                streamPlay(currentStreamUri);
                        } else {
                            loadRetryCount = 0;
                            StreamPlayer.this.onError(new Exception(error.getMessage(), error));
                        }
                    } else if (isPlaying) {
                        StreamPlayer.this.onError(new Exception(error.getMessage(), error));
                    }
                }

                @Override
                public void onDvrMetadataReceived(AdStreamManager adStreamManager, DvrBufferInfo dvrBufferInfo) {
                    Log.i(TAG, "onDvrMetadataReceived");
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "There was a problem initializing the StreamPlayer", ex); //NON-NLS
        }
    }

    /**
     * Registers the provided property listener.
     *
     * @param listener The {@link StreamPlayerListener} instance to be registered.
     */
    void registerStreamPlayerListener(StreamPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the provided property listener.
     */
    void unregisterStreamPlayerListener() {
        listener = null;
    }

    /**
     * Command event for a request to play a stream.
     */
    boolean streamPlay(final String streamUri){
        // The URI is stored before the connectivity check, so later retries replay it even if this
        // call was refused.
        currentStreamUri = streamUri;
        boolean wasPlayed = false;

        try {
            boolean connected = Utils.isConnectedToNetwork(currContext);
            boolean wifi = Utils.isConnectedToWifi(currContext);

            if (connected) {
                // Only streamStop, release and onError clear isPlaying. A second play without one
                // of them in between is ignored and returns false.
                if (isPlaying) {
                    Log.w(TAG, "streamPlay: PLAY ignored - ALREADY PLAYING"); //NON-NLS
                } else {
                    Log.v(TAG, String.format("StreamAction: PLAY url: [%s] connection:[%s]", streamUri, wifi ? "wifi" : "mobile")); //NON-NLS
                    isPlaying = true;

                    if (listener != null)
                        listener.onBuffering();

                    if(streamManager != null) {
                        streamManager.play(streamUri);
                        wasPlayed = true;
                    } else {
                        Log.e(TAG, "streamPlay: PLAY ignored - streamManager IS NULL"); //NON-NLS
                    }
                }
            } else {
                Log.w(TAG, "streamPlay: PLAY ignored - NOT CONNECTED TO NETWORK");  //NON-NLS
            }

        } catch (Exception ex) {
            Log.e(TAG, "There was a problem trying to play the stream", ex); //NON-NLS
            // Exceptions here go through onError, which clears isPlaying and reports to the
            // listener unless a retry applies.
            onError(ex);
        }
        return wasPlayed;
    }

    /**
     * Command event for a request to stop the stream from playing.
     */
    boolean streamStop(){
        // Resetting here means retries count only the failures since the last stop.
        retryCount = 0;
        boolean wasStopped = true;

        try {
            playerNeedsToBePrepared = true;
            isPlaying = false;

            streamManager.stop();

            Log.v(TAG, "StreamAction: STOP has been actioned."); //NON-NLS
        } catch (Exception ex) {
            Log.e(TAG, "There was a problem stopping the stream", ex); //NON-NLS
            wasStopped = false;
        }
        return wasStopped;
    }

    /**
     * Resets the retry count and playing state of the StreamPlayer.
     */
    public void release() {
        retryCount = 0;
        loadRetryCount = 0;
        isPlaying = false;
    }

    /**
     * Called when the player reports an error.
     * @param e The exception that was raised.
     */
    @Override
    public void onError(Exception e) {
        // Cleared before any retry so that streamPlay does not reject the retry as already
        // playing.
        isPlaying = false;
        playerNeedsToBePrepared = true;

        // Check for weird case where we can recover from this.
        if(e instanceof ExoPlaybackException) {
            Log.w(TAG, "Exception in ExoPlayer.  Check if we can retry"); //NON-NLS
            // Retries only when the cause is IllegalStateException. With retryCount at 4, the next
            // such error reaches the listener instead.
            if (e.getCause() != null && e.getCause() instanceof IllegalStateException) {
                if(retryCount < MAX_RETRY) {
                    retryCount++;
                    Log.i(TAG, String.format(Locale.ENGLISH, "Attempting to retry the playing of the stream after exception. retryCount=[%s]", retryCount)); //NON-NLS

                    // The retry runs synchronously on the calling thread. If it fails again,
                    // onError runs nested inside this call.
                    streamPlay(currentStreamUri);
                    return;
                }
            } else {
                Log.w(TAG, "Unable to perform a retry as we do not handle the type of exception that was the cause."); //NON-NLS
            }
        }

        // With no listener registered, the error is dropped after the state reset above.
        if(listener != null)
            listener.onPlayerException(e);
    }
}
