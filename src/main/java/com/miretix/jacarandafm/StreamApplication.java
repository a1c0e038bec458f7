/*
 * Holds process-wide state: the single application instance, the current song and show, the
 * config, the resumed activity and the event handlers that PusherWrapper feeds. onCreate()
 * initializes Firebase, stores the static instance, then sets up Facebook, the lifecycle
 * callbacks, the four handlers and the OblenoSDK. getApplication() returns null until onCreate()
 * runs. The resumed activity is tracked through resume and pause callbacks, and
 * isAppInForeground(), getCurrentActivity() and isSpecificActivityVisible() read it.
 */
package com.miretix.jacarandafm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.obleno.common.log.LogType;
import com.obleno.core.adFetcher.OblenoAdRequest;
import com.obleno.core.streaming.AfrConfig;
import com.obleno.sdk.OblenoSDK;
import com.obleno.sdk.OblenoSDKConfig;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.miretix.jacarandafm.config.model.Config;
import com.miretix.jacarandafm.facebook.FacebookUtils;
import com.miretix.jacarandafm.radioshow.ShowEventHandler;
import com.miretix.jacarandafm.radioshow.model.CurrentShowInfo;
import com.miretix.jacarandafm.record.handler.TalkingPointEndingEventHandler;
import com.miretix.jacarandafm.record.handler.TalkingPointEventHandler;
import com.miretix.jacarandafm.songs.CurrentPlayingSongEventHandler;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.LogUtil;
import com.renravio.stream.Utils;

import java.util.concurrent.CountDownLatch;

public class StreamApplication extends Application {

    /**
     * Player id given to OblenoSDKConfig in initializeObleNoSDK().
     */
    public static String MEDIA_MARK_PLAYER_ID = "Sample Station_android";

    private OblenoSDK oblenoSDK;
    private static final String TAG = "StreamApplication";
    /**
     * Read and written through synchronized static accessors, so PusherWrapper callbacks and UI
     * reads share the class lock.
     */
    private static CurrentPLayingSongInfo currentSongInfo;
    private static CurrentShowInfo currentShowInfo;
    private static boolean isCustomEventHandlingEnabled;
    /**
     * Kept apart from currentSongInfo and currentShowInfo; in this class these are written by
     * setSong() and setShow(), without the synchronized accessors.
     */
    public static CurrentPLayingSongInfo currentPLayingSongInfo;
    public static CurrentShowInfo currentShowInfo1;
    private CurrentPlayingSongEventHandler currentPlayingSongEventHandler;
    private TalkingPointEventHandler talkingPointEventHandler;
    private TalkingPointEndingEventHandler talkingPointEndingEventHandler;
    private ShowEventHandler showEventHandler;
    /**
     * Latch with a count of one: waiters block until it is counted down once, then every later
     * await returns at once.
     */
    public final static CountDownLatch getConfigLock = new CountDownLatch(1);
    /**
     * The resumed activity, or null while none is resumed; activityLifecycleCallbackListener sets
     * and clears it.
     */
    private Activity currentActivity;
    private static Config config;

    /**
     * Set in onCreate() and returned by the synchronized getApplication().
     */
    private static StreamApplication application;

    private Tracker tracker;
    private FirebaseAnalytics mFirebaseAnalytics;
    public static synchronized StreamApplication getApplication() {
        return application;
    }
    public static synchronized boolean getIsCustomEventHandlingEnabled() {
        return isCustomEventHandlingEnabled;
    }

    public static String getStreamIdentifier() {
        return "ecr";
    }

    public static synchronized CurrentPLayingSongInfo getCurrentSongInfo() {
        return currentSongInfo;
    }

