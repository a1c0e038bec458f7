// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): one ad of a VAST document.
package com.ad.core.adFetcher.model

class Ad(
    val id: String?,
    val adType: AdType,
    var inLine: InLine?
) {
    enum class AdType {
        AUDIO,
        VIDEO
    }
}
