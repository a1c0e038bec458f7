// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the default parameters of an analytics event:
// the app state, and the ad manager's lifecycle id and the ad's id when given.
@file:JvmName("DefaultAnalyticsParams")

package com.ad.core.analytics

import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.obleno.common.CommonContext

/** [extra] is null at every call site. */
fun defaultAnalyticsParams(
    adBaseManagerForModules: AdBaseManagerForModules?,
    adData: AdDataForModules?,
    extra: Any?
): Map<String, Any> {
    val params = mutableMapOf<String, Any>()
    params["appState"] = if (CommonContext.isInForeground) "fg" else "bg"
    adBaseManagerForModules?.analyticsLifecycle?.id?.let { params["adsLifecycleId"] = it }
    adData?.id?.let { params["adId"] = it }
    return params
}

@JvmName("defaultAnalyticsParamsOf")
fun AdBaseManagerForModules?.defaultAnalyticsParams(adData: AdDataForModules?, extra: Any?): Map<String, Any> =
    defaultAnalyticsParams(this, adData, extra)
