// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an ad manager as the SDK's modules see it.
package com.ad.core.module

import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.adBaseManager.internal.ImpressionsAndTrackingsReporting
import com.obleno.common.AdPlayer
import com.obleno.common.analytics.AnalyticsLifecycle

interface AdBaseManagerForModules : AdBaseManager {
    val player: AdPlayer?
    val analyticsLifecycle: AnalyticsLifecycle?
    val ads: List<AdDataForModules>
    var impressionsAndTrackingsReporting: ImpressionsAndTrackingsReporting
}
