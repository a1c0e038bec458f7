/*
 * Robolectric tests of the OMSDK plugin's tracker as the module manager forwards ad events. Before
 * each test the SDK and the module life cycle start, and the test pumps the main looper for up to
 * 10 s until the start callback runs; after each test both are torn down. ad builds a 20 s VAST
 * 4.1 ad, id ad-7, around the given AdVerifications XML. play wraps that ad in a manager without a
 * player and forwards each event type in order. The tests then read the tracker and its ad session
 * from OmsdkPlugin.omsdkModel.
 */
package com.obleno.omsdk.plugin

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ad.core.AdSDK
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
import com.obleno.core.playback.AdEventImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OmsdkPluginTest {

    /**
     * A manager with no player and no analytics life cycle, holding only the given ads.
     */
    private class Manager(override val ads: List<AdDataForModules>) : AdBaseManagerForModules {
        override val player: AdPlayer? = null
        override val analyticsLifecycle: AnalyticsLifecycle? = null
        override var impressionsAndTrackingsReporting = ImpressionsAndTrackingsReporting()
    }

    /**
     * The verifications argument is placed verbatim inside AdVerifications; an empty string leaves
     * that element empty.
     */
    private fun ad(verifications: String): AdDataImpl {
        val vast = """<VAST version="4.1"><Ad id="ad-7"><InLine><AdSystem>test</AdSystem><AdTitle>Spot</AdTitle>
            <AdVerifications>$verifications</AdVerifications>
            <Creatives><Creative><Linear><Duration>00:00:20</Duration>
            <MediaFiles><MediaFile type="audio/mpeg">https://ads.example/spot.mp3</MediaFile></MediaFiles>
            </Linear></Creative></Creatives></InLine></Ad></VAST>"""
        return AdDataImpl(VastContainer.Builder().vastXMLContentString(vast).build()!!.ads!!.single())
    }

    private fun play(ad: AdDataForModules, vararg types: AdEvent.Type) {
        val manager = Manager(listOf(ad))
        // Each call builds a new Manager around the same ad, and the events go out one at a time
        // in argument order.
        types.forEach { ModuleManager.eventReceived(manager, AdEventImpl(it, ad)) }
    }

    @Before
    fun startSdkModules() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AdSDK.initialize(app)
        var started = false
        // The callback only sets the flag; the loop below pumps the looper until it does or 10 s
        // of real time pass.
        ModuleLifecycleManager.initialize(app) { started = true }
        val end = System.currentTimeMillis() + 10_000
        while (!started && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails the test if the modules did not finish starting within the wait.
        assertTrue(started)
    }

    @After
    fun stopSdkModules() {
        ModuleLifecycleManager.uninitialize()
        AdSDK.cleanup()
    }

    @Test
    fun adWithVerificationIsMeasuredFromStartToEnd() {
        val ad = ad(
            """<Verification vendor="measure.example-omid">
               <JavaScriptResource apiFramework="omid" browserOptional="true"><![CDATA[https://measure.example/omid.js]]></JavaScriptResource>
               <VerificationParameters><![CDATA[{"campaign":"c1"}]]></VerificationParameters></Verification>"""
        )
        play(ad, AdEvent.Type.State.DidStartPlaying)
        // The !! calls fail the test unless DidStartPlaying created a tracker with a session.
        val session = OmsdkPlugin.omsdkModel!!.omsdkTracker!!.adSession
        // The Verification element maps to one script resource: the vendor attribute becomes
        // vendorKey, the JavaScriptResource the URL, and the CDATA parameters the parameter
        // string.
        val script = session.adSessionContext.verificationScriptResources.single()
        assertEquals("https://measure.example/omid.js", script.resourceUrl.toString())
        assertEquals("measure.example-omid", script.vendorKey)
        assertEquals("{\"campaign\":\"c1\"}", script.verificationParameters)

        play(
            ad,
            AdEvent.Type.Position.FirstQuartile,
            AdEvent.Type.Position.Midpoint,
            AdEvent.Type.Position.ThirdQuartile,
            AdEvent.Type.Position.Complete,
            AdEvent.Type.State.Completed
        )
        // The recorded session events must run from session start to finish in this exact order;
        // the start entry carries the 20 s duration from the VAST.
        assertEquals(
            listOf(
                "sessionStart", "loaded:skippable=false,autoPlay=true", "impression", "start:20.0:1.0",
                "firstQuartile", "midpoint", "thirdQuartile", "complete", "sessionFinish"
            ),
            session.events
        )
        // After Completed, the plugin is expected to have dropped the tracker.
        assertNull(OmsdkPlugin.omsdkModel!!.omsdkTracker)
    }

    @Test
    fun adWithoutVerificationGetsNoTracker() {
        // An empty AdVerifications element must not create a tracker.
        play(ad(""), AdEvent.Type.State.DidStartPlaying)
        assertNull(OmsdkPlugin.omsdkModel!!.omsdkTracker)
    }
}
