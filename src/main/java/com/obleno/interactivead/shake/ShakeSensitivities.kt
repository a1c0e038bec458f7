/*
 * Exposes the shake sensitivity thresholds from ShakeAlgorithm as properties, for passing to its
 * setSensitivity.
 */
package com.obleno.interactivead.shake

import com.obleno.interactivead.detection.shake.ShakeAlgorithm

object ShakeSensitivities {
    val SENSITIVITY_LIGHT: Int
        get() = ShakeAlgorithm.SENSITIVITY_LIGHT

    val SENSITIVITY_MEDIUM: Int
        get() = ShakeAlgorithm.SENSITIVITY_MEDIUM

    val SENSITIVITY_HARD: Int
        get() = ShakeAlgorithm.SENSITIVITY_HARD
}
