/*
 * Same play step as NoPersistCallback, for a downloaded podcast whose location is already
 * recorded, so it only logs and plays. PreferenceSaveCallback is the variant that records the
 * location first.
 */
package com.obleno.core.podcastsupport

import android.net.Uri
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcastads.PodcastAdBaseManager

/**
 * Plays the downloaded podcast [uri], recorded already, from [location] with its ads.
 */
internal class PreferenceAddCallback(
    private val manager: OblenoAdPodcastManager,
    private val uri: Uri,
    private val location: Uri
) : (PodcastAdBaseManager) -> Unit {

    override fun invoke(adBaseManager: PodcastAdBaseManager) {
        AdLogger.log(LogType.d, "PreferenceAddCallback", "play downloaded $uri (${manager.latestUri})")
        adBaseManager.play(location)
    }
}
