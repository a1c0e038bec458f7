/*
 * Three peak kinds of the tap-tap code: unknown, high, low.
 */
package com.obleno.interactivead.taptap

internal enum class PeakType {
    UNKNOWN,
    HIGH_PEAK,
    LOW_PEAK
}
