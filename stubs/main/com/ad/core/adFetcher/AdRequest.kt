// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an ad request: the ad server's URL and what the
// request asks for.
package com.ad.core.adFetcher

import android.net.Uri
import com.ad.core.palSdk.PalNonceHandlerInterface
import com.obleno.common.analytics.AnalyticsCustomData
import com.obleno.common.analytics.AnalyticsLifecycle

open class AdRequest(customData: AnalyticsCustomData?) {
    val analyticsLifecycle = AnalyticsLifecycle(customData)
    var uri: Uri? = null
    var palNonceHandler: PalNonceHandlerInterface? = null
    var maxAds: Int = 1
    var enableEmptyAdsReporting: Boolean = false

    class Builder {
        private var urlString: String? = null

        fun withUrlString(urlString: String) = apply { this.urlString = urlString }

        fun build(): AdRequest = AdRequest(null).also { request ->
            request.uri = urlString?.let { Uri.parse(it) }
        }
    }
}
