/*
 * Schedules the effects of decoded stream metadata on the main looper, each delayed by
 * [timeToPlay]. Plain items reach the listeners after that delay. An ad first becomes a StreamAd
 * inside a one-ad StreamAdBreak. After the delay that break becomes the manager's current ad
 * break, the companion is fetched when the ad has one, and a second timer ends the break after the
 * ad's duration.
 */
package com.obleno.core.streamsupport

import android.os.Handler
import android.os.Looper
import com.ad.core.companion.AdCompanionView
import com.ad.core.module.ModuleManager
import com.ad.core.router.PSP
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.AdPlayer
import com.obleno.core.OblenoCoreManager
import com.obleno.core.streaming.OblenoAdStreamManager

/**
 * Acts on decoded stream metadata [timeToPlay] milliseconds after it arrived: plain metadata goes to the listeners;
 * an ad starts an ad break (listeners, modules, the data collector through PSP), asks the AFR server for its companion
 * banner when it has one, and ends the break after the ad's duration.
 */
class MetadataCallback(private val manager: OblenoAdStreamManager, private val timeToPlay: Long) {
    /**
     * Because of the main looper, every listener, module and companion-view call here runs on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun onMetadataItem(item: AdPlayer.MetadataItem) {
        handler.postDelayed({
            manager.listeners.forEach { it.onMetadataChanged(manager, item) }
        }, timeToPlay)
    }

    fun onAdContext(decoded: MetadataDecoder.DecodedAdContext) {
        val decoder = MetadataDecoder(manager.automaticallySecureConnectionForAdURL)
        // The "ctx=" prefix lets the decoder find the context as a query parameter; only the
        // companion flag (second) is kept.
        val hasCompanion = decoder.getUrlFromEncodedAdContext("ctx=" + decoded.adContext).second
        val ad = StreamAd(decoded.adId, decoded.duration, hasCompanion)
        val adBreak = StreamAdBreak(manager.player, listOf(ad))
        // The break object is built at once, but it becomes current only when this delayed block
        // runs.
        handler.postDelayed({
            manager.currentAdBaseManager = adBreak
            ModuleManager.adBaseManagerCreatedWith(adBreak)
            manager.listeners.forEach { it.adBreakStarted(manager, adBreak) }
            PSP.send("obleno-data-collector", mapOf("type" to "adBreakStarted", "adID" to decoded.adId, "adDuration" to decoded.duration))
            if (hasCompanion) requestCompanion(decoded, ad, adBreak)
            // The end timer starts only when the break starts; for example, a duration of 30.5
            // seconds ends it 30500 ms later.
            handler.postDelayed({
                AdCompanionView.endDisplayInAttachedViews()
                manager.listeners.forEach { it.adBreakEnded(manager, adBreak) }
                PSP.send("obleno-data-collector", mapOf("type" to "adBreakEnded"))
                // Cleared only if no newer break replaced it in the meantime, so overlapping ads
                // do not wipe a later break.
                if (manager.currentAdBaseManager === adBreak) manager.currentAdBaseManager = null
            }, (decoded.duration * 1000).toLong())
        }, timeToPlay)
    }

    private fun requestCompanion(decoded: MetadataDecoder.DecodedAdContext, ad: StreamAd, adBreak: StreamAdBreak) {
        // The zone from the metadata wins; the AFR configuration's companion zone is the fallback.
        val companionZoneId = decoded.companionZoneId ?: OblenoCoreManager.afrConfig?.companionZone
        if (companionZoneId == null) {
            manager.logMissingCompanionZone(decoded.adId, adBreak)
            return
        }
        OblenoAdStreamManager.requestCompanion(
            manager, companionZoneId, decoded.adContext, "",
            OblenoCoreManager.gdprConsent.stringValue(), decoded.adId
        ) { result ->
            when (result) {
                is ResultIO.Success -> {
                    // The success value is used as the banner's HTML, stored on the ad, and shown
                    // in the attached companion views.
                    val html = result.value.toString()
                    ad.companionResource = html
                    ad.companionResourceType = "html"
                    ad.hasFoundCompanion = true
                    AdCompanionView.displayInAttachedViews(decoded.adId, html)
                }
                is ResultIO.Failure -> AdCompanionView.failInAttachedViews(result.error)
            }
        }
    }
}
