package com.obleno.core.playback

/**
 * Tells a monitor where playback stands within the current ad.
 */
interface ContinuousPlayController {

    /**
     * Seconds played of the current ad, or null when no ad is playing.
     */
    fun checkNow(): Double?
}
