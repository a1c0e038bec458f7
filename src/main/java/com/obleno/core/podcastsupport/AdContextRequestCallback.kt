package com.obleno.core.podcastsupport

import com.ad.core.adFetcher.model.Ad
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * The ad server's ad for the context of [adItem]: its ad parameters, verifications, pricing and
 * advertiser complete the ad's data.
 */
internal class AdContextRequestCallback(
    private val adItem: PodcastAd,
    private val manager: OblenoAdPodcastManager
) : (List<Ad>?, Error?) -> Unit {

    override fun invoke(ads: List<Ad>?, error: Error?) {
        val inLine = ads?.firstOrNull()?.inLine
        if (inLine == null) {
            AdLogger.log(LogType.e, "AdContextRequestCallback", "no ad for the context of ${adItem.adData.id}: ${error?.message}")
            return
        }
        manager.updateAdDataFields(adItem, inLine.adParameters, inLine)
    }
}
