/*
 * Declares the tracking model's contract: set-up and teardown, listener registration, starting
 * tracking for one ad, and forwarding that ad's playback events.
 */
package com.obleno.omsdk.plugin.internal

import com.ad.core.adFetcher.model.Ad
import com.ad.core.adFetcher.model.Verification

interface OmsdkModelInterface {
    fun initialize()

    fun setupOmsdkFactories()

    fun cleanup()

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun setupAndStartOmsdkTracking(
        allVastVerifications: List<Verification>,
        adType: Ad.AdType,
        adId: String?,
        skipOffset: Double?,
        duration: Double,
        volume: Float,
        videoViewId: Int?
    )

    fun finishOmsdkTracking()

    fun onComplete()

    fun onError(msg: String)

    fun onFirstQuartile()

    fun onMidpoint()

    fun onPause()

    fun onPlayerVolumeChange(newVolume: Float)

    fun onResume()

    fun onSkip()

    fun onThirdQuartile()

    /**
     * Notified by OmsdkModel.initializeListeners once the model is initialized.
     */
    interface Listener {
        fun onInitializationFinish()
    }
}
