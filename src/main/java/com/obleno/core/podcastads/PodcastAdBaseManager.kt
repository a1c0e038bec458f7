/*
 * setup fills parallel per-ad lists. play makes this the manager's ad manager and attaches the
 * player listener, whose play and resume callbacks start monitoring. While monitoring runs,
 * VerificationRunnable calls onRun, and the play-head is read through continuousPlay, which maps
 * the player's current time onto an ad with playHeadInCurrentAd. State changes go through
 * changeState to the trackings, and the end or an error of playback detaches the listener.
 */
package com.obleno.core.podcastads

import android.net.Uri
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.adBaseManager.internal.AdDataImpl
import com.ad.core.adFetcher.model.Ad
import com.ad.core.companion.AdCompanionView
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleEvent
import com.ad.core.module.ModuleManager
import com.obleno.common.AdPlayer
import com.obleno.common.analytics.AnalyticsLifecycle
import com.obleno.core.playback.AdEventImpl
import com.obleno.core.playback.AdPlaybackMonitor
import com.obleno.core.playback.ContinuousPlayController
import com.obleno.core.playback.VerificationRunnable
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcastsupport.PodcastAd
import com.obleno.core.zc.ZCManager

/**
 * The ads of one podcast, each at its position (VAST extension "Position"), and the monitor that
 * follows the podcast player through them: an ad starts when the play-head enters it and completes
 * when it leaves it past its end. Its events go to the modules and to the podcast manager's
 * listeners.
 */
