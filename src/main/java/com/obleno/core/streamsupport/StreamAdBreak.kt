package com.obleno.core.streamsupport

import com.ad.core.adBaseManager.internal.ImpressionsAndTrackingsReporting
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.obleno.common.AdPlayer
import com.obleno.common.analytics.AnalyticsLifecycle

/**
 * One ad break of a live stream: the ads that its metadata announced, played by the stream's player.
 */
internal class StreamAdBreak(
    override val player: AdPlayer?,
    override val ads: List<AdDataForModules>
) : AdBaseManagerForModules {
    override val analyticsLifecycle: AnalyticsLifecycle = AnalyticsLifecycle(null)
    override var impressionsAndTrackingsReporting: ImpressionsAndTrackingsReporting = ImpressionsAndTrackingsReporting()
}
