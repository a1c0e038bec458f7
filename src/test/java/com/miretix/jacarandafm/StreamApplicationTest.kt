package com.miretix.jacarandafm

import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.ad.core.AdSDK
import com.ad.core.module.ModuleLifecycleManager
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.log.AdLogger
import com.obleno.core.OblenoCoreManager
import com.obleno.core.zc.ZCManager
import com.obleno.interactivead.InteractivityManager
import com.obleno.interactivead.config.ConfigInteractiveAd
import com.obleno.sdk.OblenoSDK
import com.obleno.sdk.OblenoSDKConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.ZeroConfigServer

/**
 * The app's process start (the manifest's StreamApplication) initialises the ad SDK against the zero-config stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// The SDK and the stand-in live on across the tests of this class: the start's exact requests are checked first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StreamApplicationTest {

    @Test
    fun startInitialisesTheSdkWithTheServedZeroConfig() {
        val app = ApplicationProvider.getApplicationContext<StreamApplication>()
        assertSame(app, StreamApplication.getApplication())
        assertSame(app, AdSDK.applicationContext)

        waitFor { InteractivityManager.configInteractiveAd.maxMicOpen == 30.0 }

        assertEquals(listOf("/adsdk/OBLENO_INSTALLATION_ID.json"), zeroConfig.requests())
        assertTrue(OblenoSDK.isInitialized)
        assertEquals("OBLENO_INSTALLATION_ID", ZCManager.installationId)
        // The player id is the app's field, not its name.
        assertEquals("Sample Station_android", OblenoCoreManager.playerId)
        // The served configuration, clamped, is the SDK's, and the core applied its analytics level.
        assertEquals(20, ZCManager.zcConfig.general.location.maxPrecisionDecimals)
        assertEquals(AnalyticsCollector.Level.ERROR, AdSDK.analytics?.defaultLevel)
        // The registered interactive-ad module got its configuration from the served JSON, validated (60 -> 30).
        assertTrue(ModuleLifecycleManager.modulesMap.containsKey("interactiveAd"))
        assertEquals(30.0, (ZCManager.zcConfig.modules["interactiveAd"] as ConfigInteractiveAd).maxMicOpen, 0.0)
        assertEquals(30.0, InteractivityManager.configInteractiveAd.maxMicOpen, 0.0)

        // The SDK's log lines go through the logger the app set, which writes i/e/d lines to android.util.Log.
        assertNotNull(AdLogger.logger)
        assertTrue(ShadowLog.getLogsForTag("ZcConfig").any {
            it.type == Log.DEBUG && it.msg == "ZC from https://zc.obleno.com/adsdk/OBLENO_INSTALLATION_ID.json"
        })
    }

    @Test
    fun theSdkStartsAgainAfterAStartWithoutPlayerIdFailed() {
        val app = ApplicationProvider.getApplicationContext<StreamApplication>()
        waitFor { OblenoSDK.isInitialized }
        OblenoSDK.cleanup()
        // The manifest has no com.obleno.core.playerId to fall back on.
        assertThrows(Exception::class.java) { OblenoSDK.initialize(app) }

        OblenoSDK.initialize(app, OblenoSDKConfig("OBLENO_INSTALLATION_ID", StreamApplication.MEDIA_MARK_PLAYER_ID))
        waitFor { OblenoSDK.isInitialized }
        assertTrue(OblenoSDK.isInitialized)
    }

    @Test
    fun theSdkStartsAgainAfterAStartWithoutInstallationIdFailedToItsCaller() {
        val app = ApplicationProvider.getApplicationContext<StreamApplication>()
        waitFor { OblenoSDK.isInitialized }
        OblenoSDK.cleanup()
        // Neither the config nor the manifest has an installationId.
        assertThrows(Exception::class.java) { OblenoSDK.initialize(app, OblenoSDKConfig("", StreamApplication.MEDIA_MARK_PLAYER_ID)) }

        OblenoSDK.initialize(app, OblenoSDKConfig("OBLENO_INSTALLATION_ID", StreamApplication.MEDIA_MARK_PLAYER_ID))
        waitFor { OblenoSDK.isInitialized }
        assertTrue(OblenoSDK.isInitialized)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        private lateinit var zeroConfig: ZeroConfigServer

        @JvmStatic
        @BeforeClass
        fun serveZeroConfig() {
            // Installed before Robolectric creates the application, whose onCreate starts the SDK.
            zeroConfig = ZeroConfigServer.install().put(
                "OBLENO_INSTALLATION_ID",
                """{"general": {"location": {"enabled": false, "maxPrecisionDecimals": 30}},
                   "analytics": {"defaultLevel": "error"},
                   "modules": {"interactiveAd": {"enabled": true, "maxMicOpen": 60}}}"""
            )
        }
    }
}
