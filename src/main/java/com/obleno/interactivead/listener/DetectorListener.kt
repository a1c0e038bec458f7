package com.obleno.interactivead.listener

import com.obleno.interactivead.detection.DetectorAlgorithm

/**
 * Callbacks of a detection algorithm (shake, tap-tap) to the detector that runs it.
 */
interface DetectorListener {
    fun onStart(detector: DetectorAlgorithm)
    fun onStop(detector: DetectorAlgorithm)
    fun onCleanup(detector: DetectorAlgorithm)
    fun onPause(detector: DetectorAlgorithm)
    fun onResume(detector: DetectorAlgorithm)
    fun onError(detector: DetectorAlgorithm, error: String)
    fun onDetected(detector: DetectorAlgorithm, data: Map<String, Any>?)
}
