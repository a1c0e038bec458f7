/*
 * Callbacks through which a DetectionSession reports its lifecycle, its outcome (a detection at a
 * list index, a miss or an Error) and tracking events, each call naming the session it concerns.
 */
package com.obleno.interactivead.detector

import com.obleno.interactivead.tracking.TrackingEvent

internal interface DetectionListener {
    fun didStart(session: DetectionSession)
    fun didStop(session: DetectionSession)
    fun didPause(session: DetectionSession)
    fun didResume(session: DetectionSession)
    fun didDetect(session: DetectionSession, listIndex: Int)
    fun didNotDetect(session: DetectionSession)
    fun didFail(session: DetectionSession, error: Error)
    fun didFinish(session: DetectionSession)
    fun detectionTrackingEvents(session: DetectionSession, trackingEvent: TrackingEvent, data: Map<String, String>? = null, listIndex: Int? = null)
}
