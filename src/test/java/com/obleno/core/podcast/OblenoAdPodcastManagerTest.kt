/*
 * Drives OblenoAdPodcastManager end to end against stub servers. A zero-config stub is fetched by
 * the SDK at app start, and an AdServer stub serves the podcast, its ads and ad contexts, and RAD
 * tracking. One test checks the listening session, ad events, OM verification and the RAD events
 * stored in Room and then sent. The other checks that interactive ad parameters open in-app
 * notification sessions. Both use TestAdPlayer, playTo and waitFor, and cleanup releases the
 * manager and turns RAD off after each test.
 */
package com.obleno.core.podcast

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.podcast.AdPodcastManager
import com.ad.core.podcast.AdPodcastManagerSettings
import com.obleno.common.AdPlayer
import com.obleno.core.playback.AdEventImpl
import com.obleno.core.radinfra.RadDispatcher
import com.obleno.core.zc.ZCManager
import com.obleno.interactivead.InteractivityManager
import com.obleno.omsdk.plugin.OmsdkPlugin
import com.obleno.sdk.OblenoSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AdServer
import stubs.ZeroConfigServer
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class OblenoAdPodcastManagerTest {

    private val player = TestAdPlayer()
    private lateinit var manager: OblenoAdPodcastManager

    /**
     * Polls the condition every 20 ms and idles the main looper each time so posted callbacks can
     * run. It fails, naming the awaited thing, after ten seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun playTo(seconds: Double) {
        player.currentTime = seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @After
    fun cleanup() {
        // manager is assigned only inside tests, so a test that fails before assigning it skips
        // the release.
        if (::manager.isInitialized) manager.cleanup()
        // RAD stays off between tests. The RAD test turns it on only once the zero-config has
        // arrived.
        OblenoSDK.disabledRAD = true
    }

    @Test
    fun podcastPlaysWithItsAdsAndSendsItsRadEvents() {
        // The RAD flag from the zero-config and the OM model must both be ready before the manager
        // is created.
        waitFor("the zero-config") { ZCManager.zcConfig.podcast.rad.enabled && OmsdkPlugin.omsdkModel != null }
        OblenoSDK.disabledRAD = false
        manager = OblenoAdPodcastManager(AdPodcastManagerSettings.Builder().withPlayer(player).build())
        val events = mutableListOf<String>()
        manager.addListener(object : AdPodcastManager.Listener {
            override fun onError(adPodcastManager: AdPodcastManager, error: Error) {
                events += "error: ${error.message}"
            }

            override fun onEventReceived(adPodcastManager: AdPodcastManager, adBaseManager: AdBaseManager, event: AdEvent) {
                // Each entry is the ad's id followed by the event type, so the list shows which ad
                // produced each event.
                events += "${(event as AdEventImpl).ad?.id} ${event.type}"
            }
        })

        manager.play(Uri.parse("https://podcast.obleno.com/show/episode-1.mp3"))
        // loaded is set only by TestAdPlayer.load, so this waits for the manager to hand the
        // player a URL.
        waitFor("the podcast to load") { player.loaded != null }

        // The podcast URL went out decorated with the SDK's parameters and opened a listening session.
        val sessionRequest = adServer.requests().first()
        assertEquals("/show/episode-1.mp3", sessionRequest.path)
        assertEquals("7.10.0", sessionRequest.params()["aw_0_req.sdkVersion"])
        assertEquals("bytes=0-1", sessionRequest.header("range"))
        val sessionId = adServer.sessions().single()
        // The URL handed to the player carries the one session id the stub issued.
        assertEquals(sessionId, Uri.parse(player.loaded).getQueryParameter("listeningSessionID"))

        val rad = """{"remoteAudioData": {"podcastId": "show-1", "episodeId": "episode-1",
            "trackingUrls": ["https://podcast.obleno.com/rad"],
            "events": [{"eventTime": "00:00:00.000", "label": "podcastDownload"},
                       {"eventTime": "00:00:10.000", "label": "10sec"},
                       {"eventTime": "00:01:00.000", "label": "1min"}]}}"""
        // RAD data arrives as a player metadata item keyed RAD. Its three events sit at 0 s, 10 s
        // and 1 min.
        player.fire { it.onMetadata(listOf(AdPlayer.MetadataItem("RAD", rad))) }
        player.fire { it.onPlay() }
        playTo(0.1)
        playTo(5.1)
        // The ad's verification (from its ad context on the ad server) is measured.
        assertEquals("measure.example-omid",
            OmsdkPlugin.omsdkModel?.omsdkTracker?.adSession?.adSessionContext?.verificationScriptResources?.single()?.vendorKey)
        // With ad-1 served for 20 s starting at 5 s, the earlier 5.1 starts it, 10.2, 15.2 and
        // 20.2 pass its quarter marks, and 25.2 passes its end.
        listOf(10.2, 15.2, 20.2, 25.2, 26.0).forEach { playTo(it) }

        assertEquals(
            listOf("DidStartPlaying", "Start", "FirstQuartile", "Midpoint", "ThirdQuartile", "Complete", "Completed")
                .map { "ad-1 $it" },
            events
        )

        // The RAD events the play-head reached are stored, then sent by the poller to the tracking URL.
        val dao = RadDispatcher.database!!.radEventDao()
        // Room refuses the main thread.
        val stored = { Executors.newSingleThreadExecutor().submit<Int> { dao.getUnlockedEvents(10).size }.get() }
        // Only podcastDownload at 0 s and 10sec at 10 s lie behind the 26 s play-head, and 1min is
        // never reached, so two events are stored.
        waitFor("the stored RAD events") { stored() == 2 }
        // Ten seconds of looper time matches the zero-config's submissionTimeInterval of 10, so
        // the poller's send falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor("the RAD events at the ad server") { adServer.radEvents().size == 2 }
        val sent = adServer.radEvents()
        assertEquals(listOf("podcastDownload", "10sec"), sent.map { it["label"] })
        assertEquals(listOf("00:00:00.000", "00:00:10.000"), sent.map { it["eventTime"] })
        // Both sent events carry the same podcast id and the same session id.
        assertTrue(sent.all { it["podcastId"] == "show-1" && it["sessionId"] == sent[0]["sessionId"] })
        // Only the timestamp's shape is checked: date, T, time to the second, then Z.
        assertTrue(sent[0]["timestamp"]!!.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ")))
        // Events that have been sent leave the store, so the count falls back to 0.
        waitFor("the sent events to leave the store") { stored() == 0 }
    }

    @Test
    fun eachAdGetsTheSessionsOfItsParametersWhenItStarts() {
        // The interactive module, initialised from the served zero-config.
        waitFor("the interactive module") { InteractivityManager.configInteractiveAd.maxMicOpen == 20.0 }
        // Builds an ad's parameters: one in-app notification with the given title and a single Yes
        // button whose action is the given JSON.
        val offer = { title: String, action: String ->
            """{"events":[{"method":{"id":"in-app-notification","params":{"title":{"text":"$title"},
                "buttons":[{"id":1,"text":"Yes","actionType":$action}]}}}]}"""
        }
        // A second stub serves three ads placed at 5, 20 and 35 s. ad-1 offers a skip, ad-2 offers
        // another media file, and ad-3 has no parameters.
        AdServer.install("interactive.obleno.com")
            .add(AdServer.Ad("ad-1", 10.0, 5.0).apply { adParameters = offer("ad-1 offer", """{"id":"skip"}""") })
            .add(AdServer.Ad("ad-2", 10.0, 20.0).apply {
                adParameters = offer("ad-2 offer", """{"id":"playMediaFile","params":{"mediaFile":"https://ads.example/more.mp3"}}""")
            })
            .add(AdServer.Ad("ad-3", 10.0, 35.0))
        manager = OblenoAdPodcastManager(AdPodcastManagerSettings.Builder().withPlayer(player).build())
        manager.play(Uri.parse("https://interactive.obleno.com/show/episode-2.mp3"))
        waitFor("the podcast to load") { player.loaded != null }
        // The list is read once, and its elements are later picked by index: ad-2 at 1 and ad-3 at
        // 2.
        val ads = manager.adBreakManager!!.ads
        // ad-2's parameters come with its ad context, after the ads' manager was created.
        waitFor("ad-2's parameters") { ads[1].adParametersString != null }

        player.fire { it.onPlay() }
        // 6 s falls in ad-1 and 21 s in ad-2. Afterwards exactly one notification, ad-2's, must be
        // present.
        playTo(6.0)
        playTo(21.0)
        val notifications = shadowOf(ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.allNotifications.single()
        assertEquals("ad-2 offer", notification.extras.getString(Notification.EXTRA_TITLE))
        // Sending the only action's PendingIntent runs the playMediaFile action, which makes the
        // player load the given file.
        notification.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://ads.example/more.mp3", player.loaded)

        // ad-3 has no parameters: no session.
        playTo(36.0)
        // The matrix is keyed by ad manager, then by ad. ad-3 maps to an empty list of sessions.
        assertEquals(emptyList<Any>(), InteractivityManager.interactiveMatrix[manager.adBreakManager]!![ads[2]])
    }

    companion object {
        /**
         * Assigned once per class and read by the RAD test's request and event checks.
         */
        private lateinit var adServer: AdServer

        @JvmStatic
        @BeforeClass
        fun servers() {
            // Installed before Robolectric creates the application, whose onCreate starts the SDK.
            ZeroConfigServer.install().put(
                "OBLENO_INSTALLATION_ID",
                """{"podcast": {"rad": {"enabled": true, "submissionTimeInterval": 10, "batchSize": 10}},
                   "modules": {"interactiveAd": {"enabled": true, "maxMicOpen": 20}}}"""
            )
            // Serves ad-1 with one OM verification resource under vendor key measure.example-omid,
            // which the RAD test reads back from the ad session.
            adServer = AdServer.install("podcast.obleno.com")
                .add(AdServer.Ad("ad-1", 20.0, 5.0).verification("measure.example-omid", "https://measure.example/omid.js", null))
        }
    }
}
