package com.obleno.core.podcastsupport

import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcastads.PodcastAdBaseManager

/**
 * With the device's advertising settings known, every ad of [adBaseManager] gets its context and
 * companion requested; the advertising id is the listener id unless ad tracking is limited.
 */
internal class AdSettingsCallback(
    private val adBaseManager: PodcastAdBaseManager,
    private val manager: OblenoAdPodcastManager
) : (String?, Boolean) -> Unit {

    override fun invoke(advertisingId: String?, limitAdTracking: Boolean) {
        val listenerId = if (limitAdTracking) null else advertisingId
        adBaseManager.adItems.forEachIndexed { index, adItem ->
            manager.processAdContext(index, adItem, listenerId)
        }
    }
}
