/*
 * An AdPlayer for tests that keeps its state in plain properties. load only records the URL in
 * loaded, seekTo only moves currentTime, and play, pause and reset do nothing. Listeners live in a
 * CopyOnWriteArrayList, so fire can call each one even while a listener adds or removes itself.
 */
package com.obleno.core.podcast

import com.obleno.common.AdPlayer
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An AdPlayer whose play-head and volume the test sets and whose events the test fires.
 */
class TestAdPlayer : AdPlayer {
    val listeners = CopyOnWriteArrayList<AdPlayer.Listener>()
    var loaded: String? = null
    override var currentTime = 0.0
    /**
     * duration is null, so the player reports no known length.
     */
    override val duration: Double? = null
    override var volume = 1f
    override var cacheAssetsHint = false
    override var enqueueEnabledHint = false
    override val name = "test"
    override val version = "1"
    override val isBufferingWhilePaused = false
    override val playerCapabilities = emptyList<PlayerCapabilities>()
    override val playerState = emptyList<PlayerState>()

    /**
     * Calls the event on every registered listener, in the order they were added, on the caller's
     * thread.
     */
    fun fire(event: (AdPlayer.Listener) -> Unit) = listeners.forEach(event)

    override fun load(creativeUrlString: String) {
        // The last URL loaded replaces any earlier one, so tests see only the most recent load.
        loaded = creativeUrlString
    }

    override fun addListener(listener: AdPlayer.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: AdPlayer.Listener) {
        listeners.remove(listener)
    }

    override fun seekTo(position: Double) {
        currentTime = position
    }

    override fun play() {}
    override fun pause() {}
    override fun reset() {}
    override fun status() = AdPlayer.Status.UNKNOWN
    override fun seekToTrackEnd() {}
}