    /**
     * True between an activity's resume and its pause.
     */
    public boolean isAppInForeground() {
        return currentActivity != null;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public static synchronized void setCurrentSongInfo(CurrentPLayingSongInfo nowPlayingEvent) {
        currentSongInfo = nowPlayingEvent;
    }

    public static synchronized CurrentShowInfo getCurrentShowInfo() {
        return currentShowInfo;
    }

    public static synchronized void setCurrentShowInfo(CurrentShowInfo showInfo) {
        currentShowInfo = showInfo;
    }

    /**
     * Goes through getApplication(), so it must not be called before onCreate() has run.
     */
    public static boolean isConnectedToInternet() {
        return Utils.isConnectedToNetwork(getApplication().getApplicationContext());
    }

    public CurrentPlayingSongEventHandler getCurrentPlayingSongEventHandler() {
        return currentPlayingSongEventHandler;
    }

    /**
     * Compares with getLocalClassName(), the class name with the app package removed, e.g.
     * "MainActivity" or "ui.PlayerActivity".
     */
    public boolean isSpecificActivityVisible(String className) {
        return currentActivity != null && currentActivity.getLocalClassName().equals(className);
    }

    public ShowEventHandler getShowEventHandler() {
        return showEventHandler;
    }

    public TalkingPointEventHandler getTalkingPointEventHandler() {
        return talkingPointEventHandler;
    }

    public TalkingPointEndingEventHandler getTalkingPointEndingEventHandler() {
        return talkingPointEndingEventHandler;
    }

    public static Config getConfig() {
        return config;
    }

    public static void setConfig(Config config1) {
        config = config1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is set up first, before Crashlytics or Analytics are used anywhere in the app.
        FirebaseApp.initializeApp(getApplicationContext());
        application = this;
        isCustomEventHandlingEnabled = true;
        // Each start begins with a new Config; setConfig() can replace it later.
        config = new Config();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FacebookUtils.initializeFacebookSDK(getApplication());
        LogUtil.d(TAG, "Starting the StreamApplication.");
        // Registered before any activity resumes, so currentActivity is tracked from the first
        // one.
        registerActivityLifecycleCallbacks(activityLifecycleCallbackListener);
        currentPlayingSongEventHandler = new CurrentPlayingSongEventHandler();
        talkingPointEventHandler = new TalkingPointEventHandler();
        talkingPointEndingEventHandler = new TalkingPointEndingEventHandler();
        showEventHandler = new ShowEventHandler();
        initializeObleNoSDK();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The platform calls onTerminate() only in emulated environments, so this cleanup does not
        // run on real devices.
        oblenoSDK.cleanup();
    }

    private void initializeObleNoSDK(){
        // Builds the SDK config from a fixed installation id string and MEDIA_MARK_PLAYER_ID.
        final OblenoSDKConfig oblenoSDKConfig = new OblenoSDKConfig("OBLENO_INSTALLATION_ID", MEDIA_MARK_PLAYER_ID);
        oblenoSDK = OblenoSDK.INSTANCE;
        oblenoSDK.initialize(this, oblenoSDKConfig, () -> null);

        // Sets the ad request endpoint: plain HTTP, a host, a script path and an id string.
        oblenoSDK.setAfrConfig(new AfrConfig(OblenoAdRequest.HttpProtocol.HTTP,
                "mediamark.deliveryengine.obleno.com", "www/delivery/afr.php",
       "17213"));

        // Routes SDK log output to android.util.Log; only the i, e and d types are forwarded, and
        // any other type is dropped.
        oblenoSDK.setLogger((type, tag, message) -> {
            if (type == LogType.i){
                Log.i(tag, message);
            }
            if (type == LogType.e){
                Log.e(tag, message);
            }
            if (type == LogType.d){
                Log.d(tag, message);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate(), so classes in secondary dex files
        // can load.
        MultiDex.install(this);
    }

    /**
     * Created on the first call and reused afterwards; synchronized so concurrent first calls
     * share one instance.
     */
    public synchronized FirebaseAnalytics getDefaultTracker() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return mFirebaseAnalytics;
    }
    public static void setShow(CurrentShowInfo show) {
         currentShowInfo1 = show;
    }
    public static void setSong(CurrentPLayingSongInfo Song) {
         currentPLayingSongInfo = Song;
    }

    private ActivityLifecycleCallbacks activityLifecycleCallbackListener = new ActivityLifecycleCallbacks()
    {
        // Each resume replaces the tracked activity and each pause clears it, so while switching
        // activities currentActivity is null between the old one's pause and the new one's resume.
        @Override public void onActivityResumed(Activity activity)
        {
            currentActivity = activity;
        }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override public void onActivityStarted(Activity activity) {}

        @Override public void onActivityPaused(Activity activity)
        {
            currentActivity = null;
        }

        @Override public void onActivityStopped(Activity activity) {}

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override public void onActivityDestroyed(Activity activity) {}
    };
}
