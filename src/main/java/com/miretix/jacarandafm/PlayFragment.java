/*
 * Drives the main play screen. It binds to CustomStreamPlayerService while attached and listens to
 * it through a StreamPlayerServiceListener, mapping the Playing, Paused and Buffering states onto
 * the play button icon, a spinning colour ring and the like/dislike buttons that slide in and out.
 * Song, show and talking-point updates arrive as local broadcasts, and the receiver turns them
 * into text, background-image and notification changes; a Timer started on resume polls the
 * now-playing API every 35 s and refreshes the views every 5 s until onPause cancels it. Recording
 * a talking point passes through a login dialog, a record-audio permission check and
 * RecordActivity under request code 3, whose result decides whether the notification stays and
 * whether the stream resumes. Current song and show live in StreamApplication statics, and the
 * static playStreamAutomaticallyOnReturn carries the resume decision across screens.
 */
package com.miretix.jacarandafm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ad.core.companion.AdCompanionView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.miretix.jacarandafm.asynctasks.GetImageAsyncTask;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.custom.view.BackgroundImageView;
import com.miretix.jacarandafm.facebook.FacebookUtils;
import com.miretix.jacarandafm.facebook.listeners.FacebookLoginCompletedListener;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.google.GoogleUtils;
import com.miretix.jacarandafm.google.listeners.GoogleLoginCompletedListener;
import com.miretix.jacarandafm.google.model.GoogleLoginResult;
import com.miretix.jacarandafm.likedislike.LikeDislikeRequest;
import com.miretix.jacarandafm.likedislike.callback.LikeDislikeResponseCallback;
import com.miretix.jacarandafm.likedislike.model.LastLikedDislikedSong;
import com.miretix.jacarandafm.likedislike.model.LikeDislikeResponse;
import com.miretix.jacarandafm.radioshow.ShowRetriever;
import com.miretix.jacarandafm.radioshow.callback.ShowRequestCallback;
import com.miretix.jacarandafm.radioshow.event.ShowEventContainer;
import com.miretix.jacarandafm.radioshow.model.CurrentShowInfo;
import com.miretix.jacarandafm.record.RecordActivity;
import com.miretix.jacarandafm.record.event.TalkingPointEndingEvent;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.rewind.RewindRequest;
import com.miretix.jacarandafm.rewind.callback.RewindResponseCallback;
import com.miretix.jacarandafm.rewind.model.RewindItem;
import com.miretix.jacarandafm.rewind.model.RewindResponse;
import com.miretix.jacarandafm.services.CommonService;
import com.miretix.jacarandafm.songs.CurrentPlayingSongRetriever;
import com.miretix.jacarandafm.songs.callback.CurrentPlayingSongRequestCallback;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.traffic.HuaweiTrafficBottomSheetActivity;
import com.miretix.jacarandafm.traffic.TrafficBottomSheetActivity;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PermissionUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.util.UIUtil;
import com.miretix.jacarandafm.weather.WeatherWebActivity;
import com.renravio.stream.CommandResult;
import com.renravio.stream.Song;
import com.renravio.stream.StreamPlayerServiceListener;
import com.renravio.stream.StreamPlayerServiceMonitor;
import com.renravio.stream.StreamState;

