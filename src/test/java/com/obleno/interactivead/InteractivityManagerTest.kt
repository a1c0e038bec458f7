package com.obleno.interactivead

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.view.Surface
import androidx.test.core.app.ApplicationProvider
import com.ad.core.AdSDK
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
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class InteractivityManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also {
        shadowOf(it).setMinDelay(5000)
        shadowOf(sensorManager).addSensor(it)
    }
    private var sample = 0L

    /** The ad manager's player: what it was told to load and play. */
    private class Player : AdPlayer {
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
        override fun status() = AdPlayer.Status.PLAYING
        override val playerCapabilities = emptyList<PlayerCapabilities>()
        override val playerState = emptyList<PlayerState>()
        override fun seekToTrackEnd() { calls.add("seekToTrackEnd") }
        override fun setVideoSurface(surface: Surface) {}
    }

    private class AdManager(override val player: AdPlayer, override val ads: List<AdDataForModules>) : AdBaseManagerForModules {
        override val analyticsLifecycle: AnalyticsLifecycle? = null
        override var impressionsAndTrackingsReporting = ImpressionsAndTrackingsReporting()
    }

    private fun state(state: AdEvent.Type.State) = object : AdEvent {
        override val type: AdEvent.Type = state
        override val extraAdData: Map<String, Any>? = null
    }

    // One accelerometer sample every 5 ms, x/y/z from the time in seconds.
    private fun feed(seconds: Double, values: (Double) -> FloatArray) {
        val start = sample
        while ((sample - start) * 0.005 < seconds) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(sample * 5_000_000L)
                    .setValues(values((sample - start) * 0.005)).build()
            )
            sample++
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(t: Double, at: Double) = if (t < at) 0.0 else 10 * exp(-(t - at) / 0.02) * sin(2 * PI * 75 * (t - at))

    @After
    fun tearDown() {
        InteractivityManager.uninitialize()
        AdSDK.cleanup()
    }

    @Test
    fun adWithShakeAndTapTapEventsGetsItsSessions() {
        AdSDK.initialize(context)
        val module = ModuleLifecycleManager.modulesMap["interactiveAd"]
        assertSame(InteractivityManager, module)
        InteractivityManager.initialize(InteractivityManager.defaultConfiguration(), null)

        val adParameters = """{"events":[
            {"method":{"id":"shake","params":{"shakesCount":1}},
             "action":{"id":"playMediaFile","params":{"mediaFile":"https://ads.example/longer-ad.mp3"}}},
            {"method":{"id":"tap-tap"},"action":{"id":"skip","params":{"skipOffsetInMillis":0}}}]}"""
        val vast = "<VAST version=\"3.0\"><Ad id=\"ad-1\"><InLine><AdSystem>s</AdSystem><AdTitle>t</AdTitle><Creatives><Creative>" +
            "<Linear><Duration>00:00:30</Duration><AdParameters><![CDATA[$adParameters]]></AdParameters></Linear>" +
            "</Creative></Creatives></InLine></Ad></VAST>"
        val ad = AdDataImpl(VastContainer.Builder().vastXMLContentString(vast).build()!!.ads!!.single())
        val player = Player()
        val manager = AdManager(player, listOf(ad))
        val events = mutableListOf<InteractivityEvent>()
        val listener = object : InteractivityListener {
            override fun onReceiveInteractivityEvent(adBaseManager: AdBaseManager, adData: AdData, event: InteractivityEvent) {
                assertSame(ad, adData)
                events.add(event)
            }

            override fun shouldOverrideCouponPresenting(adBaseManager: AdBaseManager, couponUri: Uri) = false
        }
        InteractivityManager.setInteractivityListener(manager, listener)

        ModuleManager.adBaseManagerCreatedWith(manager)
        assertEquals(2, InteractivityManager.interactiveMatrix[manager]!![ad]!!.size)
        ModuleManager.eventReceived(manager, state(AdEvent.Type.State.DidStartPlaying))
        shadowOf(Looper.getMainLooper()).idle()

        // Gravity alone: nothing.
        feed(2.0) { floatArrayOf(0f, 0f, 9.81f) }
        assertEquals(emptyList<InteractivityEvent>(), events)
        assertEquals(emptyList<String>(), player.calls)

        // Two taps 200 ms apart: the tap-tap session skips the ad.
        feed(1.5) { t -> floatArrayOf(0f, 0f, (9.81 + tap(t, 0.3) + tap(t, 0.5)).toFloat()) }
        assertEquals(listOf(InteractivityEvent.AD_WILL_BE_SKIPPED, InteractivityEvent.SKIP_AD), events)
        assertEquals(listOf("seekToTrackEnd"), player.calls)

        // A shake: the shake session plays the media file through the player.
        feed(0.5) { floatArrayOf(12f, 12f, 9.8f) }
        assertEquals(listOf("seekToTrackEnd", "load https://ads.example/longer-ad.mp3", "play"), player.calls)
    }
}
