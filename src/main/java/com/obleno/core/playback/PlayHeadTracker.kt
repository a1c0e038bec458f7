package com.obleno.core.playback

import com.ad.core.adBaseManager.AdEvent

/**
 * Turns the progress through an ad (0.0 to 1.0) into the positions it passed since the last call:
 * Start at 0, the quartiles at 0.25, 0.5 and 0.75, Complete at 1.0. Progress going back (a new ad,
 * or a seek back) starts over.
 */
internal class PlayHeadTracker {

    private var lastProgress = -1.0

    /**
     * The positions passed, in order, or null when none was.
     */
    fun playHeadChanged(progress: Double): List<AdEvent.Type.Position>? {
        if (progress < lastProgress) {
            lastProgress = -1.0
        }
        val passed = POSITIONS.filter { (mark, _) -> mark > lastProgress && mark <= progress }.map { it.second }
        lastProgress = progress
        return passed.ifEmpty { null }
    }

    companion object {
        private val POSITIONS = listOf(
            0.0 to AdEvent.Type.Position.Start,
            0.25 to AdEvent.Type.Position.FirstQuartile,
            0.5 to AdEvent.Type.Position.Midpoint,
            0.75 to AdEvent.Type.Position.ThirdQuartile,
            1.0 to AdEvent.Type.Position.Complete
        )
    }
}