import java.util.Arrays;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class PlayFragment extends Fragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Bundle keys under which the traffic click handler passes the first traffic item's
     * publication date and enclosure URL to the bottom sheet activity it starts.
     */
    public final static String KEY_TRAFFIC_PUB_DATE = "traffic_pub_date";
    public final static String KEY_TRAFFIC_URL = "traffic_url";
    private static final String TAG = "PlayFragment";
    /**
     * Static, so it survives this fragment instance. It is set when the stream is stopped to open
     * the record screen, or when startServices finds that screen visible. It is cleared by
     * whichever of onResume or onActivityResult runs first, which then restarts play if the
     * service is idle.
     */
    public static boolean playStreamAutomaticallyOnReturn = false;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; any other request
     * code is ignored there.
     */
    private static final int PERMISSIONS_REQUEST_CODE_RECORD_AUDIO = 889;
    /**
     * Milliseconds per full 360 degree turn, shared by the colour ring spin (Playing) and the play
     * button spin (Buffering).
     */
    private static final int ROTATE_ANIMATION_DURATION = 2000;
    /**
     * Set by PlayAnimationListener while a like/dislike fade runs and cleared when it ends; both
     * click handlers return early while it is true, so taps during a slide do nothing. It is
     * static because PlayAnimationListener is a static nested class.
     */
    private static boolean isLikeDislikeAnimationHappening;
    /**
     * Filled in when bindService from onAttach connects; every use of streamPlayerService
     * elsewhere checks for null because it stays null until then.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        /* Called when the connection with the service is established */
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder returned for this service is the library's monitor; the service object is
            // fetched through it and cast to the app's subclass.
            serviceMonitor = (StreamPlayerServiceMonitor) service;
            serviceBound = true;
            streamPlayerService = (CustomStreamPlayerService) serviceMonitor.getService(activity);
            LogUtil.v(TAG, "Binding PlayFragment to StreamPlayerService");

            // The Wi-Fi-only preference is pushed to the service on every connection, so a changed
            // setting takes effect the next time the fragment binds.
            if (activity != null && streamPlayerService != null) {
                boolean isOnlyPlayOverWifi = PreferenceUtils.isOnlyPlayOverWifi(activity);
                LogUtil.d(TAG, "isOnlyPlayOverWifi state: %s", isOnlyPlayOverWifi);
                streamPlayerService.setWifiOnlyMode(isOnlyPlayOverWifi);
            }

            // Registered only after the service fields are set, so state and song callbacks that
            // follow can already use streamPlayerService.
            serviceMonitor.registerListener(streamPlayerServiceListener);
            LogUtil.v(TAG, "PlayFragment's StreamPlayerServiceListener has been added");
            // Paints the controls from the service's current state at once instead of waiting for
            // the next state-change callback.
            toggleViewForPlayerState(streamPlayerService.getState());
        }

        /* Called during unexpected disconnection from the service */
        public void onServiceDisconnected(ComponentName className) {
            // Only clears local state. serviceBound becomes false, so doUnbind skips removeListener
            // on a service that is gone; it still unbinds.
            serviceBound = false;
            streamPlayerService = null;
            serviceMonitor = null;
            LogUtil.v(TAG, "Application unbound from StreamPlayerService");
        }
    };
    private BroadcastReceiver eventReceiver;
    /**
     * True between onServiceConnected and either a disconnect or doUnbind; doUnbind calls
     * removeListener only while it is true.
     */
    private boolean serviceBound = false;
    /**
     * True from the bindService call in onAttach until doUnbind; kept apart from serviceBound
     * because a bind that has not connected yet still needs unbindService.
     */
    private boolean bindRequested = false;
    private StreamPlayerServiceMonitor serviceMonitor = null;
    private CustomStreamPlayerService streamPlayerService;
    private Activity activity;
    /**
     * Non-null only while polling tasks are scheduled; onResume starts polling only when it is
     * null, and onPause cancels it and sets it back to null.
     */
    private Timer metaDataTimer;
    private Bundle ad;
    // view components
    private ImageView imagePlayPause;
    private ImageView imageTraffic;
    private View trafficNotificationCircle;
    private ImageView imageWeather;
    private SwitchCompat switchStation;
    private RelativeLayout stationSwitchWrapper;

    private RotateAnimation rotateAnimation;
    private TextView txtNowPlaying;
    private ImageView imgLike;
    private ImageView imgDislike;
    private View controlNotification;
    private Button btnTalkingPointAction;
    private View imgCloseTalkingPointNotification;
    private TextView txtTopic;
    private LinearLayout nowPlayingWrapper;
    private TextView textSongTitle;
    private TextView textArtist;
    private TextView txtShowName;
    private ImageView imgColourRing;
    private BackgroundImageView imagePlayBackground;
    /**
     * Whether the like/dislike pair is currently slid in; set by animateLikeAndDislikeButtons,
     * read by the show broadcast and by the Paused branch of toggleViewForPlayerState.
     */
    private boolean likeDislikeButtonsAreVisible;
    /**
     * Last state reported by onStreamPlayerStateChanged; toggleViewForPlayerState reads it as the
     * previous state because it is overwritten only after that call.
     */
    private StreamState lastKnownStreamState;
    /**
     * elapsedRealtime of the last accepted tap in the playing branch of handlePlayPause, used for
     * its 750 ms debounce; starts at 0 so the first tap always passes.
     */
    private long lastPlayTap = 0;
    /**
     * First item of the last successful traffic response with items; null after a failed request,
     * in which case a traffic tap opens nothing.
     */
    private RewindItem trafficItem;
    /**
     * The talking point currently offered; null means none. enableTalkingPointEvent sets it,
     * disableTalkingPoint clears it, and the record and login paths read it.
     */
    private TalkingPointEvent evtTalkingPoint;
    /**
     * Shared by the slide-in paths: marquee scrolling is switched off when the slide starts and
     * back on when it ends. Only the dislike view's animation set receives it, so the toggle fires
     * once per pair.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            setTextViewMarquee(false);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            setTextViewMarquee(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * Of the service callbacks, only song changes, state changes and player exceptions do anything
     * here; the rest are left empty.
     */
    private final StreamPlayerServiceListener streamPlayerServiceListener = new StreamPlayerServiceListener() {

        @Override
        public void onVolumeChanged(int v) {
            /* Ignore */
        }

        @Override
        public void onMute() {
            /* Ignore */
        }

        @Override
        public void onUnMute() {
            /* Ignore */
        }

        @Override
        public void onServiceTermination() {
            LogUtil.d(TAG, "onServiceTermination");
        }

        @Override
        public void onStreamPlayerServiceAnomaly(Throwable innerException) {
            /* Ignore */
        }

        @Override
        public void onSongChanged(Song newOrCurrentlyPlaying, boolean updateServer) {
            // When custom event handling is enabled, stream metadata is not used for the current
            // song here; a null song is also dropped.
            if (StreamApplication.getIsCustomEventHandlingEnabled() || (newOrCurrentlyPlaying == null)) {
                return;
            }

            LogUtil.d("PlayFragment", "onSongChanged. track=[%s] artist=[%s]", newOrCurrentlyPlaying.track, newOrCurrentlyPlaying.artist);
            // Only track and artist come from the stream metadata, so the last two constructor
            // arguments are null.
            StreamApplication.setCurrentSongInfo(new CurrentPLayingSongInfo(
                    newOrCurrentlyPlaying.track,
                    newOrCurrentlyPlaying.artist,
                    null,
                    null));

            LogUtil.d(TAG, "Building intent to update the ui with the now song and artist from the stream meta. action=[%s] artist=[%s] title=[%s] ", "com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING", newOrCurrentlyPlaying.artist, newOrCurrentlyPlaying.track);

            // The receiver set up in setupBroadcastReceiver listens for this action, so the
            // listener does no view work itself; LocalBroadcastManager delivers the broadcast on
            // the main thread, where the receiver updates buttons, text and background.
            final Intent updateIntent = new Intent("com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING");
            updateIntent.putExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_ARTIST", newOrCurrentlyPlaying.artist);
            updateIntent.putExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_TITLE", newOrCurrentlyPlaying.track);

            LogUtil.d(TAG, "Sending intent.");
            LocalBroadcastManager.getInstance(StreamApplication.getApplication()).sendBroadcast(updateIntent);
        }

        @Override
        public void onStreamPlayerStateChanged(StreamState newState) {
            LogUtil.d(TAG, "StreamPlayerStateChanged. newState=[%s]", newState);
            // Order matters: toggleViewForPlayerState reads lastKnownStreamState as the previous
            // state, so it must run before the field is overwritten on the next line.
            toggleViewForPlayerState(newState);
            lastKnownStreamState = newState;
        }

        @Override
        public void onPlayerException(Throwable exception) {
            // Player exceptions are reported to Crashlytics and logged; the UI is not changed
            // here.
            FirebaseCrashlytics.getInstance().recordException(exception);
            LogUtil.e(TAG, "Error in playing the stream", exception);
        }
    };
    private MediaPlayer audioPlayer;

    /**
     * Same slide and fade without a listener on the whole set; used for the like button.
     */
    private static void animateLikeView(View view, boolean entering, float horizontalMovement) {
        animateLikeView(view, entering, horizontalMovement, null);
    }

    /**
     * Combines a horizontal slide and a fade on one view. With horizontalMovement 180, entering
     * slides from +180 to 0 over 700 ms with an overshoot tension of 3.5 while fading 0 to 1 in
     * 350 ms; exiting slides from 0 to +180 with a fast-out-slow-in curve while fading 1 to 0 in
     * 250 ms. The fade's PlayAnimationListener sets the final visibility and the
     * animation-in-progress flag.
     */
    private static void animateLikeView(View view, boolean entering, float horizontalMovement, Animation.AnimationListener animationListener) {
        // clear all previous animations
        view.clearAnimation();

        // entering from right to left, exiting from left to right
        // animates between x positions
        float fromX = entering ? horizontalMovement : 0;
        float toX = entering ? 0 : horizontalMovement;

        Animation animMove = new TranslateAnimation(fromX, toX, 0, 0);
        animMove.setDuration(700);
        animMove.setInterpolator(entering ? new OvershootInterpolator(3.5f) : new FastOutSlowInInterpolator());
        // animates between opacity
        float initialOpacity = entering ? 0f : 1f;
        float finalOpacity = entering ? 1f : 0f;
        Animation animFade = new AlphaAnimation(initialOpacity, finalOpacity);
        animFade.setInterpolator(new AccelerateInterpolator());
        animFade.setDuration(entering ? 350 : 250);
        animFade.setAnimationListener(new PlayFragment.PlayAnimationListener(view, entering));

        // false lets each child keep its own interpolator, which is why the slide and the fade can
        // use different curves and durations.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(animFade);
        animationSet.addAnimation(animMove);

        // Only the call for the dislike view passes a listener, so the marquee toggle runs once
        // for the pair rather than once per view.
        if (animationListener != null) {
            animationSet.setAnimationListener(animationListener);
        }
        view.startAnimation(animationSet);
    }

    /**
     * The listener is removed before unbinding, and the flags are cleared first, so a second
     * call is a no-op.
     */
    protected synchronized void doUnbind() {
        // Only the listener removal depends on serviceBound, since it needs a live monitor.
        if (serviceBound) {
            // unregister service listener
            serviceMonitor.removeListener(streamPlayerServiceListener);

            // Detach existing connection.
            serviceBound = false;
        }
        // Checked on its own so a bind that never connected is still released.
        if (bindRequested) {
            bindRequested = false;
            getActivity().unbindService(serviceConnection);
        }
    }

    /**
     * Attaching binds the service and registers the broadcast receiver, so both stay in place
     * across pause and resume until onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The login dialog later casts the activity to LoginManager, so a host that does not
        // implement it is rejected here with a ClassCastException.
        if (!(context instanceof Activity && context instanceof LoginManager)) {
            throw new ClassCastException(context.toString() + " must implement LoginManager");
        }

        activity = (Activity) context;
        // The receiver is registered before binding, so the now-playing broadcasts sent by the
        // service listener once it is connected always have a receiver.
        setupBroadcastReceiver();
        LogUtil.d(TAG, "Binding to StreamPlayerService from onCreate");
        Intent playServiceIntent = new Intent(context, CustomStreamPlayerService.class);
        context.bindService(playServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set once bindService has been called, so doUnbind knows an unbindService is owed.
        bindRequested = true;
    }

    /**
     * Reverses onAttach: the receiver is unregistered and the service unbound while the activity
     * reference is still set, and the reference is then dropped.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        LogUtil.d(TAG, "Un-registering the UpdateNowPlaying broadcast receiver in the PlayFragment.");
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(eventReceiver);
        doUnbind();
        // After this, background callbacks that check activity for null, such as startServices and
        // onServiceConnected, skip their work.
        activity = null;

        CommonUtils.onExitApp(getContext());
    }

    /**
     * Only looks up the views and starts the compliance alert; listeners and button states are set
     * in onViewCreated once every view field is assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_play, container, false);

        // setup view components
        imagePlayPause = view.findViewById(R.id.imagePlayPlayPauseBuffering);
        imageTraffic = view.findViewById(R.id.imageTraffic);
        trafficNotificationCircle = view.findViewById(R.id.traffic_notification_circle);
        imageWeather = view.findViewById(R.id.imagePlayWeather);
        switchStation = view.findViewById(R.id.switchStation);
        stationSwitchWrapper = view.findViewById(R.id.stationSwitchWrapper);
        nowPlayingWrapper = view.findViewById(R.id.nowPlayingWrapper);
        textSongTitle = view.findViewById(R.id.textPlaySongTitle);
        textArtist = view.findViewById(R.id.textPlayArtist);
        txtShowName = view.findViewById(R.id.txtPlayShowName);
        imgLike = view.findViewById(R.id.imagePlayLike);
        imgDislike = view.findViewById(R.id.imagePlayDislike);
        imgColourRing = view.findViewById(R.id.imagePlayColourRing);
        imagePlayBackground = view.findViewById(R.id.imagePlayBackground);
        // Must come after the imgLike and imgDislike lookups above. Both buttons start disabled
        // until setupLikeAndDislikeButtonStates enables them for a known song.
        toggleLikeDislikeButtonsEnabledState(false);
        txtNowPlaying = view.findViewById(R.id.txtPlayNowPlaying);
        controlNotification = view.findViewById(R.id.controlNotification);
        // The talking-point views live inside the notification container, so they are looked up
        // within it.
        txtTopic = controlNotification.findViewById(R.id.txtTopic);
        btnTalkingPointAction = controlNotification.findViewById(R.id.btnTalkingPointAction);
        imgCloseTalkingPointNotification = controlNotification.findViewById(R.id.imgCloseTalkingPointNotification);

        // The compliance alert decides when the companion view is set up: immediately if accepted
        // before, otherwise only after Allow is tapped.
        AdCompanionView ad = view.findViewById(R.id.oblenoCompanionView);
        oblenoComplianceAlert(ad);

        // requireNonNull fails at once if the MainActivity host has no support action bar.
        Objects.requireNonNull(((MainActivity) requireActivity())
                .getSupportActionBar())
                .setTitle("Welcome to " + getString(R.string.app_name));

        return view;
    }

    /**
     * The listener only logs each companion ad lifecycle event; nothing in the play screen reacts
     * to them.
     */
    private void setUpObleNoCompanionView(AdCompanionView adCompanionView) {
        LogUtil.i(TAG, "+++++++++++++ setUpObleNoCompanionView");
        LogUtil.i(TAG, String.valueOf(adCompanionView.getCompanionId()));

        adCompanionView.setListener(new AdCompanionView.Listener() {
            @Override
            public void willLoadAd(AdCompanionView companionAdView) {
                LogUtil.i(TAG, "+++++++++++++ willLoadAd");
            }

            @Override
            public void didDisplayAd(AdCompanionView companionAdView) {
                LogUtil.i(TAG, "+++++++++++++ didDisplayAd");
            }

            @Override
            public void didFailToDisplayAd(AdCompanionView companionAdView, Error error) {
                LogUtil.e(TAG, "+++++++++++++ didFailToDisplayAd");
            }

            @Override
            public void didEndDisplay(AdCompanionView companionAdView) {
                LogUtil.i(TAG, "+++++++++++++ didEndDisplay");
            }

            // Returning false leaves click-through handling to the ad view.
            @Override
            public boolean shouldOverrideClickThrough(AdCompanionView companionAdView, Uri url) {
                return false;
            }

            @Override
            public void willLeaveApplication(AdCompanionView companionAdView) {
                LogUtil.i(TAG, "+++++++++++++ willLeaveApplication");
            }

            @Override
            public void onRenderProcessGone(AdCompanionView companionAdView, boolean didCrash) {
                LogUtil.i(TAG, "+++++++++++++ onRenderProcessGone");
            }
        });
    }

    private String getAdHost() {
        return getString(R.string.stream_ad_url);
    }

    private String getStation() {
        return getString(R.string.station_id);
    }

    private String getSegmentId() {
        return getString(R.string.custom_segment_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Button listeners and states are wired here because every view field is assigned by now; a
     * song already known to StreamApplication restores its like/dislike state at once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLikeAndDislikeButtons();
        final CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();
        if (songInfo != null) {
            setupLikeAndDislikeButtonStates(songInfo.artist, songInfo.title);
        }
        setupOnClickListeners();
        // Auto-play runs on the main looper after 2000 ms. If the service has not connected by
        // then, or is already playing, nothing happens and play waits for a tap.
        new Handler().postDelayed(() -> {
            if (streamPlayerService != null && !streamPlayerService.isPlaying()) {
                streamPlayerService.streamPlay();
                loopCheckCurrentPlay();
            }
        }, 2000);
    }

    /*
        start service
     */
    private void startServices() {
        // doInBackground waits on StreamApplication.getConfigLock before deciding anything, so it
        // runs on a worker thread. With the wizard done and RecordActivity not visible, the
        // service gets a PLAY intent; if RecordActivity is visible, the auto-play flag is set
        // instead. Any Throwable is only logged, and onPostExecute re-enables the play button on
        // the main thread whatever the outcome.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    LogUtil.d(TAG, "Checking / waiting for configuration from API...");
                    StreamApplication.getConfigLock.await();

                    if ((activity != null) && (PreferenceUtils.isWizardCompleted(activity))) {
                        if (!StreamApplication.getApplication().isSpecificActivityVisible("record.RecordActivity")) {
                            Intent playIntent = new Intent(activity, CustomStreamPlayerService.class);
                            playIntent.setAction("com.renravio.action.PLAY");

                            LogUtil.d(TAG, "Wizard is complete. Starting service with intent=[%s]", playIntent);
                            activity.startService(playIntent);
                        } else {
                            LogUtil.d(TAG, "Record activity is visible. Do not start playing, but play when it exits.");
                            playStreamAutomaticallyOnReturn = true;
                        }
                    } else {
                        LogUtil.d(TAG, "Wizard has not been completed. Service will not be started.");
                    }
                } catch (Throwable e) {
                    LogUtil.e(TAG, "There was a problem sending a command to the StreamPlayerService", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                imagePlayPause.setEnabled(true);
            }
        }.execute();
    }

    /**
     * Runs from both the main thread and the 5 s timer thread. A known song wins over the show:
     * only when song info is null is the show image used. For example, with a song whose
     * artistArtUrl is empty, the default background is shown even if the show has an image.
     */
    private void updateBackgroundAsync() {
        final CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();
        final CurrentShowInfo showInfo = StreamApplication.getCurrentShowInfo();
        if ((songInfo == null) && showInfo == null) {
            LogUtil.v(TAG, "updateBackgroundAsync - no artist image url, ignoring instruction");
        } else {
            GetImageAsyncTask.ImageOrigin origin = songInfo == null ?
                    GetImageAsyncTask.ImageOrigin.Show :
                    GetImageAsyncTask.ImageOrigin.NowPlaying;

            String url = origin == GetImageAsyncTask.ImageOrigin.Show ?
                    showInfo.getShowImageUrl() :
                    songInfo.artistArtUrl;
            // An empty or null URL falls back to the default image instead of starting a download.
            if (TextUtils.isEmpty(url)) {
                defaultBackgroundImage();
            } else if (!url.equals(imagePlayBackground.getTag())) {

                // Async Task
                new GetImageAsyncTask(origin, url, GetImageAsyncTask.ImageTarget.Background) {
                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        // Runs on the main thread once the download finishes; a null bitmap falls
                        // back to the default image.
                        super.onPostExecute(bitmap);
                        if (bitmap == null) {
                            LogUtil.w(TAG, "No bitmap received, defaulting background");
                            defaultBackgroundImage();
                        } else {
                            ImageViewAnimatedChange(getContext(), imagePlayBackground, bitmap, url);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Does nothing when the fragment has no context, for example after detach.
     */
    private void defaultBackgroundImage() {
        Context context = getContext();
        if (context != null) {
            // Tagged "default", which no real URL equals, so the next real URL still replaces it.
            // Posted to the view's thread: the 5 s timer task calls this on the timer thread.
            imagePlayBackground.post(() -> ImageViewAnimatedChange(context, imagePlayBackground, BitmapFactory.decodeResource(context.getResources(), R.drawable.play_background_default), "default"));
        }
    }

    /*
        animate background image
     */
    public static void ImageViewAnimatedChange(Context c, final BackgroundImageView v, final Bitmap new_image, final String tag) {
        // Fades the view out, swaps in the new bitmap and its tag when the fade-out ends, then
        // fades back in, so the swap itself is never visible. A null context makes it a no-op.
        if (c != null) {
            final Animation anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out);
            final Animation anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in);
            anim_out.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    v.setImageBitmap(new_image, c.getResources(), tag);
                    v.startAnimation(anim_in);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {
                }
            });
            v.startAnimation(anim_out);
        }
    }

    /**
     * Resume refreshes everything that may have changed while away: polling, like state, text,
     * background, talking point, weather, play button and traffic badge.
     */
    @Override
    public void onResume() {
        super.onResume();

        // onPause sets the timer to null, so polling restarts on every resume but is not scheduled
        // twice while running.
        if (metaDataTimer == null) {
            loopCheckCurrentPlay();
        }

        // Screen analytics and the content refresh are skipped until the wizard is complete.
        if (PreferenceUtils.isWizardCompleted(activity)) {
            AnalyticsUtil.gaScreenEvent((StreamApplication) activity.getApplication(), activity, "Play");

            // update the State of the Like or Dislike button
            final CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();
            if (songInfo != null) {
                setupLikeAndDislikeButtonStates(songInfo.artist, songInfo.title);
            }

            reconfigureTextViews();
            updateBackgroundAsync();
            retrieveCurrentTalkingPointFromSharedPrefs();
            setWeatherIcon();
        }

        // update the play / pause button after potentially having been to another
        // activity
        if (streamPlayerService != null) {
            toggleViewForPlayerState(streamPlayerService.getState());
            // If value is true, then take the action of running the play stream.
            // This is the case if we have navigated to recording screen,
            // and now the activity is sending us a result and restarting the app.
            if (playStreamAutomaticallyOnReturn) {
                // Cleared before play starts so a later resume does not replay; the now-playing
                // request is sent before streamPlay so the text can catch up with the stream.
                playStreamAutomaticallyOnReturn = false;
                if (streamPlayerService != null && !streamPlayerService.isPlaying()) {
                    retrieveNowPlayingFromApi();
                    streamPlayerService.streamPlay();
                }
            }
        }

        // Checked on every resume. The callback may run off the main thread, so views are touched
        // through runOnUiThread, and a detached fragment (getActivity null) is skipped.
        RewindRequest trafficRequest = new RewindRequest();
        trafficRequest.performTrafficRequestAsync(new RewindResponseCallback() {

            @Override
            public void onSuccessful(RewindResponse response) {
                Activity a = getActivity();
                if (response != null && response.getCountItems() > 0) {

                    // Only the first item is kept and shown through the badge; the rest of the
                    // response is ignored.
                    trafficItem = response.items.get(0); // get just one item
                    if (a != null) {
                        a.runOnUiThread(() -> UIUtil.fadeViewIn(trafficNotificationCircle));
                    }
                } else {
                    if (a != null) {
                        a.runOnUiThread(() -> UIUtil.fadeViewOut(trafficNotificationCircle));
                    }
                }
            }

            @Override
            public void onFailed() {
                // Cleared on failure, so a later tap on the traffic icon opens nothing.
                trafficItem = null;
                Activity a = getActivity();
                if (a != null) {
                    a.runOnUiThread(() -> {
                        if (trafficNotificationCircle != null) {
                            trafficNotificationCircle.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /*
        polls the current playing song every 35 seconds
        and refreshes the text views and background every 5 seconds
     */
    private void loopCheckCurrentPlay() {
        // the timer is cancelled in onPause
        metaDataTimer = metaDataTimer == null ? new Timer() : metaDataTimer;
        // Both tasks start immediately and share the Timer's single background thread, which is
        // why reconfigureTextViews posts its view work to the main looper. Over the first 70 s the
        // API is polled 3 times (0, 35, 70 s) and the views refreshed 15 times (every 5 s from 0).
        metaDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.d(TAG, "get current playing");
                CurrentPlayingSongRetriever.loopGetCurrentPlayingSong();
                System.gc();
            }
        }, 0, 35000);

        metaDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.d(TAG, "update current playing");
                reconfigureTextViews();
                updateBackgroundAsync();
                System.gc();
            }

        }, 0, 5000);
    }

    /**
     * Asks CommonService to load the current weather icon from a fixed endpoint into imageWeather.
     */
    private void setWeatherIcon() {
        CommonService commonService = new CommonService();
        String url = "https://www.radio-station.example/api/v1/weather_data/";
        commonService.setCurrentWeatherIcon(url, imageWeather);
    }

    /**
     * cancel stops the tasks, purge drops them from the queue, and null lets onResume start
     * polling again; super.onPause runs last, after the fragment's own cleanup.
     */
    @Override
    public void onPause() {

        // cancel timer
        if (metaDataTimer != null) {
            metaDataTimer.cancel();
            metaDataTimer.purge();
            metaDataTimer = null;
        }

        // update the play / pause button
        if (streamPlayerService != null) {
            // Keeps the play button in step with the service's state as the screen is left.
            toggleViewForPlayerState(streamPlayerService.getState());
        }

        // pause the audio player
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }

        super.onPause();
    }

    /**
     * Stops the colour ring's infinite rotation before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {

        if (imgColourRing != null) {
            imgColourRing.clearAnimation();
            imgColourRing.setAnimation(null);
        }
        super.onDestroy();
    }

    /*
        set up broadcast receiver
        take the event to determine what to do
     */
    private void setupBroadcastReceiver() {
        // The null check keeps a single receiver even if this is called again; it is registered
        // with the activity's LocalBroadcastManager and unregistered in onDetach.
        if (eventReceiver == null) {
            LogUtil.d(TAG, "Registering a new UpdateNowPlaying broadcast receiver in PlayFragment.");

            eventReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts without an action are ignored.
                    if ((intent == null) || (intent.getAction() == null)) {
                        return;
                    }

                    final String action = intent.getAction();
                    LogUtil.v(TAG, "Intent received - action=[%s]", action);

                    switch (action) {
                        case "com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING":
                            final String artist = intent.getStringExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_ARTIST");
                            final String title = intent.getStringExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_TITLE");
                            LogUtil.d(TAG, "Intent received. artist=[%s] title=[%s]", artist, title);

                            // Clearing the visibility flag right before the test means the
                            // slide-in runs on every now-playing broadcast while the stream is
                            // playing or buffering, even if the buttons were already shown.
                            setupLikeAndDislikeButtonStates(artist, title);
                            likeDislikeButtonsAreVisible = false;

                            reconfigureTextViews();
                            updateBackgroundAsync();
                            // Buffering counts as playing for this check.
                            boolean streamIsPlaying = lastKnownStreamState == StreamState.Playing || lastKnownStreamState == StreamState.Buffering;
                            if (streamIsPlaying && !likeDislikeButtonsAreVisible) {
                                animateLikeAndDislikeButtons(true, animationListener);
                            }
                            break;

                        case "com.renravio.stream.ui.ACTION_UPDATE_SHOW":
                            final String showArtUrl = intent.getStringExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_ART_URL");
                            final String showName = intent.getStringExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_NAME");
                            final String showSummary = intent.getStringExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_SUMMARY");
                            LogUtil.d(TAG, "Intent received - showArtUrl=[%s] showName=[%s] showSummary=[%s]", showArtUrl, showName, showSummary);

                            // Show details reach the views only while no song info is set.
                            if (StreamApplication.getCurrentSongInfo() == null) {

                                reconfigureTextViews();

                                if (lastKnownStreamState == StreamState.Playing || lastKnownStreamState == StreamState.Buffering) {
                                    // Hide the like and dislike buttons if the screen is visible, they should be hidden,
                                    // and a song is currently not playing.
                                    if (likeDislikeButtonsAreVisible) {
                                        // With no song playing the like/dislike pair slides out;
                                        // if it is already hidden, only the marquee is restarted.
                                        animateLikeAndDislikeButtons(false, animationListener);
                                    } else {
                                        setTextViewMarquee(true);
                                    }
                                }
                            } else {
                                // The song takes preference over the show.
                                LogUtil.d(TAG, "A song is currently playing. Will not update the UI with the show information.");
                            }
                            break;
                        case "com.renravio.stream.ui.ACTION_UPDATE_TALKING_POINT":
                            enableTalkingPointEvent(new TalkingPointEvent(intent));
                            break;
                        case "com.renravio.stream.ui.ACTION_REMOVE_TALKING_POINT":
                            disableTalkingPoint();
                            break;

                        case "com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING":
                            // An ENDING event takes effect only when its id matches the active
                            // talking point; a stale or unrelated event returns without hiding
                            // anything.
                            TalkingPointEndingEvent evt = new TalkingPointEndingEvent(intent);

                            if ((evtTalkingPoint == null) || (evtTalkingPoint.id != evt.id)) {
                                LogUtil.w(TAG, "ignoring event because there is no active talking point that matches this ENDING event");
                                return;
                            }

                            disableTalkingPoint();
                            break;
                        default:
                            LogUtil.w(TAG, String.format("unhandled intent: [%s] action: %s", intent, action));
                            break;
                    }
                }
            };

            final IntentFilter eventLogFilter = new IntentFilter();
            eventLogFilter.addAction("com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING");
            eventLogFilter.addAction("com.renravio.stream.ui.ACTION_UPDATE_SHOW");
            eventLogFilter.addAction("com.renravio.stream.ui.ACTION_UPDATE_TALKING_POINT");
            eventLogFilter.addAction("com.renravio.stream.ui.ACTION_REMOVE_TALKING_POINT");
            eventLogFilter.addAction("com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING");
            LocalBroadcastManager.getInstance(activity).registerReceiver(eventReceiver, eventLogFilter);
        }
    }

    /*
        setup Like Dislike button state depending on the current song being played
     */
    private void setupLikeAndDislikeButtonStates(String artist, String title) {
        // Compares the saved last vote with the given artist and title. On a match, the chosen
        // button shows its filled icon and is disabled while the other stays enabled, so the vote
        // can be switched. For example, a saved like for the same song gives a filled like icon,
        // like disabled, dislike enabled. Every branch sets both buttons GONE; they become visible
        // again only when a slide-in's PlayAnimationListener ends.
        LogUtil.d(TAG, "Getting last liked/disliked song information from shared preferences");
        LastLikedDislikedSong lastLikedDislikedSong = PreferenceUtils.getLastSongLikedDisliked(activity);

        if (lastLikedDislikedSong != null) {
            if (lastLikedDislikedSong.getArtist().equals(artist)
                    && lastLikedDislikedSong.getTitle().equals(title)) {
                LogUtil.d(TAG, "Same song is currently playing that was last liked. Updating views. artist=[%s] title=[%s] like/dislike=[%s]", artist, title, lastLikedDislikedSong.isLiked() ? "liked" : "disliked");
                // update the states of the like and dislike songs since it is the currently playing song
                if (lastLikedDislikedSong.isLiked()) {
                    imgDislike.setImageResource(R.drawable.play_dislike);
                    imgLike.setImageResource(R.drawable.play_liked);

                    imgDislike.setVisibility(View.GONE);
                    imgLike.setVisibility(View.GONE);

                    imgLike.setEnabled(false);
                    imgDislike.setEnabled(true);

                } else {
                    imgLike.setImageResource(R.drawable.play_like);
                    imgDislike.setImageResource(R.drawable.play_disliked);

                    imgDislike.setVisibility(View.GONE);
                    imgLike.setVisibility(View.GONE);

                    imgDislike.setEnabled(false);
                    imgLike.setEnabled(true);
                }
            } else {
                LogUtil.d(TAG, "Currently playing song is different. Setting like/dislike buttons to defaults. currentArtist=[%s] currentTitle=[%s] lastLikedArtist=[%s] lastLikedTitle=[%s]", artist, title, lastLikedDislikedSong.getArtist(), lastLikedDislikedSong.getTitle());
                // Currently playing song is different. Setting like/dislike buttons to defaults.
                toggleLikeDislikeButtonsEnabledState(true);
                imgDislike.setImageResource(R.drawable.play_dislike);
                imgLike.setImageResource(R.drawable.play_like);
                imgDislike.setVisibility(View.GONE);
                imgLike.setVisibility(View.GONE);
            }
        } else {
            LogUtil.d(TAG, "No last liked song was found. Setting like/dislike buttons to defaults.");
            // With no saved vote the buttons get the same defaults as for a different song.
            toggleLikeDislikeButtonsEnabledState(true);
            imgDislike.setImageResource(R.drawable.play_dislike);
            imgLike.setImageResource(R.drawable.play_like);
            imgDislike.setVisibility(View.GONE);
            imgLike.setVisibility(View.GONE);
        }
    }

    /*
        get saved talking point from the shared preferences
     */
    private void retrieveCurrentTalkingPointFromSharedPrefs() {
        // The saved event goes through the same expiry and responded checks as a live one.
        LogUtil.d(TAG, "Retrieving the talking point from shared preferences.");
        updateUIForTalkingPointEvent(PreferenceUtils.getTalkingPointEvent(activity));
    }

    /*
        update UI for talking point event
        if has not responded or expired then go with loading the talking point
        otherwise turn off the current talking point
     */
    public void updateUIForTalkingPointEvent(final TalkingPointEvent talkingPointEvent) {
        // Posted to the main looper, so this can be called from any thread. For example, an event
        // whose endTime is 1000 ms before now is disabled, while one not yet responded and ending
        // in the future is shown; a null event or a null endTime disables.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                if ((talkingPointEvent == null) || (talkingPointEvent.endTime == null)) {
                    LogUtil.d(TAG, "Talking point event is null or the end time is null. Disabling talking point.");
                    disableTalkingPoint();
                    return;
                }


                LogUtil.d(TAG, "Checking to see if talking point should be displayed. currentTime=[%d] talkingPointEndTime=[%d] %s", System.currentTimeMillis(), talkingPointEvent.endTime.getTime(), talkingPointEvent);

                if (talkingPointEvent.hasResponded || (System.currentTimeMillis() > talkingPointEvent.endTime.getTime())) {
                    LogUtil.d(TAG, "Talking point has either already been responded or expired. Not going to show it.");
                    disableTalkingPoint();
                } else {
                    LogUtil.d(TAG, "Enabling talking point.");
                    enableTalkingPointEvent(talkingPointEvent);
                }
            }
        });
    }

    /*
        set up like and dislike button on-click listeners
    */
    private void setupLikeAndDislikeButtons() {

        // Each handler ignores taps during a slide and needs a current song with non-empty artist
        // and title. It then sets the icons, sends the vote, saves it as the last vote, and calls
        // showLikeOrDislike. The saved vote is what setupLikeAndDislikeButtonStates uses to
        // restore the state when the same song comes round again.
        imgDislike.setOnClickListener(v -> {

            if (isLikeDislikeAnimationHappening) {
                return;
            }

            UIUtil.startShrinkGrowAnimation(activity, imgDislike);

            CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();
            if (songInfo != null) {
                final String artist = songInfo.artist;
                final String title = songInfo.title;

                if (!TextUtils.isEmpty(artist) && !TextUtils.isEmpty(title)) {
                    imgDislike.setImageResource(R.drawable.play_disliked);
                    imgLike.setImageResource(R.drawable.play_like);

                    // The request is asynchronous and its outcome is only logged, so the icons and
                    // saved vote stay as set even if it fails.
                    initiateLikeOrDislikeApiRequest(false);
                    PreferenceUtils.setLastSongLikedDisliked(activity, artist, title, false);
                    showLikeOrDislike(R.drawable.play_dislike_large, false);
                }
            }
        });

        imgLike.setOnClickListener(v -> {

            if (isLikeDislikeAnimationHappening) {
                return;
            }

            UIUtil.startShrinkGrowAnimation(activity, imgLike);

            CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();
            if (songInfo != null) {
                final String artist = songInfo.artist;
                final String title = songInfo.title;

                if (!TextUtils.isEmpty(artist) && !TextUtils.isEmpty(title)) {
                    imgLike.setImageResource(R.drawable.play_liked);
                    imgDislike.setImageResource(R.drawable.play_dislike);

                    initiateLikeOrDislikeApiRequest(true);
                    PreferenceUtils.setLastSongLikedDisliked(activity, artist, title, true);
                    showLikeOrDislike(R.drawable.play_like_large, true);
                }
            }
        });
    }

    /**
     * Sets both buttons at once; used for the initial disabled state and for the neutral defaults.
     */
    private void toggleLikeDislikeButtonsEnabledState(boolean isEnabled) {
        imgDislike.setEnabled(isEnabled);
        imgLike.setEnabled(isEnabled);
    }

    // sends the like or dislike of the current song to the API
    private void initiateLikeOrDislikeApiRequest(boolean like) {
        // Artist and title are captured before the async request, so the callbacks log the song
        // that was voted on even if the current song changes before the response.
        final CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();
        if (songInfo == null) {
            LogUtil.w(TAG, "Cannot perform the like or dislike. No song information has been retrieved.");
            return;
        }

        final String currentArtist = songInfo.artist;
        final String currentTitle = songInfo.title;

        LikeDislikeResponseCallback likeResponseCallback = new LikeDislikeResponseCallback() {
            @Override
            public void onSuccessful(LikeDislikeResponse likeDislikeResponse) {
                LogUtil.d(TAG, "Like/Dislike was successful. like/dislike=[%s] response=[%s]", (like ? "like" : "dislike"), likeDislikeResponse);
            }

            @Override
            public void onFailed() {
                LogUtil.d(TAG, "Like/Dislike failed. artist=[%s] title=[%s] like/dislike=[%s]", currentArtist, currentTitle, (like ? "like" : "dislike"));
            }
        };

        LikeDislikeRequest likeDislikeRequest = new LikeDislikeRequest();
        if (like) {
            LogUtil.d(TAG, "Performing Like request. artist=[%s] title=[%s]", currentArtist, currentTitle);
            likeDislikeRequest.performSongLikeAsync(StreamApplication.getStreamIdentifier(), currentArtist, currentTitle, likeResponseCallback);
        } else {
            LogUtil.d(TAG, "Performing Dislike request. artist=[%s] title=[%s]", currentArtist, currentTitle);
            likeDislikeRequest.performSongDislikeAsync(StreamApplication.getStreamIdentifier(), currentArtist, currentTitle, likeResponseCallback);
        }
    }

    private void setupOnClickListeners() {
        // Each helper below wires one control; the weather and station helpers also apply their
        // initial state.
        setupPlayPauseImageOnClickListener();
        setupTrafficImageOnClickListener();
        setupTalkingPointOnClickListener();
        setupCloseTalkingPointImageOnClickListener();
        setupWeatherImageOnClickListener();
        setupStationToggleImageOnClickListener();
    }

    private void setupCloseTalkingPointImageOnClickListener() {
        // Besides hiding the notification, dismissal is saved with hasDismissed set, so a later
        // resume reloads the event from preferences and enableTalkingPointEvent keeps it hidden.
        imgCloseTalkingPointNotification.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideTalkingPointNotification();

                if (evtTalkingPoint != null) {
                    evtTalkingPoint.hasDismissed = true;
                    LogUtil.d(TAG, "Talking point has been dismissed. Updating event and saving it to shared prefs. %s", evtTalkingPoint);
                    PreferenceUtils.setTalkingPointEvent(activity, evtTalkingPoint);
                }
            }
        });
    }

    private void setupTalkingPointOnClickListener() {
        // Recording needs a Facebook or Google login; without one, the login dialog opens instead.
        // With a login, the button is disabled at once so a second tap cannot start the record
        // flow twice.
        btnTalkingPointAction.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!FacebookUtils.isLoggedInToFacebook() && !GoogleUtils.isLoggedInToGoogle()) {
                    AnalyticsUtil.localyticsEvent("Attempted Recording Without Login");
                    showLoginDialog();
                } else {
                    UIUtil.startShrinkGrowAnimation(activity, btnTalkingPointAction);
                    btnTalkingPointAction.setEnabled(false);

                    showRecordActivityWrapper(evtTalkingPoint);
                }
            }
        });
    }

    /*
        on click the traffic icon
        opens the traffic bottom sheet with the latest traffic item
     */
    private void setupTrafficImageOnClickListener() {
        // The icon is unclickable for 3000 ms after each tap so repeated taps do not open several
        // sheets. CommonUtils.isGmsAvailable chooses between the two bottom sheet activities, and
        // nothing opens unless a traffic item with an enclosure exists.
        imageTraffic.setOnClickListener(v -> {

            imageTraffic.setClickable(false);
            Class<?> next_activity = CommonUtils.isGmsAvailable(activity) ? TrafficBottomSheetActivity.class : HuaweiTrafficBottomSheetActivity.class;
            Intent intent = new Intent(activity, next_activity);

            if (trafficItem != null && trafficItem.enclosure != null) {

                Bundle bundle = new Bundle();

                // String.valueOf turns a null pubDate into the text "null" rather than throwing.
                bundle.putString(KEY_TRAFFIC_PUB_DATE, String.valueOf(trafficItem.pubDate));
                bundle.putString(KEY_TRAFFIC_URL, trafficItem.enclosure.url);

                intent.putExtras(bundle);

                startActivity(intent);
            }
            new Handler().postDelayed(() -> imageTraffic.setClickable(true), 3000);

        });
    }

    /*
        prompt talking point login dialog
        if it is google or facebook then go with complete listener
        otherwise it is cancel or neutral, no further behavior
     */
    private void showLoginDialog() {
        // The negative button starts the Facebook login, the positive one Google, and the neutral
        // one only closes the dialog. A successful login records the login type, starts a CAS
        // session, hides the notification and continues to the record flow exactly as a logged-in
        // tap would.
        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.loginDialogTitle))
                .setMessage(getString(R.string.loginDialogText))
                .setNegativeButton(getString(R.string.facebookLoginDialogLogin), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FacebookLoginCompletedListener facebookLoginListener = new FacebookLoginCompletedListener() {
                            @Override
                            public void onFacebookLoginCompleted(FacebookLoginResult facebookLoginResult) {
                                FacebookLoginResult.Result result = facebookLoginResult.getResult();
                                LogUtil.d(TAG, "Facebook login completed. result=[%s]", result);

                                switch (result) {
                                    case Success:
                                        PreferenceUtils.setLoginType(activity, PreferenceUtils.FB_USER);
                                        CasManager.getInstance().startCasSessionAsync(activity, true);
                                        btnTalkingPointAction.setEnabled(false);
                                        hideTalkingPointNotification();
                                        showRecordActivityWrapper(evtTalkingPoint);
                                        break;
                                    case Cancelled:
                                    case Failed:
                                        // Cancelled and Failed share one branch and differ only in
                                        // the message shown.
                                        String message = getString(result == FacebookLoginResult.Result.Cancelled ? R.string.preferencesFacebookLoginCancelled : R.string.preferencesFacebookLoginFailed);
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        };

                        ((LoginManager) activity).signIntoFacebook(facebookLoginListener);
                    }
                }).setPositiveButton(getString(R.string.googleLoginDialogLogin), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                GoogleLoginCompletedListener googleLoginCompletedListener = new GoogleLoginCompletedListener() {
                    @Override
                    public void onGoogleLoginCompleted(GoogleLoginResult result) {
                        GoogleLoginResult.Result loginResult = result.getResult();
                        LogUtil.d(TAG, "Google login completed. result=[%s]", loginResult);

                        switch (loginResult) {
                            case Success:
                                PreferenceUtils.setLoginType(activity, PreferenceUtils.GOOGLE_USER);
                                CasManager.getInstance().startCasSessionAsync(activity, false);
                                btnTalkingPointAction.setEnabled(false);
                                hideTalkingPointNotification();
                                showRecordActivityWrapper(evtTalkingPoint);
                                break;
                            case Cancelled:
                            case Failed:
                                String message = getString(loginResult == GoogleLoginResult.Result.Cancelled ? R.string.preferencesGoogleLoginCancelled : R.string.preferencesGoogleLoginFailed);
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                };

                ((LoginManager) activity).signIntoGoogle(googleLoginCompletedListener);
            }
        }).setNeutralButton(getString(R.string.loginDialogCancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AnalyticsUtil.localyticsEvent(getString(R.string.analytics_talking_point_login_cancel));
            }
        }).show();
    }

    /*
        permission request
     */
    private void checkPermissionsIfRequired() {
        // Requests record-audio permission through the fragment, so the answer returns to this
        // fragment's onRequestPermissionsResult; when the permission is already held, the record
        // screen opens directly.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (!PermissionUtils.hasPermissions(activity, PermissionUtils.PERMISSION_RECORD_AUDIO)) {
                LogUtil.d(TAG, "App does not have the following permissions. Going to request them: %s", Arrays.toString(PermissionUtils.PERMISSION_RECORD_AUDIO));
                requestPermissions(PermissionUtils.PERMISSION_RECORD_AUDIO, PERMISSIONS_REQUEST_CODE_RECORD_AUDIO);
            } else {
                showRecordActivity();
            }
        }
    }

    /*
        handle the record audio permission result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty arrays mean the request was interrupted. Any denied result re-enables the action
        // button while a talking point is active, then shows either a rationale dialog whose OK
        // asks again or a final notice when the system will not ask again. For example,
        // grantResults [GRANTED] opens the record screen.
        Activity a = getActivity();

        if (a != null) {
            LogUtil.d(TAG, "onRequestPermissionsResult. result=[%d] permissions=%s grantResults=%s", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));

            switch (requestCode) {
                case PERMISSIONS_REQUEST_CODE_RECORD_AUDIO:
                    if (permissions.length == 0) {
                        // If user interaction was interrupted, the permission request
                        // is cancelled and you receive empty arrays.
                        LogUtil.d(TAG, "The user cancelled the the permission requests.");
                        if (evtTalkingPoint != null) {
                            btnTalkingPointAction.setEnabled(true);
                        }
                    } else {
                        boolean deniedPermissions = false;

                        for (int result : grantResults) {
                            if (result == PackageManager.PERMISSION_DENIED) {
                                if (evtTalkingPoint != null) {
                                    btnTalkingPointAction.setEnabled(true);
                                }

                                deniedPermissions = true;
                                break;
                            }
                        }

                        if (!deniedPermissions) {
                            LogUtil.d(TAG, "Record audio permissions granted. Navigating to the record audio activity.");
                            showRecordActivity();
                        } else {
                            if (PermissionUtils.shouldShowRequestPermissionRationale(a, PermissionUtils.PERMISSION_RECORD_AUDIO)) {
                                // Show an explanation to the user asynchronously; after the user
                                // sees the explanation, try again to request the permission.
                                new AlertDialog.Builder(a)
                                        .setTitle(R.string.app_name)
                                        .setMessage(a.getString(R.string.permissionsRequiresRecordAudioPermissions, getString(R.string.app_name)))
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                checkPermissionsIfRequired();
                                            }
                                        })
                                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                LogUtil.d(TAG, "User chose to not try and perform the permission request again.");
                                            }
                                        })
                                        .create()
                                        .show();
                            } else {
                                new AlertDialog.Builder(a)
                                        .setMessage(R.string.permissionsRecordAudioDeniedForever)
                                        .setCancelable(false)
                                        .setNeutralButton(R.string.ok, null)
                                        .create()
                                        .show();
                            }
                        }
                    }
                    break;
            }
        }
    }

    private void showRecordActivityWrapper(TalkingPointEvent evtTalkingPoint) {
        // Every caller passes evtTalkingPoint, so both checks test the same reference; with no
        // active talking point it is disabled instead of asking for permission.
        if ((evtTalkingPoint != null) || (this.evtTalkingPoint != null)) {
            // Check to see whether we need to perform runtime permission requests.
            checkPermissionsIfRequired();
        } else {
            disableTalkingPoint();
        }
    }

    private void showRecordActivity() {
        // Guards the extras below, which dereference the active talking point; its startTime and
        // endTime must be non-null for the getTime calls.
        if (evtTalkingPoint == null) {
            disableTalkingPoint();
            return;
        }

        // pause the stream
        if (streamPlayerService != null && streamPlayerService.isPlaying()) {
            // The stream should be automatically playing upon returning from the record
            // activity.
            LogUtil.d(TAG, "Pausing the stream because we navigating to the record activity.");
            // The flag is set before stopping, so onActivityResult or onResume knows to restart
            // play.
            playStreamAutomaticallyOnReturn = true;
            streamPlayerService.streamStop();
            Toast.makeText(activity, getString(R.string.recordStreamPaused), Toast.LENGTH_SHORT).show();
        }

        Intent i = new Intent(activity, RecordActivity.class);
        // Times are sent as epoch milliseconds, and the request code 3 is matched in
        // onActivityResult.
        i.putExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_ID",
                evtTalkingPoint.id);
        i.putExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_TOPIC",
                evtTalkingPoint.topic);
        i.putExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_BUTTON_TEXT",
                evtTalkingPoint.buttonText);
        i.putExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_START_TIME",
                evtTalkingPoint.startTime.getTime());
        i.putExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_END_TIME",
                evtTalkingPoint.endTime.getTime());

        startActivityForResult(i, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult requestCode=[%d] resultCode=[%d]", requestCode, resultCode);

        // Only the record screen's result is handled; other request codes are ignored.
        if (requestCode == 3) {
            LogUtil.d(TAG, "Activity result received for the Record Activity.");

            if (data != null) {
                // The returned intent carries the talking point back; a responded one is removed,
                // otherwise it is offered again. No data, as when the user leaves without a
                // result, re-offers the current one.
                TalkingPointEvent talkingPoint = new TalkingPointEvent(data);

                if (talkingPoint.hasResponded) {
                    // force is needed because the action button was disabled on tap, and without
                    // force the notification is hidden only while the button is enabled.
                    disableTalkingPoint(true);
                } else {
                    enableTalkingPointEvent(talkingPoint);
                }
            } else {
                enableTalkingPointEvent();
            }

            // Play restarts only if the stream was stopped for recording and the service is bound
            // and idle.
            if (playStreamAutomaticallyOnReturn) {
                playStreamAutomaticallyOnReturn = false;

                if (streamPlayerService != null && !streamPlayerService.isPlaying()) {
                    retrieveNowPlayingFromApi();
                    streamPlayerService.streamPlay();
                }
            }
        }
    }

    public void retrieveNowPlayingFromApi() {
        // Every outcome ends by fetching the show. A non-success clears the song info, so
        // reconfigureTextViews falls back to the show's name and summary.
        CurrentPlayingSongRetriever.getCurrentPlayingSongInformationAsync(new CurrentPlayingSongRequestCallback() {
            @Override
            public void onSuccessful(CurrentPLayingSongInfo currentPlayingSongInfo) {
                LogUtil.d(TAG, "Received the current playing song from the API. currentPlayingSongInfo=[%s]", currentPlayingSongInfo);
                // Update the song event handler processor to notify
                // all the listeners of the event that was prematurely retrieved
                // by the API request. This will cause an intent to be sent with all relevant
                // information updated in the singleton.
                StreamApplication.getApplication().getCurrentPlayingSongEventHandler().process(currentPlayingSongInfo);
                retrieveShowInformationFromApi();
            }

            @Override
            public void onNoContent() {
                LogUtil.d(TAG, "Request to get the NowPlaying event from the API returned no song is playing.");
                // Presumably there is no content for the API retrieval. so update the current Song information
                // as not yet updated
                StreamApplication.setCurrentSongInfo(null);

                // Still call the retrieval of the show information. If the show was prematurely retrieved just before,
                // make sure that it is updated.
                retrieveShowInformationFromApi();
            }

            @Override
            public void onFailed() {
                LogUtil.e(TAG, "Request to get the NowPlayingEvent from the API failed.");
                // Presumably there is no content for the API retrieval. so update the current Song information
                // as not yet updated
                StreamApplication.setCurrentSongInfo(null);

                retrieveShowInformationFromApi();
            }

            @Override
            public void onAborted() {
                LogUtil.d(TAG, "Request to get the current NowPlayingEvent from the API was aborted.");
                // Presumably there is no content for the API retrieval. so update the current Song information
                // as not yet updated
                StreamApplication.setCurrentSongInfo(null);

                retrieveShowInformationFromApi();
            }
        });
    }

    // Updates the show information before displaying it on the screen.
    private void retrieveShowInformationFromApi() {
        // Failure or abort clears the show info; a successful response with a null container
        // leaves the previous show in place.
        ShowRetriever.getShowInformationAsync(new ShowRequestCallback() {
            @Override
            public void onSuccessful(ShowEventContainer showEventContainer) {
                LogUtil.d(TAG, "Received the Show information from the API. %s", showEventContainer);
                // The only time this would be null is if the API response
                // returned malformed data. In this case, the current show information
                // will just not be updated and the app will continue to function.
                if (showEventContainer != null) {
                    // Populate the singleton show model with the returned notification information.
                    StreamApplication.getApplication().getShowEventHandler().process(showEventContainer);
                }
            }

            @Override
            public void onFailed() {
                LogUtil.e(TAG, "Request to get the Show information from the API failed");
                StreamApplication.setCurrentShowInfo(null);
            }

            @Override
            public void onAborted() {
                LogUtil.d(TAG, "Request to get the current Show information from the API was aborted.");
                StreamApplication.setCurrentShowInfo(null);
            }
        });
    }

    private void setupWeatherImageOnClickListener() {
        // to update the weather icon correctly every time the fragment appears in view
        setWeatherIcon();

        imageWeather.setOnClickListener(view -> {
            Intent weatherWebIntent = new Intent(getActivity(), WeatherWebActivity.class);
            startActivity(weatherWebIntent);
        });
    }

    private void setupStationToggleImageOnClickListener() {
        // The initial call with isToggled false only logs the default stream URL; toggling then
        // applies the full switch through the listener.
        if (switchStation != null) {
            setCurrentStreamDependencies(false, false);

            switchStation.setOnCheckedChangeListener((buttonView, isChecked) -> setCurrentStreamDependencies(isChecked, true));
        }
    }

    private void setCurrentStreamDependencies(boolean isGold, boolean isToggled) {
        // Everything is chosen by isGold: stream URL, toolbar title, background colour, title
        // colour (white or black) and player id.
        String streamUrl = getString(isGold ? R.string.stream_url_gold : R.string.stream_url_ecr);
        String toolbarTitle = isGold ? getString(R.string.app_name_gold) : "Welcome to " + getString(R.string.app_name);
        int toolbarBackgroundColourId = isGold ? R.color.toolbarBackgroundColourGold : R.color.toolbarBackgroundColour;
        int toolbarTitleTextColour = isGold ? Color.WHITE : Color.BLACK;
        String mediaMarkPlayerId = isGold ? "Harbour Classics_android" : "Harbour Waves_android";

        // save the last played url
        CommonUtils.logLastPlayed(streamUrl, getContext());

        // Only a real toggle switches streams. Both high and low URLs get the same address, the
        // local audio player is released, the stream is stopped, and the player id and toolbar and
        // tab colours are updated.
        if (isToggled) {
            if (streamPlayerService != null) {
                streamPlayerService.setStreamUrlHigh(streamUrl);
                streamPlayerService.setStreamUrlLow(streamUrl);
            }

            clearAudioPlayer();

            if (streamPlayerService != null) {
                streamPlayerService.streamStop();
            }

            // update MediaMark Id
            StreamApplication.MEDIA_MARK_PLAYER_ID = mediaMarkPlayerId;

            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {

                Spannable toolbarTitleSpannable = new SpannableString(toolbarTitle);

                // The span covers the whole title, so the colour applies to every character.
                toolbarTitleSpannable.setSpan(new ForegroundColorSpan(toolbarTitleTextColour), 0, toolbarTitleSpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Update toolbar title and background colour
                //noinspection ConstantConditions
                mainActivity.getSupportActionBar().setTitle(toolbarTitleSpannable);
                //noinspection ConstantConditions
                mainActivity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(toolbarBackgroundColourId)));

                // Relies on this fragment being hosted inside MainFragment, whose tab colours and
                // icons follow the station.
                MainFragment mainFragment = (MainFragment) getParentFragment();
                // Update the tab colours
                mainFragment.setTabColor(toolbarBackgroundColourId);
                mainFragment.setUpTabIcons();
            }

            //reinstate the PlayFragment components.
            Handler h = new Handler();
            // After 1000 ms, if the service reports it is not playing, handlePlayPause takes its
            // play branch and starts the new URL; now-playing and show data are then refreshed for
            // the new station.
            h.postDelayed(() -> {

                handlePlayPause();
                CurrentPlayingSongRetriever.loopGetCurrentPlayingSong();
                retrieveShowInformationFromApi();

            }, 1000);
        }
    }

    private void setupPlayPauseImageOnClickListener() {
        // Ignored until the service is bound; handlePlayPause checks streamPlayerService.
        imagePlayPause.setOnClickListener(v -> handlePlayPause());
    }

    /**
     * Splits on isPlaying. When not playing, any player held in CommonService.player is stopped
     * and released first, so two sources never play together; the finally block nulls it even if
     * release throws. When playing, a 750 ms debounce and the service state decide what the tap
     * does.
     */
    private void handlePlayPause() {
        if (streamPlayerService == null) {
            LogUtil.w(TAG, "Not bound to service, play command ignored!");
            return;
        }
        if (!streamPlayerService.isPlaying()) {

            if (CommonService.player != null) {

                try {
                    // make sure that you cannot listen to two streams at once.
                    CommonService.player.stop();
                    CommonService.player.reset();
                    CommonService.player.release();
                } catch (Exception e) {
                    LogUtil.e(TAG, String.valueOf(e));
                } finally {
                    CommonService.player = null;
                }
            }

            if (streamPlayerService.isPlaying()) {
                streamPlayerService.streamStop();
                imagePlayPause.setImageResource(R.drawable.play_play);
                // update play icon
                MainFragment.updatePlayIcon(R.drawable.play);
            } else {
                streamPlayerService.streamPlay();
                imagePlayPause.setImageResource(R.drawable.play_pause);
                // update play icon
                MainFragment.updatePlayIcon(R.drawable.pause);
            }

        } else {
            clearAudioPlayer();

            // Only taps more than 750 ms apart count. For example, taps at 1000 ms and 1500 ms:
            // the second is 500 ms later and is ignored, and lastPlayTap keeps 1000 because only
            // accepted taps update it.
            if (SystemClock.elapsedRealtime() - lastPlayTap > 750) {
                lastPlayTap = SystemClock.elapsedRealtime();

                if (streamPlayerService != null) {
                    // Playing stops the stream, Paused and Buffering ignore the tap, and any other
                    // state starts it; a Failure or WifiOnly result is reported with a toast.
                    switch (streamPlayerService.getState()) {
                        case Playing:
                            setTextViewMarquee(false);

                            if (streamPlayerService.isPlaying()) {
                                streamPlayerService.streamStop();
                            }
                            break;
                        case Paused:
                        case Buffering:
                            // Do nothing.
                            break;
                        default:
                            setTextViewMarquee(false);
                            // The stream should start and retrieve its target url from the service.
                            CommandResult result = streamPlayerService.streamPlay();

                            LogUtil.d(TAG, "Result from attempting to start the stream: result=[%s]", result);

                            switch (result) {
                                case Failure:
                                    Toast.makeText(activity, getString(R.string.playCouldNotPlay), Toast.LENGTH_SHORT).show();
                                    break;
                                case WifiOnly:
                                    Toast.makeText(activity, getString(R.string.playCouldNotPlayWifiOnly), Toast.LENGTH_SHORT).show();
                            }
                    }
                } else {
                    LogUtil.w(TAG, "Not bound to service, play command ignored!");
                }
            }
        }
    }

    public void animateLikeAndDislikeButtons(boolean appear, Animation.AnimationListener animationListener) {
        // The offset is the distance from the like button's centre to the screen's centre. With
        // width 1080, like at x 300 and measured width 120: 1080/2 = 540, then 540 - 300 - 120/2 =
        // 180, so like slides from +180 and dislike from -180. The visibility flag is set at once,
        // before the animations finish.
        if (getActivity() == null) {
            return;
        }

        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // offset of the like button's centre from the centre of the screen
        float leftMargin = width / 2;
        int[] likeLocation = new int[2];
        imgLike.getLocationOnScreen(likeLocation);
        float singleButtonOffset = leftMargin - likeLocation[0] - imgLike.getMeasuredWidth() / 2;

        animateLikeView(imgLike, appear, singleButtonOffset);
        animateLikeView(imgDislike, appear, -singleButtonOffset, animationListener);
        likeDislikeButtonsAreVisible = appear;
    }

    private void showLikeOrDislike(int id, boolean like) {
        // Both buttons are disabled, the talking-point notification is hidden with duration 0, and
        // then the opposite button is re-enabled so the vote can be changed.
        toggleLikeDislikeButtonsEnabledState(false);
        hideTalkingPointNotification(0);

        if (like) {
            imgDislike.setEnabled(true);
        } else {
            imgLike.setEnabled(true);
        }
    }

    private void enableTalkingPointEvent() {
        // Re-offers whatever talking point is currently held, or disables it if there is none.
        enableTalkingPointEvent(evtTalkingPoint);
    }

    /**
     * The event, topic and button text are stored even when dismissed, so the ENDING check and the
     * record flow still see it; only an undismissed event is faded in with its button enabled.
     */
    private void enableTalkingPointEvent(final TalkingPointEvent talkingPointEvent) {
        LogUtil.d(TAG, "Enabling talking point: %s", talkingPointEvent);
        if (talkingPointEvent == null) {
            LogUtil.d(TAG, "Talking point is null, disabling.");
            disableTalkingPoint();
        } else {
            evtTalkingPoint = talkingPointEvent;

            txtTopic.setText(evtTalkingPoint.topic);
            btnTalkingPointAction.setText(evtTalkingPoint.buttonText);

            if (!talkingPointEvent.hasDismissed) {
                LogUtil.d(TAG, "Talking point has not been dismissed. Enabling it.");
                UIUtil.fadeViewIn(controlNotification);
                btnTalkingPointAction.setEnabled(true);
            } else {
                LogUtil.d(TAG, "Talking point has been dismissed. Not enabling it.");
            }
        }
    }

    private void hideTalkingPointNotification() {
        UIUtil.fadeViewOut(controlNotification);
    }

    private void hideTalkingPointNotification(int duration) {
        UIUtil.fadeViewOut(controlNotification, duration);
    }

    private void disableTalkingPoint() {
        disableTalkingPoint(false);
    }

    /**
     * The notification is hidden only when forced or when the action button is enabled; the button
     * is always disabled and the active event cleared.
     */
    private void disableTalkingPoint(boolean force) {
        if (force || btnTalkingPointAction.isEnabled()) {
            hideTalkingPointNotification();
        }

        btnTalkingPointAction.setEnabled(false);
        evtTalkingPoint = null;
    }

    /**
     * The previous state is captured before posting, since the listener overwrites
     * lastKnownStreamState right after this call. Work runs on the UI thread and is skipped for a
     * detached or finishing activity. For Paused, then Buffering, then Playing, the buttons slide
     * in at Buffering and not again at Playing.
     */
    private void toggleViewForPlayerState(final StreamState streamState) {
        if (streamPlayerService == null) {
            return;
        }

        final StreamState StreamStateBeforeSchedulingUiUpdate = lastKnownStreamState;

        final Activity a = getActivity();

        if ((a != null) && (!a.isFinishing())) {
            a.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    int drawableId = R.drawable.play_play;
                    LogUtil.d(TAG, "Updating UI controls. current=[%s] previousState=[%s]", streamState, StreamStateBeforeSchedulingUiUpdate);
                    switch (streamState) {
                        case Playing:
                            // If playing, then release the audio player
                            clearAudioPlayer();

                            if (txtNowPlaying != null) {
                                txtNowPlaying.setText(R.string.playNowPlaying);
                            }
                            drawableId = R.drawable.play_pause;

                            // The buttons slide in only on entry into Playing from a state other
                            // than Buffering or Playing, and only when a song is known; otherwise
                            // the marquee alone is restarted.
                            if (StreamStateBeforeSchedulingUiUpdate != StreamState.Buffering && StreamStateBeforeSchedulingUiUpdate != StreamState.Playing) {
                                if (StreamApplication.getCurrentSongInfo() != null) {
                                    animateLikeAndDislikeButtons(true, animationListener);
                                } else {
                                    setTextViewMarquee(true);
                                    LogUtil.d(TAG, "Will not animate the like/dislike buttons into being visible because no song is playing");
                                }
                            }

                            // A fresh clockwise spin of the colour ring on each Playing update:
                            // one turn per 2000 ms, repeating indefinitely.
                            rotateAnimation = new RotateAnimation(0, 360,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            rotateAnimation.setInterpolator(new LinearInterpolator());
                            rotateAnimation.setDuration(ROTATE_ANIMATION_DURATION);
                            rotateAnimation.setRepeatCount(Animation.INFINITE);
                            imgColourRing.startAnimation(rotateAnimation);
                            // update play icon
                            MainFragment.updatePlayIcon(R.drawable.pause);
                            break;
                        case Paused:

                            if (txtNowPlaying != null) {
                                txtNowPlaying.setText(R.string.playPaused);

                                imgColourRing.clearAnimation();
                                imgColourRing.setAnimation(null);
                            }
                            // Sliding out uses a null listener so the marquee is not switched back
                            // on at the end.
                            if (likeDislikeButtonsAreVisible) {
                                setTextViewMarquee(false);

                                // pass null to prevent the textviews from marqueeing. Align left instead.
                                animateLikeAndDislikeButtons(false, null);
                            }
                            // update play icon
                            MainFragment.updatePlayIcon(R.drawable.play);
                            break;
                        case Buffering:
                            // Buffering slides the buttons in only when coming from Paused or from
                            // no known state, since from Playing they are already shown.
                            if (StreamStateBeforeSchedulingUiUpdate == StreamState.Paused || StreamStateBeforeSchedulingUiUpdate == null) {
                                if (StreamApplication.getCurrentSongInfo() != null) {
                                    animateLikeAndDislikeButtons(true, animationListener);
                                } else {
                                    setTextViewMarquee(true);
                                    LogUtil.d(TAG, "Will not animate the like/dislike buttons into being visible because no song is playing");
                                }
                            }
                            drawableId = R.drawable.play_buffering;
                            // update play icon
                            MainFragment.updatePlayIcon(drawableId);
                            break;
                        default:
                            // Any state other than Playing, Paused or Buffering throws here, on
                            // the UI thread.
                            throw new IllegalStateException("Unknown state");
                    }
                    // drawableId starts as the play icon; Playing switches it to pause and
                    // Buffering to buffering, while Paused keeps the default.
                    imagePlayPause.setImageResource(drawableId);

                    /*
                        change the status bar button icon
                        animate rotating icon only in case the stream is buffering
                     */

                    if (streamState==StreamState.Buffering) {
                        MainFragment.updatePlayIcon(R.drawable.play_buffering);
                        // Buffering spins the play button itself, and animateButton also stops the
                        // colour ring; every other state clears the play button's animation.
                        animateButton();
                    } else {
                        imagePlayPause.setAnimation(null);
                    }

                }

            });

        }
    }

    /**
     * Sets the icon and starts the buffering spin in one call.
     */
    private void setAnimationBack(final int drawableId) {
        imagePlayPause.setImageResource(drawableId);
        animateButton();
    }

    // rotates the play / pause button while buffering
    private void animateButton() {
        // Stops the colour ring, then spins the play button anticlockwise (360 to 0) at one turn
        // per 2000 ms indefinitely. The local rotateAnimation shadows the field, so the field
        // keeps the ring's animation.
        imgColourRing.clearAnimation();
        imgColourRing.setAnimation(null);

        RotateAnimation rotateAnimation = new RotateAnimation(360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(ROTATE_ANIMATION_DURATION);

        imagePlayPause.startAnimation(rotateAnimation);
    }

    /**
     * Marquee-ellipsized TextViews scroll only while selected, so this starts or stops scrolling
     * on all three lines at once.
     */
    private void setTextViewMarquee(boolean selected) {
        txtShowName.setSelected(selected);
        textArtist.setSelected(selected);
        textSongTitle.setSelected(selected);
    }

    public void reconfigureTextViews() {
        // Song and show are read on the calling thread, often the timer thread; only the view work
        // is posted to the main looper.
        final CurrentShowInfo currentShowInfo = StreamApplication.getCurrentShowInfo();
        final CurrentPLayingSongInfo currentSongInfo = StreamApplication.getCurrentSongInfo();

        LogUtil.v(TAG, "Reconfiguring text views based on current state song=[%s] show=[%s]", currentSongInfo, currentShowInfo);

        new Handler(Looper.getMainLooper()).post(() -> {

            // update show when necessary
            if (currentShowInfo != null) {
                // Whenever a show is known, the show name line is updated, and each setText is
                // skipped when the text is unchanged.
                StreamApplication.currentShowInfo1 = currentShowInfo;
                // setup textViews
                String showName = currentShowInfo.getShowName();
                if (!TextUtils.isEmpty(showName) && !showName.equals(txtShowName.getText())) {
                    txtShowName.setText(showName);
                }
            }

            // update song playing now
            boolean hasSongInfo = (currentSongInfo != null);
            // INVISIBLE keeps the wrapper's space in the layout, so surrounding views do not shift
            // when song info comes and goes.
            nowPlayingWrapper.setVisibility(hasSongInfo ? View.VISIBLE : View.INVISIBLE);

            if (hasSongInfo) {
                String artist = currentSongInfo.artist;

                StreamApplication.currentPLayingSongInfo = currentSongInfo;

                // With a song, the artist and title lines show it; MainFragment's song view is
                // updated only when the title text changes.
                if (!TextUtils.isEmpty(artist) && !artist.equals(textArtist.getText())) {
                    textArtist.setText(artist);
                }

                String title = currentSongInfo.title;

                if (!TextUtils.isEmpty(title) && !title.equals(textSongTitle.getText())) {
                    textSongTitle.setText(title);
                    String song_info = artist + " - " + title;
                    String show = currentShowInfo != null ? currentShowInfo.getShowName() : "";
                    MainFragment.updateCurrentSongView(currentSongInfo.albumArtMedium, song_info, show);
                }
            } else if (currentShowInfo != null) {
                // Without a song, the artist line shows the show name and the title line shows the
                // show summary; MainFragment's show view is refreshed whenever either changes.
                StreamApplication.currentPLayingSongInfo = null;
                StreamApplication.currentShowInfo1 = currentShowInfo;
                String showName = currentShowInfo.getShowName();

                if (!TextUtils.isEmpty(showName) && !showName.equals(textArtist.getText())) {
                    MainFragment.updateCurrentShowView(currentShowInfo.getShowImageUrl(),
                            currentShowInfo.getShowName(), currentShowInfo.getShowSummary());

                    textArtist.setText(showName);
                }

                String showSummary = currentShowInfo.getShowSummary();

                if (!TextUtils.isEmpty(showSummary) && !showSummary.equals(textSongTitle.getText())) {
                    MainFragment.updateCurrentShowView(currentShowInfo.getShowImageUrl(),
                            currentShowInfo.getShowName(), currentShowInfo.getShowSummary());

                    textSongTitle.setText(showSummary);
                }
            }
        });

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When the local audio player finishes, it is released and the stream service is started
        // through startServices.
        clearAudioPlayer();
        startServices();
    }

    private void clearAudioPlayer() {
        // Released and nulled, so further calls do nothing until a new player is assigned.
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Same recovery as completion; returning false tells MediaPlayer the error was not handled
        // here.
        clearAudioPlayer();
        startServices();
        return false;
    }

    /*
        user after installing need to complete the confirmation dialog once
        if reject the app exit
     */
    private void oblenoComplianceAlert(AdCompanionView ad) {
        // A stored "true" means the notice was accepted before, so the companion view is set up
        // without asking; the null check runs first so equals is never called on null. The dialog
        // cannot be cancelled: Allow stores the flag and sets up the view, while Reject exits and
        // finishes the activity.
        if (CommonUtils.localStorageGet("oblenoComplianceAlert") != null && CommonUtils.localStorageGet("oblenoComplianceAlert").equals(String.valueOf(true))) {
            setUpObleNoCompanionView(ad);
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle("Please Note:");
            alertDialogBuilder.setMessage("This app collects location data to deliver proper location based adverts, ONLY when the app is in use.");
            alertDialogBuilder.setPositiveButton("Allow", (dialog, id) -> {
                Toast.makeText(activity, "Thank you", Toast.LENGTH_SHORT).show();
                CommonUtils.localStorageAdd("oblenoComplianceAlert", String.valueOf(true));

                setUpObleNoCompanionView(ad);

            });

            alertDialogBuilder.setNegativeButton("Reject", (dialog, id) -> {
                // exit the app
                CommonUtils.onExitApp(activity);
                activity.finish();
            });

            alertDialogBuilder.setCancelable(false);

            alertDialogBuilder.show();
        }
    }

    /**
     * Attached to the fade part of each like/dislike animation. It raises the shared in-progress
     * flag at start and, at end, sets the final visibility and clears the flag.
     */
    public static class PlayAnimationListener implements Animation.AnimationListener {

        private final View view;
        private final boolean entering;

        public PlayAnimationListener(View view, boolean entering) {
            this.view = view;
            this.entering = entering;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            isLikeDislikeAnimationHappening = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Entering ends VISIBLE and exiting ends GONE; this is the only place here where the
            // buttons are made visible after setupLikeAndDislikeButtonStates hides them.
            int visibility = entering ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
            isLikeDislikeAnimationHappening = false;
        }
    }
}
