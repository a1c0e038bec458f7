/*
 * Robolectric tests that drive the interactive-ad module through the SDK's module life cycle.
 * initialize registers and starts the module, and adManager wraps one VAST ad, whose AdParameters
 * JSON declares the interactive events, in a manager with a listener. play announces that manager
 * and a DidStartPlaying event. Input is simulated by pushing accelerometer events through the
 * shadow SensorManager, speech results through the shadow recognizer, and notification buttons by
 * sending their PendingIntents. Outcomes are read from the recorded listener events and the fake
 * player's call log. The module is a singleton, so tearDown uninitialises it and cleans up the SDK
 * after each test.
 */
package com.obleno.interactivead

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.Surface
import androidx.test.core.app.ApplicationProvider
import com.ad.core.AdSDK
import com.ad.core.PlayerLoader
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.adBaseManager.AdData
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.adBaseManager.internal.AdDataImpl
import com.ad.core.adBaseManager.internal.ImpressionsAndTrackingsReporting
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleLifecycleManager
import com.ad.core.module.ModuleManager
import com.obleno.common.AdPlayer
import com.obleno.common.analytics.AnalyticsLifecycle
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import com.obleno.interactivead.action.BrowseAction
import com.obleno.interactivead.action.CallAction
import com.obleno.interactivead.config.ConfigInteractiveAd
import com.obleno.interactivead.internal.model.CallParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.AacDecoder
import java.time.Duration
import stubs.StreamServer
import stubs.ZeroConfigServer
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class InteractivityManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * minDelay is in microseconds, so 5000 gives the 5 ms sampling period that feed uses; the
     * sensor is added to the shadow manager so that a listener registering for the accelerometer
     * finds it.
     */
    private val accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also {
        shadowOf(it).setMinDelay(5000)
        shadowOf(sensorManager).addSensor(it)
    }
    /**
     * Running sample index that is never reset within a test, so event timestamps keep rising
     * across successive feed calls.
     */
    private var sample = 0L

    /** The ad manager's player: what it was told to load and play. */
    private class Player : AdPlayer {
        /**
         * Records only load, play and seekToTrackEnd, in call order; the other player methods do
         * nothing.
         */
        val calls = mutableListOf<String>()
        override fun seekTo(position: Double) {}
        override fun play() { calls.add("play") }
        override fun pause() {}
        override fun reset() {}
        override fun load(creativeUrlString: String) { calls.add("load $creativeUrlString") }
        override val currentTime = 0.0
        override val duration: Double? = null
        override var volume = 1f
        override var cacheAssetsHint = false
        override var enqueueEnabledHint = false
        override val name = "test"
        override val version = "1"
        override fun addListener(listener: AdPlayer.Listener) {}
        override fun removeListener(listener: AdPlayer.Listener) {}
        override val isBufferingWhilePaused = false
        /**
         * Always reports PLAYING, whatever was called.
         */
        override fun status() = AdPlayer.Status.PLAYING
        override val playerCapabilities = emptyList<PlayerCapabilities>()
        override val playerState = emptyList<PlayerState>()
        override fun seekToTrackEnd() { calls.add("seekToTrackEnd") }
        override fun setVideoSurface(surface: Surface) {}
    }

    /**
     * Minimal manager for modules: the given player and ads, and no analytics life cycle.
     */
    private class AdManager(override val player: AdPlayer, override val ads: List<AdDataForModules>) : AdBaseManagerForModules {
        override val analyticsLifecycle: AnalyticsLifecycle? = null
        override var impressionsAndTrackingsReporting = ImpressionsAndTrackingsReporting()
    }

    /**
     * Wraps a state type as an AdEvent with no extra ad data.
     */
    private fun state(state: AdEvent.Type.State) = object : AdEvent {
        override val type: AdEvent.Type = state
        override val extraAdData: Map<String, Any>? = null
    }

    /**
     * Polls for up to 10 s of real time. Each round moves the main looper 10 ms of virtual time
     * and sleeps 20 ms for real, so background playback threads can progress. On timeout it
     * returns quietly, and the caller's assertion reports the failure.
     */
    private fun awaitStatus(player: AdPlayer, status: AdPlayer.Status) {
        val end = System.currentTimeMillis() + 10_000
        while (player.status() != status && System.currentTimeMillis() < end) {
            // ExoPlayer's playback steps wait on the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(20)
        }
    }

    // One accelerometer sample every 5 ms, x/y/z from the time in seconds.
    private fun feed(seconds: Double, values: (Double) -> FloatArray) {
        // Sample times are measured from this feed call's start, so each values lambda sees t
        // starting at 0; feed(2.0) sends about 400 samples.
        val start = sample
        while ((sample - start) * 0.005 < seconds) {
            // The timestamp is in nanoseconds: sample × 5,000,000 ns is 5 ms per sample.
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(sample * 5_000_000L)
                    .setValues(values((sample - start) * 0.005)).build()
            )
            sample++
        }
        // Runs the main-thread work that the samples posted before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val player = Player()
    /**
     * Every InteractivityEvent the listener receives, in order.
     */
    private val events = mutableListOf<InteractivityEvent>()
    private val listener = object : InteractivityListener {
        override fun onReceiveInteractivityEvent(adBaseManager: AdBaseManager, adData: AdData, event: InteractivityEvent) {
            events.add(event)
        }

        override fun shouldOverrideCouponPresenting(adBaseManager: AdBaseManager, couponUri: Uri) = false
    }

    // The module as the SDK's module life cycle initialises it, with [config].
    private fun initialize(config: ConfigInteractiveAd = InteractivityManager.defaultConfiguration()) {
        // AdSDK.initialize fills the module map; the assertSame checks that the "interactiveAd"
        // entry is this object before it is initialised with the config.
        AdSDK.initialize(context)
        assertSame(InteractivityManager, ModuleLifecycleManager.modulesMap["interactiveAd"])
        InteractivityManager.initialize(config, null)
    }

    // A VAST ad with [adParameters], in a manager that the integrator listens to.
    private fun adManager(adParameters: String, adPlayer: AdPlayer = player): AdManager {
        // A minimal VAST 3.0 inline ad, id ad-1, 30 s long; CDATA lets the JSON's quotes and
        // braces pass unescaped.
        val vast = "<VAST version=\"3.0\"><Ad id=\"ad-1\"><InLine><AdSystem>s</AdSystem><AdTitle>t</AdTitle><Creatives><Creative>" +
            "<Linear><Duration>00:00:30</Duration><AdParameters><![CDATA[$adParameters]]></AdParameters></Linear>" +
            "</Creative></Creatives></InLine></Ad></VAST>"
        // The !! calls and single() fail the test unless parsing yields exactly one ad.
        val ad = AdDataImpl(VastContainer.Builder().vastXMLContentString(vast).build()!!.ads!!.single())
        // The listener is attached to the manager before play, so events from the first session
        // reach it.
        return AdManager(adPlayer, listOf(ad)).also { InteractivityManager.setInteractivityListener(it, listener) }
    }

    // The core announces the manager and starts its ad.
    private fun play(manager: AdManager) {
        // The manager must be announced before its DidStartPlaying event, which then sets up the
        // ad's sessions.
        ModuleManager.adBaseManagerCreatedWith(manager)
        ModuleManager.eventReceived(manager, state(AdEvent.Type.State.DidStartPlaying))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A damped 75 Hz sine with a 20 ms decay, zero before at; 20 ms after the tap its envelope is
     * 10·e⁻¹ ≈ 3.7.
     */
    private fun tap(t: Double, at: Double) = if (t < at) 0.0 else 10 * exp(-(t - at) / 0.02) * sin(2 * PI * 75 * (t - at))

    @After
    fun tearDown() {
        InteractivityManager.uninitialize()
        AdSDK.cleanup()
    }

    @Test
    fun adWithShakeAndTapTapEventsGetsItsSessions() {
        initialize()
        val manager = adManager("""{"events":[
            {"method":{"id":"shake","params":{"shakesCount":1}},
             "action":{"id":"playMediaFile","params":{"mediaFile":"https://ads.example/longer-ad.mp3"}}},
            {"method":{"id":"tap-tap"},"action":{"id":"skip","params":{"skipOffsetInMillis":0}}}]}""")
        play(manager)
        // interactiveMatrix maps manager to ad to sessions; there is one session for each of the
        // two JSON events.
        assertEquals(2, InteractivityManager.interactiveMatrix[manager]!![manager.ads.single()]!!.size)

        // Gravity alone: nothing.
        feed(2.0) { floatArrayOf(0f, 0f, 9.81f) }
        assertEquals(emptyList<InteractivityEvent>(), events)
        assertEquals(emptyList<String>(), player.calls)

        // Two taps 200 ms apart: the tap-tap session skips the ad.
        feed(1.5) { t -> floatArrayOf(0f, 0f, (9.81 + tap(t, 0.3) + tap(t, 0.5)).toFloat()) }
        // skipOffsetInMillis 0 lets the skip happen at once: the listener hears
        // AD_WILL_BE_SKIPPED, then SKIP_AD, and the player seeks to the track end.
        assertEquals(listOf(InteractivityEvent.AD_WILL_BE_SKIPPED, InteractivityEvent.SKIP_AD), events)
        assertEquals(listOf("seekToTrackEnd"), player.calls)

        // A shake: the shake session plays the media file through the player.
        feed(0.5) { floatArrayOf(12f, 12f, 9.8f) }
        // The calls accumulate, so the earlier seekToTrackEnd stays first and the shake adds load,
        // then play.
        assertEquals(listOf("seekToTrackEnd", "load https://ads.example/longer-ad.mp3", "play"), player.calls)
    }

    @Test
    fun shakeSessionWaitsForItsShakesCountThenTheAppsPlayerPlaysTheMediaFile() {
        initialize()
        // the core's default player: the app's ExternalExoPlayer; the media file is on the stream stand-in
        AacDecoder.install()
        val media = StreamServer.install().mount("https://live.radio.example/longer-ad.aac")
        // The core's default player replaces the fake one, so playback really starts from the
        // served AAC.
        val exoPlayer = PlayerLoader.defaultPlayer()
        play(adManager("""{"events":[{"method":{"id":"shake","params":{"shakesCount":2}},
            "action":{"id":"playMediaFile","params":{"mediaFile":"https://live.radio.example/longer-ad.aac"}}}]}""", exoPlayer))
        // A shake: strong acceleration in three quarters of the last 0.25 to 0.5 s of samples.
        feed(0.4) { floatArrayOf(12f, 12f, 9.8f) }
        feed(0.5) { floatArrayOf(0f, 0f, 9.81f) }
        // With shakesCount 2, one 0.4 s shake followed by 0.5 s of rest leaves the player
        // untouched.
        assertEquals(AdPlayer.Status.INITIALIZED, exoPlayer.status())
        feed(0.4) { floatArrayOf(12f, 12f, 9.8f) }
        // Preparation runs asynchronously, so the test waits for PLAYING instead of asserting at
        // once.
        awaitStatus(exoPlayer, AdPlayer.Status.PLAYING)
        assertEquals(AdPlayer.Status.PLAYING, exoPlayer.status())
        // The server logs each request as "GET host/path".
        assertTrue(media.requests().contains("GET live.radio.example/longer-ad.aac"))
        exoPlayer.reset()
    }

    @Test
    fun theAppsPlayerShowsItsFailureAfterAMediaFileItCannotPlay() {
        initialize()
        // no audio: ExoPlayer reports a player error, then its switch to idle
        ZeroConfigServer.install().put("NOT_AUDIO", "{}")
        val exoPlayer = PlayerLoader.defaultPlayer()
        // Loaded straight into the player, with no ad manager or module involved.
        exoPlayer.load("https://zc.obleno.com/adsdk/NOT_AUDIO.json")
        exoPlayer.play()
        awaitStatus(exoPlayer, AdPlayer.Status.FAILED)
        assertEquals(AdPlayer.Status.FAILED, exoPlayer.status())
        exoPlayer.reset()
    }

    @Test
    fun speechKeywordRunsTheActionOfItsId() {
        // Granted before the module starts, so the speech session runs with microphone access.
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        initialize()
        play(adManager("""{"events":[{"method":{"id":"speech","params":{"triggerKeyword":["tell me more"],
            "multipleKeywords":[{"id":2,"keyword":["skip"],"action":{"id":"skip"}}]}},
            "action":{"id":"playMediaFile","params":{"mediaFile":"https://ads.example/longer-ad.mp3"}}}]}"""))
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // "no thanks" matches no keyword, but "please skip this" contains the keyword "skip" of
        // multiple keyword 2, so its skip action runs instead of the trigger's playMediaFile.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("no thanks", "please skip this"))
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(InteractivityEvent.AD_WILL_BE_SKIPPED, InteractivityEvent.SKIP_AD), events)
        assertEquals(listOf("seekToTrackEnd"), player.calls)
        // The recognizer is expected to be destroyed once a keyword matched.
        assertTrue(recognizer.isDestroyed)
    }

    @Test
    fun inAppNotificationButtonRunsItsAction() {
        initialize()
        play(adManager("""{"events":[{"method":{"id":"in-app-notification","params":{"title":{"text":"More of this?"},
            "buttons":[{"id":1,"text":"Listen","actionType":{"id":"playMediaFile","params":{"mediaFile":"https://ads.example/longer-ad.mp3"}}},
                       {"id":2,"text":"Skip","actionType":{"id":"skip"}}]}}}]}"""))
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single() fails unless the session posted exactly one notification.
        val notification = notifications.allNotifications.single()
        assertEquals("More of this?", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Listen", "Skip"), notification.actions.map { it.title.toString() })
        // Sending the first button's intent runs its playMediaFile action.
        notification.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("load https://ads.example/longer-ad.mp3", "play"), player.calls)
        // The notification is expected to be gone after its button ran.
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun inAppNotificationWithADismissButtonCarryingParamsIsShown() {
        initialize()
        // Only checks that a dismiss button with an empty params object does not stop the
        // notification from being shown with both buttons.
        play(adManager("""{"events":[{"method":{"id":"in-app-notification","params":{"title":{"text":"More of this?"},
            "buttons":[{"id":1,"text":"Listen","actionType":{"id":"playMediaFile","params":{"mediaFile":"https://ads.example/longer-ad.mp3"}}},
                       {"id":2,"text":"Close","actionType":{"id":"in-app-notification-dismiss","params":{}}}]}}}]}"""))
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.allNotifications.single()
        assertEquals(listOf("Listen", "Close"), notification.actions.map { it.title.toString() })
    }

    @Test
    fun variableListeningSpeechBecomesAnExtendedAdWithTheZeroConfigKeywords() {
        // Zero-config speech entry: keyword "call" tied to a call action with a phone number.
        initialize(ConfigInteractiveAd(speech = mapOf("events" to listOf(mapOf(
            "method" to mapOf("id" to "speech", "params" to mapOf("language" to "EN-us", "triggerKeyword" to listOf("call"))),
            "action" to mapOf("id" to "call", "params" to mapOf("number" to "+27110001111")))))))
        val manager = adManager("""{"events":[
            {"method":{"id":"speech","params":{"language":"en-US","triggerKeyword":["more"],"variableListening":true}},
             "action":{"id":"browse","params":{"url":"https://ads.example/offer"}}},
            {"method":{"id":"none"},"action":{"id":"browse","params":{"url":"https://ads.example/offer"}}}]}""")
        // The variableListening speech event yields no session of its own; the ad is turned into
        // one extended ad whose id is the ad id with a -VLT suffix.
        val (sessions, extendedAds) = InteractivityManager.extractInteractivesAndExtendedAds(manager, manager.ads.single())
        assertEquals(0, sessions.size)
        assertEquals("ad-1-VLT", extendedAds.single().id)
        // The extended ad's parameters give its one speech session: the ad's action and the
        // zero-config keyword's.
        val extendedSessions = InteractivityManager.extractInteractivesAndExtendedAds(manager, extendedAds.single()).first
        val actions = extendedSessions.single().actionMap
        // toList keeps the map's iteration order, so the ad's action must come under key 0 before
        // the zero-config action under -1.
        assertEquals(listOf(0, -1), actions.keys.toList())
        assertTrue(actions[0] is BrowseAction)
        // The casts throw, failing the test, if the action or its params are of another type.
        assertEquals("+27110001111", ((actions[-1] as CallAction).actionTypeData.params as CallParams).number)
    }
}
