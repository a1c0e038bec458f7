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
)