internal class PodcastAdBaseManager private constructor(
    private val podcastManager: OblenoAdPodcastManager,
    private val adDataList: MutableList<AdDataForModules>
) : AdPlaybackMonitor(adDataList) {

    /**
     * The empty list is also passed to AdPlaybackMonitor, so the ads that setup adds are seen by
     * the superclass too.
     */
    constructor(podcastManager: OblenoAdPodcastManager) : this(podcastManager, mutableListOf())

    var adItems: List<PodcastAd> = emptyList()
        private set

    /**
     * The ads' VAST trackings are fired by this client (unless ZC disables client-side
     * reporting).
     */
    private var vastRequired = false

    override val player: AdPlayer
        get() = podcastManager.player

    override val analyticsLifecycle: AnalyticsLifecycle = AnalyticsLifecycle(null)

    override var continuousPlay: ContinuousPlayController? = object : ContinuousPlayController {
        override fun checkNow(): Double? = playHeadInCurrentAd(player.currentTime)
    }

    override val verificationRunnable = VerificationRunnable(this)

    private var lastVolume: Float? = null

    /**
     * Each ad adds one entry to adDataList, adDurationList, adStateList, adStartedPlaying and
     * adItems, so one index names the same ad in all of them. A missing duration becomes 0.0, a
     * range no play-head falls in, so that ad never starts.
     */
    fun setup(ads: List<Ad>, vastRequired: Boolean) {
        this.vastRequired = vastRequired
        adItems = ads.map { ad ->
            val adData = AdDataImpl(ad)
            adDataList.add(adData)
            adDurationList.add(adData.duration ?: 0.0)
            adStateList.add(AdEvent.Type.State.Initialized)
            adStartedPlaying.add(false)
            val extensions = ad.inLine?.extensions.orEmpty()
            PodcastAd(adData, null, false, extensions["AdContext"], extensions["CompanionZoneId"]).also {
                // A missing or unreadable Position puts the ad at 0.0; "00:01:30.5" puts it at
                // 90.5 seconds.
                it.position = extensions["Position"]?.let { text -> seconds(text) } ?: 0.0
            }
        }
    }

    /**
     * Makes this the podcast manager's ad manager and plays [uri] with it.
     */
    fun play(uri: Uri) {
        (podcastManager.adBreakManager as? PodcastAdBaseManager)?.let { previous ->
            if (previous !== this) previous.detach()
        }
        // The listener is attached before superPlay, so callbacks from the start of this playback
        // already reach it.
        podcastManager.adBreakManager = this
        player.addListener(playerListener)
        podcastManager.superPlay(uri)
    }

    private fun detach() {
        player.removeListener(playerListener)
        stopMonitoring()
    }

    override fun notifyEvent(event: AdEvent) {
        ModuleManager.eventReceived(this, event)
        podcastManager.listeners.forEach { it.onEventReceived(podcastManager, this, event) }
    }

    override fun notifyModuleEvent(moduleEvent: ModuleEvent) {
        ModuleManager.moduleEventReceived(moduleEvent)
    }

    override fun isAdFiringEnabled(adIndex: Int): Boolean =
        vastRequired && !ZCManager.zcConfig.podcast.disableClientSideReporting

    /**
     * The first check only sets isMute, from a player volume or system volume of 0. Later checks
     * call onVolumeChanged only when the player volume differs from the last one read.
     */
    override fun checkVolume() {
        val volume = player.volume
        systemVolume = masterVolume
        if (lastVolume == null) {
            isMute = volume == 0f || systemVolume == 0
        } else if (volume != lastVolume) {
            onVolumeChanged(volume)
        }
        lastVolume = volume
    }

    /**
     * Seconds into the ad the play-head is in, starting and completing ads as the play-head
     * enters and leaves them; null between ads.
     */
    private fun playHeadInCurrentAd(playHead: Double): Double? {
        // The first ad whose range [position, position + duration) holds the play-head wins. With
        // an ad at 60 s lasting 30 s, a play-head of 75 picks that ad and gives a result of 15.
        val index = adItems.indices.firstOrNull { i ->
            val start = adItems[i].position
            playHead >= start && playHead < start + adDurationList[i]
        } ?: -1
        if (index != currentAdIndex) {
            if (currentAdIndex != -1) {
                val previous = currentAdIndex
                // Leaving past the end checks the quartiles with the full duration and then marks
                // the ad Completed. Leaving earlier, as by seeking back, ends the companion
                // display without completing the ad.
                if (playHead >= adItems[previous].position + adDurationList[previous]) {
                    checkCurrentAdQuartiles(adDurationList[previous])
                    changeState(AdEvent.Type.State.Completed)
                }
                AdCompanionView.endDisplayInAttachedViews()
            }
            // currentAdIndex must change only after the previous ad's Completed, since changeState
            // works on the current index.
            currentAdIndex = index
            if (index != -1) {
                adStartedPlaying[index] = true
                changeState(AdEvent.Type.State.DidStartPlaying)
                adItems[index].companionHtml?.let { AdCompanionView.displayInAttachedViews(adDataList[index].id, it) }
            }
        }
        return if (index == -1) null else playHead - adItems[index].position
    }

    private fun changeState(state: AdEvent.Type.State) {
        if (currentAdIndex == -1) return
        adStateList[currentAdIndex] = state
        reportCurrentAdTrackings()
    }

    private val playerListener = object : AdPlayer.Listener {
        override fun onPlay() {
            startMonitoring()
        }

        override fun onPause() {
            stopMonitoring()
            changeState(AdEvent.Type.State.DidPausePlaying)
        }

        override fun onResume() {
            changeState(AdEvent.Type.State.DidResumePlaying)
            startMonitoring()
        }

        override fun onEnded() {
            onRun()
            // Double.MAX_VALUE lies past the end of every ad, so the ad still current is completed
            // before the listener is detached.
            playHeadInCurrentAd(Double.MAX_VALUE)
            detach()
        }

        override fun onError(error: String) {
            // The error is sent straight to notifyEvent rather than through changeState, so no
            // trackings are reported for it. Outside an ad the manager only detaches.
            if (currentAdIndex != -1) {
                adStateList[currentAdIndex] = AdEvent.Type.State.PlaybackError
                notifyEvent(AdEventImpl(AdEvent.Type.State.PlaybackError, adDataList[currentAdIndex], mapOf("error" to error)))
            }
            detach()
        }

        override fun onBuffering() {}
        override fun onBufferingFinished() {}
        override fun onLoading(index: Int?) {}
        override fun onLoadingFinished(index: Int?) {}
        override fun onSeekToTrackEnd(currentTrackIndex: Int) {}
    }

    companion object {
        /**
         * "HH:MM:SS(.mmm)" as seconds; null when it is not one.
         */
        fun seconds(text: String): Double? {
            val parts = text.trim().split(":")
            if (parts.size != 3) return null
            val hours = parts[0].toIntOrNull() ?: return null
            val minutes = parts[1].toIntOrNull() ?: return null
            val seconds = parts[2].toDoubleOrNull() ?: return null
            // For "01:02:03.5" this gives 3600 + 120 + 3.5 = 3723.5. Anything without exactly
            // three colon-separated parts, such as "90", gives null.
            return hours * 3600 + minutes * 60 + seconds
        }
    }
}
