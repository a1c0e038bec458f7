package com.obleno.core.playback

/**
 * Something that watches the play-head of the ads it plays: while monitoring, it asks
 * [continuousPlay] where the play-head stands.
 */
interface AdMonitor {
    var continuousPlay: ContinuousPlayController?

    fun startMonitoring()

    fun stopMonitoring()
}
