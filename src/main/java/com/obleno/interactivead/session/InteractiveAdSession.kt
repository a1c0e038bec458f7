/*
 * Runs one detector for one ad through a main-looper handler and turns its first detection into an
 * action. The ad's playback drives start, pause, resume, adDidFinish and cleanup. The detector's
 * start is posted after the initial inactivity time; when the ad ends mid-detection, the
 * detector's stop is delayed by the extendable time. Events such as extend and skip go to the
 * weakly held interactiveListenerReference.
 */
package com.obleno.interactivead.session

import android.os.Handler
import android.os.Looper
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.utils.phone.URLDataTask
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.interactivead.InteractivityEvent
import com.obleno.interactivead.action.InteractiveAction
import com.obleno.interactivead.detector.DetectionListener
import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.detector.VibrationHelper
import com.obleno.interactivead.inappnotification.InAppNotificationDetector
import com.obleno.interactivead.internal.model.DetectorParams
import com.obleno.interactivead.tracking.TrackingEvent
import java.lang.ref.WeakReference

/**
 * One interactive event of an ad while the ad plays: the detector runs from the ad's start (after
 * the method's initial inactivity time) to its end, and on for the method's extendable time; a
 * detection runs the action mapped to the detected key, once.
 */
internal class InteractiveAdSession(
    val adBaseManagerForModules: AdBaseManagerForModules,
    val adData: AdDataForModules,
    val detector: DetectionSession,
    val actionMap: LinkedHashMap<Int, InteractiveAction>
) : DetectionListener {
    companion object {
        private const val TAG = "InteractiveAdSession"
        /**
         * Timeout passed to URLDataTask for each tracking call.
         */
        private const val TRACKING_TIMEOUT = 10000
    }

    /**
     * Held weakly, so an unset or collected listener just receives no events.
     */
    var interactiveListenerReference: WeakReference<InteractiveListener>? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is null when the params are not DetectorParams. In that case both times count as zero
     * and there is no vibration.
     */
    private val detectorParams = detector.methodTypeData.params as? DetectorParams
    /**
     * started blocks repeated starts. detecting holds from the posted start until the detector
     * stops or fails. detected lets one action run per session.
     */
    private var started = false
    private var detecting = false
    private var detected = false

    private val startDetectorRunnable = Runnable {
        detecting = true
        detector.start()
    }
    private val stopDetectorRunnable = Runnable { stopDetector() }

    init {
        detector.listener = WeakReference(this)
        // Every action of the map points back to this session.
        actionMap.values.forEach { it.session = this }
    }

    // The ad started playing.
    fun start() {
        if (started) return
        started = true
        // Even with zero delay, the start goes through the handler and runs after the current call
        // returns.
        handler.postDelayed(startDetectorRunnable, detectorParams?.initialInactivityTimeInMillis ?: 0L)
    }

    fun pause() {
        if (detecting) detector.pause()
    }

    fun resume() {
        if (detecting) detector.resume()
    }

    // The ad ended: a running detection goes on for the extendable time, and the ad is extended.
    fun adDidFinish() {
        // An ad that ends within the inactivity time never starts its detector.
        handler.removeCallbacks(startDetectorRunnable)
        val extendableTime = detectorParams?.extendableTimeInMillis ?: 0L
        // Example: with an extendable time of 5000 and a running detector, EXTEND_AD is raised and
        // the stop runs 5000 ms later, unless a detection or cleanup stops it first. A zero time,
        // or a detector that is not running, stops at once.
        if (detecting && extendableTime > 0) {
            notifyEvent(InteractivityEvent.EXTEND_AD)
            handler.postDelayed(stopDetectorRunnable, extendableTime)
        } else {
            stopDetector()
        }
    }

    fun cleanup() {
        // Drops the pending start, the delayed stop and any pending skip, then detaches the
        // session from the detector.
        handler.removeCallbacksAndMessages(null)
        stopDetector()
        detector.listener = null
    }

    // Skip action: the ad is skipped after the offset.
    internal fun skipAd(skipOffsetInMillis: Int) {
        notifyEvent(InteractivityEvent.AD_WILL_BE_SKIPPED)
        // Queued on the same handler, so a cleanup before the offset cancels it. With no player,
        // only SKIP_AD is raised.
        handler.postDelayed({
            notifyEvent(InteractivityEvent.SKIP_AD)
            adBaseManagerForModules.player?.seekToTrackEnd()
        }, skipOffsetInMillis.toLong())
    }

    // In-app notification dismiss action.
    internal fun dismissNotification() {
        (detector as? InAppNotificationDetector)?.dismiss()
    }

    private fun stopDetector() {
        // Called from the delayed runnable, from detection and from cleanup, so it first cancels
        // any pending delayed stop. The detecting check keeps detector.stop from running twice.
        handler.removeCallbacks(stopDetectorRunnable)
        if (detecting) {
            detecting = false
            detector.stop()
        }
    }

    private fun notifyEvent(event: InteractivityEvent) {
        interactiveListenerReference?.get()?.onInteractiveEvent(this, event)
    }

    override fun didStart(session: DetectionSession) {
        AdLogger.log(LogType.d, TAG, "detection started: ${session.methodTypeData.id}")
    }

    override fun didStop(session: DetectionSession) {
        // The detector stopped by itself, for example on the speech timeout, so pause, resume and
        // stopDetector leave it alone afterwards.
        detecting = false
    }

    override fun didPause(session: DetectionSession) {}

    override fun didResume(session: DetectionSession) {}

    override fun didDetect(session: DetectionSession, listIndex: Int) {
        // detected is never reset.
        if (detected) return
        detected = true
        stopDetector()
        AdLogger.log(LogType.d, TAG, "detected: ${session.methodTypeData.id} -> $listIndex")
        if (detectorParams?.vibrate == true) {
            VibrationHelper().vibrateOnce()
        }
        // An index with no mapped action does nothing.
        actionMap[listIndex]?.start()
    }

    override fun didNotDetect(session: DetectionSession) {
        AdLogger.log(LogType.d, TAG, "nothing detected: ${session.methodTypeData.id}")
    }

    override fun didFail(session: DetectionSession, error: Error) {
        detecting = false
        AdLogger.log(LogType.e, TAG, "detection failed: ${error.message}")
    }

    override fun didFinish(session: DetectionSession) {}

    // Calls the tracking URLs the method lists for the event.
    override fun detectionTrackingEvents(
        session: DetectionSession,
        trackingEvent: TrackingEvent,
        data: Map<String, String>?,
        listIndex: Int?
    ) {
        // Calls every URL listed under the event's value and ignores the results; a missing list
        // calls nothing.
        session.methodTypeData.trackingEvents[trackingEvent.value]?.forEach { url ->
            URLDataTask(url, timeout = TRACKING_TIMEOUT).execute { }
        }
    }
}
