package com.obleno.core.podcastsupport

import com.ad.core.utils.phone.ResultIO
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * Keeps the companion banner the AFR server gave for [adItem]; the ad manager shows it while the
 * ad plays.
 */
internal class CompanionAdCallback(
    private val adItem: PodcastAd,
    private val manager: OblenoAdPodcastManager
) : (ResultIO<Any>) -> Unit {

    override fun invoke(result: ResultIO<Any>) {
        when (result) {
            is ResultIO.Success -> adItem.companionHtml = result.value.toString()
            is ResultIO.Failure -> AdLogger.log(
                LogType.e,
                "CompanionAdCallback",
                "no companion for ${adItem.adData.id} (${manager.latestUri}): ${result.error.message}"
            )
        }
    }
}
