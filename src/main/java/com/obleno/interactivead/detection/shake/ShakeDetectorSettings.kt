package com.obleno.interactivead.detection.shake

/**
 * Built only from inside this class. The queue converts both window sizes with
 * toNanoSecondsTimestamp.
 */
class ShakeDetectorSettings private constructor(
        internal val accelerationThreshold: Double,
        internal val maxWindowSize: Double,
        internal val minWindowSize: Double,
        internal val minQueueSize: Int,
        internal val accelerometerFrequency: Double
) {
    companion object {
        // Threshold in m/s², window sizes in seconds, frequency in Hz.
        fun default() = ShakeDetectorSettings(13.0, 0.5, 0.25, 4, 50.0)
    }
}
