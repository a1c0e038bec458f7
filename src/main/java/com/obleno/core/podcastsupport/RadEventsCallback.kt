package com.obleno.core.podcastsupport

import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * RAD events were registered for the podcast: the manager's RAD update starts following the
 * play-head, every registry delay.
 */
internal class RadEventsCallback(private val manager: OblenoAdPodcastManager) : (Boolean) -> Unit {

    override fun invoke(registered: Boolean) {
        if (!registered) return
        val delay = manager.adRadManager?.delayMs ?: return
        manager.radUpdate?.let {
            manager.handler.removeCallbacks(it)
            manager.handler.postDelayed(it, delay)
        }
    }
}
