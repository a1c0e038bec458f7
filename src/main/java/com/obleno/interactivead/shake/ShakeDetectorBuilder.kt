package com.obleno.interactivead.shake

import com.ad.core.AdSDK
import com.obleno.interactivead.detection.shake.ShakeAlgorithm
import com.obleno.interactivead.detection.shake.ShakeDetectorSettings

/**
 * Builds the shake algorithm of a shake session with the default settings, on the SDK's
 * application context.
 */
internal class ShakeDetectorBuilder {
    fun build(): ShakeAlgorithm = ShakeAlgorithm(ShakeDetectorSettings.default(), AdSDK.applicationContext)
}
