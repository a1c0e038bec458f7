package com.obleno.core.podcastsupport

import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * Triggers the podcast's RAD events the play-head has reached, and runs again after the registry
 * delay while events remain.
 */
internal class RadUpdateRunnable(private val manager: OblenoAdPodcastManager) : Runnable {

    override fun run() {
        val registry = manager.adRadManager ?: return
        if (registry.update(manager.player.currentTime)) {
            manager.handler.postDelayed(this, registry.delayMs)
        }
    }
}
