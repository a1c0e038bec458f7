// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): fires an ad's VAST impression and tracking URLs
// (GET) for its play-head positions, states and player events.
package com.ad.core.adBaseManager.internal

import com.ad.core.adBaseManager.AdEvent
import com.ad.core.adFetcher.model.Tracking
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.utils.phone.URLDataTask

class ImpressionsAndTrackingsReporting {

    /** URLs fired so far, so that each fires once per ad. */
    private val fired = HashSet<String>()

    fun reportTrackings(
        adBaseManager: AdBaseManagerForModules,
        ad: AdDataForModules,
        duration: Double,
        position: AdEvent.Type.Position,
        firingEnabled: Boolean
    ) {
        val event = when (position) {
            AdEvent.Type.Position.Start -> "start"
            AdEvent.Type.Position.FirstQuartile -> "firstQuartile"
            AdEvent.Type.Position.Midpoint -> "midpoint"
            AdEvent.Type.Position.ThirdQuartile -> "thirdQuartile"
            AdEvent.Type.Position.Complete -> "complete"
        }
        fire(ad, event, firingEnabled)
    }

    fun reportTrackings(
        adBaseManager: AdBaseManagerForModules,
        ad: AdDataForModules,
        state: AdEvent.Type.State,
        firingEnabled: Boolean
    ) {
        val event = when (state) {
            AdEvent.Type.State.DidStartPlaying -> "impression"
            AdEvent.Type.State.DidPausePlaying -> "pause"
            AdEvent.Type.State.DidResumePlaying -> "resume"
            AdEvent.Type.State.DidSkip -> "skip"
            AdEvent.Type.State.PlaybackError -> "error"
            else -> return
        }
        fire(ad, event, firingEnabled)
    }

    fun reportTrackings(
        adBaseManager: AdBaseManagerForModules,
        ad: AdDataForModules,
        eventType: Tracking.EventType,
        metricType: Tracking.MetricType,
        firingEnabled: Boolean
    ) {
        fire(ad, eventType.rawValue, firingEnabled, once = false)
    }

    private fun fire(ad: AdDataForModules, event: String, firingEnabled: Boolean, once: Boolean = true) {
        if (!firingEnabled) return
        val inLine = (ad as? AdDataImpl)?.inlineAd?.inLine ?: return
        val urls = if (event == "impression") inLine.impressions
        else inLine.trackings.filter { it.event == event }.map { it.url }
        urls.filter { it.isNotEmpty() }.forEach { url ->
            val key = System.identityHashCode(ad).toString() + " " + event + " " + url
            if (once && !synchronized(fired) { fired.add(key) }) return@forEach
            URLDataTask(url, timeout = 5000).execute { }
        }
    }
}
