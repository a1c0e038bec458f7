package com.obleno.core.podcastsupport

import com.ad.core.adFetcher.model.Ad
import com.ad.core.module.ModuleManager
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcastads.PodcastAdBaseManager

/**
 * The first ad's context resolved (or failed): the ad's data is completed, the modules are told
 * about [adBaseManager], and [function] goes on with it (records the location and plays).
 */
internal class ResolvedUriCallback(
    private val manager: OblenoAdPodcastManager,
    private val adItem: PodcastAd,
    private val adBaseManager: PodcastAdBaseManager,
    private val function: (PodcastAdBaseManager) -> Unit
) : (List<Ad>?, Error?) -> Unit {

    override fun invoke(ads: List<Ad>?, error: Error?) {
        val inLine = ads?.firstOrNull()?.inLine
        if (inLine != null) {
            manager.updateAdDataFields(adItem, inLine.adParameters, inLine)
        } else {
            AdLogger.log(LogType.e, "ResolvedUriCallback", "no ad for the context of ${adItem.adData.id}: ${error?.message}")
        }
        ModuleManager.adBaseManagerCreatedWith(adBaseManager)
        function(adBaseManager)
    }
}
