package com.obleno.interactivead.detector

import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.tracking.TrackingEvent
import java.lang.ref.WeakReference

/**
 * A detection method of an interactive ad (shake, tap-tap, speech, in-app notification) run for
 * one session. It reports to its [DetectionListener]; didDetect carries the key of the action to
 * run (0 for the method's own action, a button or keyword id otherwise).
 */
internal abstract class DetectionSession(val methodTypeData: MethodTypeData) : BaseDetector() {
    var listener: WeakReference<DetectionListener>? = null

    abstract fun start()
    abstract fun stop()
    abstract fun pause()
    abstract fun resume()

    protected fun notifyStart() {
        listener?.get()?.didStart(this)
        listener?.get()?.detectionTrackingEvents(this, TrackingEvent.START)
    }

    protected fun notifyDetect(listIndex: Int) {
        listener?.get()?.detectionTrackingEvents(this, TrackingEvent.DETECTED, listIndex = listIndex)
        listener?.get()?.didDetect(this, listIndex)
    }

    protected fun notifyNotDetect() {
        listener?.get()?.detectionTrackingEvents(this, TrackingEvent.NOT_DETECTED)
        listener?.get()?.didNotDetect(this)
    }

    protected fun notifyFail(error: Error) {
        listener?.get()?.detectionTrackingEvents(this, TrackingEvent.ERROR, mapOf("error" to (error.message ?: "")))
        listener?.get()?.didFail(this, error)
    }
}
