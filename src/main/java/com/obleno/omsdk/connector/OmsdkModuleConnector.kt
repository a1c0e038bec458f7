package com.obleno.omsdk.connector

import com.ad.core.adBaseManager.AdEvent
import com.ad.core.adBaseManager.internal.AdDataImpl
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleConnector
import com.ad.core.module.ModuleEvent
import com.obleno.core.playback.AdEventImpl
import com.obleno.omsdk.plugin.OmsdkPlugin

/**
 * The omsdk module's link to the ad managers: the ad events it receives drive the OM tracking of
 * the plugin's model. An ad's tracking starts when it starts playing and finishes when it ends, is
 * skipped or fails; the model makes no tracker for an ad without verifications.
 */
internal class OmsdkModuleConnector : ModuleConnector {

    private var trackedAd: AdDataForModules? = null

    /**
     * The player's volume as the last volume event gave it; full volume until one arrives.
     */
    private var playerVolume = 1f

    override fun onEventReceived(adBaseManager: AdBaseManagerForModules, event: AdEvent) {
        val model = OmsdkPlugin.omsdkModel ?: return
        when (event.type) {
            AdEvent.Type.State.DidStartPlaying -> {
                val ad = (event as? AdEventImpl)?.ad ?: return
                if (ad === trackedAd) return
                if (trackedAd != null) model.finishOmsdkTracking()
                trackedAd = ad
                val inlineAd = (ad as? AdDataImpl)?.inlineAd ?: return
                model.setupAndStartOmsdkTracking(
                    inlineAd.inLine?.adVerifications ?: emptyList(),
                    inlineAd.adType,
                    ad.id,
                    null,
                    ad.duration ?: 0.0,
                    playerVolume,
                    null
                )
            }
            AdEvent.Type.Position.FirstQuartile -> model.onFirstQuartile()
            AdEvent.Type.Position.Midpoint -> model.onMidpoint()
            AdEvent.Type.Position.ThirdQuartile -> model.onThirdQuartile()
            AdEvent.Type.Position.Complete -> model.onComplete()
            AdEvent.Type.State.DidPausePlaying -> model.onPause()
            AdEvent.Type.State.DidResumePlaying -> model.onResume()
            AdEvent.Type.State.DidSkip -> {
                model.onSkip()
                finish()
            }
            AdEvent.Type.State.PlaybackError -> {
                model.onError(event.extraAdData?.get("error")?.toString() ?: "playback error")
                finish()
            }
            AdEvent.Type.State.Completed,
            AdEvent.Type.State.DidFinishPlaying,
            AdEvent.Type.State.AllAdsCompleted -> finish()
            else -> {
            }
        }
    }

    override fun onModuleEventReceived(event: ModuleEvent) {
        if (event.type != AdEvent.Type.Other.VolumeChanged) return
        val volume = event.extraAdData?.get(AdEvent.ExtraAdDataKeys.EVENT_VOLUME_KEY.rawValue) as? Float ?: return
        playerVolume = volume
        OmsdkPlugin.omsdkModel?.onPlayerVolumeChange(volume)
    }

    private fun finish() {
        if (trackedAd == null) return
        trackedAd = null
        OmsdkPlugin.omsdkModel?.finishOmsdkTracking()
    }
}
