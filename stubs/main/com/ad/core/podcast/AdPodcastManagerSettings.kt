// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the settings of a podcast manager.
package com.ad.core.podcast

class AdPodcastManagerSettings private constructor(
    val automaticallySecureConnectionForAdURL: Boolean
) {
    class Builder {
        fun build(): AdPodcastManagerSettings = AdPodcastManagerSettings(automaticallySecureConnectionForAdURL = false)
    }
}
