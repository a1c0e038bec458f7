package com.obleno.core.podcastsupport

import android.net.Uri
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcastads.PodcastAdBaseManager

/**
 * Records [location] among the downloaded podcasts, so that it can be cleaned up later, and plays
 * it with its ads.
 */
internal class PreferenceSaveCallback(
    private val manager: OblenoAdPodcastManager,
    private val location: Uri
) : (PodcastAdBaseManager) -> Unit {

    override fun invoke(adBaseManager: PodcastAdBaseManager) {
        manager.saveLocationToPreference(location)
        adBaseManager.play(location)
    }
}
