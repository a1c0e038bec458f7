/*
 * Forwards one ad's playback and OM events to its session through the AdEvents and MediaEvents
 * senders. Every forwarder checks isActive on each call, so the same methods do nothing before
 * onStartTracking and after shutDown.
 */
package com.obleno.omsdk.tracking

import com.iab.omid.library.adswizz.adsession.AdEvents
import com.iab.omid.library.adswizz.adsession.AdSession
import com.iab.omid.library.adswizz.adsession.ErrorType
import com.iab.omid.library.adswizz.adsession.media.MediaEvents
import com.iab.omid.library.adswizz.adsession.media.VastProperties

/**
 * The OM session of one ad and its event senders. The session starts with onStartTracking and
 * ends with shutDown or when the activity is destroyed; events after that are dropped.
 */
internal class OmsdkTracker(
    internal val adSession: AdSession,
    internal val data: OmsdkTrackerData
) {

    /**
     * Both senders are made from the session when the tracker is built, before the session has
     * started.
     */
    private val adEvents: AdEvents = AdEvents.createAdEvents(adSession)
    private val mediaEvents: MediaEvents = MediaEvents.createMediaEvents(adSession)

    private val isActive: Boolean
        get() = adSession.isStarted && !adSession.isFinished

    fun onStartTracking() {
        adSession.start()
    }

    /**
     * The ad is skippable when its skip offset falls within its duration.
     */
    fun onLoaded(duration: Double, isAutoPlay: Boolean) {
        if (!isActive) return
        // With a skip offset of 5 and a duration of 30, the ad is reported as skippable at 5;
        // Float.MAX_VALUE is never below a duration, so that ad is reported as non-skippable.
        val vastProperties = if (data.skipOffset < duration) {
            VastProperties.createVastPropertiesForSkippableMedia(data.skipOffset, isAutoPlay)
        } else {
            VastProperties.createVastPropertiesForNonSkippableMedia(isAutoPlay)
        }
        adEvents.loaded(vastProperties)
    }

    fun onImpression() {
        if (isActive) adEvents.impressionOccurred()
    }

    fun onStart(duration: Double, volume: Float) {
        // The volume is clamped to 0..1, so 1.3 is sent as 1 and -0.2 as 0; the duration is
        // narrowed to Float.
        if (isActive) mediaEvents.start(duration.toFloat(), volume.coerceIn(0f, 1f))
    }

    fun onFirstQuartile() {
        if (isActive) mediaEvents.firstQuartile()
    }

    fun onMidpoint() {
        if (isActive) mediaEvents.midpoint()
    }

    fun onThirdQuartile() {
        if (isActive) mediaEvents.thirdQuartile()
    }

    fun onComplete() {
        if (isActive) mediaEvents.complete()
    }

    fun onPause() {
        if (isActive) mediaEvents.pause()
    }

    fun onResume() {
        if (isActive) mediaEvents.resume()
    }

    fun onSkip() {
        if (isActive) mediaEvents.skipped()
    }

    fun onPlayerVolumeChange(volume: Float) {
        if (isActive) mediaEvents.volumeChange(volume.coerceIn(0f, 1f))
    }

    fun onError(message: String) {
        if (isActive) adSession.error(ErrorType.GENERIC, message)
    }

    fun onLifecycleDestroy() {
        shutDown()
    }

    /**
     * This finishes the session without checking isActive; from then on isActive is false and
     * every forwarder returns at once.
     */
    fun shutDown() {
        adSession.finish()
    }
}
