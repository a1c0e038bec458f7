// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): a VAST tracking URL and the event it is for.
package com.ad.core.adFetcher.model

data class Tracking(val event: String, val url: String) {
    enum class EventType(val rawValue: String) {
        MUTE("mute"),
        UNMUTE("unmute")
    }

    enum class MetricType {
        LINEAR_AD_METRIC
    }
}
