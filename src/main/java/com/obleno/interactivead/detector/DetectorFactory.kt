/*
 * Turns a slot's method data into the matching DetectionSession. The method id picks which
 * detector class is built, and the whole MethodTypeData is handed to it. The caller gets a session
 * ready to use, or null.
 */
package com.obleno.interactivead.detector

import com.obleno.interactivead.internal.detection.Detector
import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.inappnotification.InAppNotificationDetector
import com.obleno.interactivead.shakedetection.ShakeDetector2
import com.obleno.interactivead.speech.SpeechDetector
import com.obleno.interactivead.taptap.NotificationMethod
import com.obleno.interactivead.shake.ShakeDetectorBuilder

/**
 * Generates instances of [DetectionSession] based on slot's [Detector]
 */
internal class DetectorFactory() {

    /**
     * Creates a [DetectionSession] implementation based on the slot [Detector] type
     */
    fun build(method: MethodTypeData): DetectionSession? {
        // Any id not listed below, such as NONE, yields null, so callers must handle a missing
        // session.
        return when (method.id) {
            // Only the shake detector takes a second argument, a configuration built here from a
            // new ShakeDetectorBuilder.
            Detector.DetectionId.SHAKE ->
                ShakeDetector2(method, ShakeDetectorBuilder().build())
            Detector.DetectionId.TAP_TAP ->
                NotificationMethod(method)
            Detector.DetectionId.SPEECH ->
                SpeechDetector(method)
            Detector.DetectionId.IN_APP_NOTIFICATION ->
                InAppNotificationDetector(method)
            else ->
                null
        }
    }
}
