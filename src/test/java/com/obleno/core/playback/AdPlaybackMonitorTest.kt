/*
 * Plays one VAST ad through PodcastAdBaseManager, with TestAdPlayer as the player, and checks the
 * state and position events and tracking hits it produces. The VAST comes from the AdServer stub
 * installed for the class. The test moves the play-head and volume by hand, and after each step it
 * advances the main looper by half a second so timed work can read the new position. Tracking hits
 * reach the stub away from the test thread, so they are polled until they match or ten seconds
 * pass.
 */
package com.obleno.core.playback

import android.app.Application
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.podcast.AdPodcastManager
import com.ad.core.podcast.AdPodcastManagerSettings
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcast.TestAdPlayer
import com.obleno.core.podcastads.PodcastAdBaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AdServer
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdPlaybackMonitorTest {

    @Test
    fun playedAdReportsItsStatesPositionsAndTrackings() {
        // The device's media volume is up (Robolectric starts it at 0, which reads as muted).
        ApplicationProvider.getApplicationContext<Application>().getSystemService(AudioManager::class.java)!!
            .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // Fetches ad-7's VAST document from the stub that servers() installed.
        val vast = URL("https://ads.obleno.com/adcontext/ad-7").readText()
        val player = TestAdPlayer()
        val manager = OblenoAdPodcastManager(AdPodcastManagerSettings.Builder().withPlayer(player).build())
        val states = mutableListOf<AdEvent.Type>()
        // The listener records every event type in the order it arrives, so the assertion below
        // checks order as well as content.
        manager.addListener(object : AdPodcastManager.Listener {
            override fun onError(adPodcastManager: AdPodcastManager, error: Error) {}

            override fun onEventReceived(adPodcastManager: AdPodcastManager, adBaseManager: AdBaseManager, event: AdEvent) {
                states += event.type
            }
        })
        val monitor = PodcastAdBaseManager(manager)
        // setup takes the ads parsed from the VAST, and play then starts monitoring the episode
        // URI.
        monitor.setup(VastContainer.Builder().vastXMLContentString(vast).build()!!.ads!!, true)
        monitor.play(Uri.parse("file:///podcasts/episode.mp3"))
        shadowOf(Looper.getMainLooper()).idle()

        player.fire { it.onPlay() }
        // The positions bracket the marks of a 20-second ad. 0.2 gives Start, 3.0 passes no mark,
        // and later 5.2, 10.2, 15.2 and 20.2 pass the quarter marks and the end.
        listOf(0.2, 3.0).forEach { playTo(player, it) }
        // Volume 0 produces a mute tracking hit but adds no entry to states.
        player.volume = 0f
        listOf(5.2, 10.2).forEach { playTo(player, it) }
        // Pause and resume are fired as player events, and each yields its state event between
        // Midpoint and ThirdQuartile.
        player.fire { it.onPause() }
        player.fire { it.onResume() }
        listOf(15.2, 20.2).forEach { playTo(player, it) }

        assertEquals(
            listOf(
                AdEvent.Type.State.DidStartPlaying, AdEvent.Type.Position.Start, AdEvent.Type.Position.FirstQuartile,
                AdEvent.Type.Position.Midpoint, AdEvent.Type.State.DidPausePlaying, AdEvent.Type.State.DidResumePlaying,
                AdEvent.Type.Position.ThirdQuartile, AdEvent.Type.Position.Complete, AdEvent.Type.State.Completed
            ),
            states
        )
        val expectedHits = setOf("impression", "start", "mute", "firstQuartile", "midpoint", "thirdQuartile", "complete")
            .map { "ad-7/$it" }.toSet()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds, then asserts whatever has arrived.
        while (adServer.trackingHits().toSet() != expectedHits && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(expectedHits, adServer.trackingHits().toSet())
        // Comparing the list's size with the set's size checks that no hit was sent twice.
        assertEquals(expectedHits.size, adServer.trackingHits().size)
        manager.cleanup()
    }

    private fun playTo(player: TestAdPlayer, seconds: Double) {
        player.currentTime = seconds
        // Advancing the looper clock by 500 ms runs the timed work due in that span, which can
        // then read the new currentTime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    companion object {
        private lateinit var adServer: AdServer

        @JvmStatic
        @BeforeClass
        fun servers() {
            // A single stub at ads.obleno.com serves ad-7 to every test in the class.
            adServer = AdServer.install("ads.obleno.com").add(AdServer.Ad("ad-7", 20.0, 0.0))
        }
    }
}
