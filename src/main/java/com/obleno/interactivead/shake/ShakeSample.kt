package com.obleno.interactivead.shake

/**
 * One accelerometer sample of the shake queue, linked to the next newer one.
 */
internal class ShakeSample {
    var timestamp: Long = 0
    var accelerating: Boolean = false
    var next: ShakeSample? = null
}
