// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the settings of a podcast manager
// (the integrator's own AdPlayer, when it brings one).
package com.ad.core.podcast

import com.obleno.common.AdPlayer

class AdPodcastManagerSettings private constructor(
    val automaticallySecureConnectionForAdURL: Boolean,
    val player: AdPlayer?
) {
    class Builder {
        private var player: AdPlayer? = null

        fun withPlayer(player: AdPlayer) = apply { this.player = player }

        fun build(): AdPodcastManagerSettings =
            AdPodcastManagerSettings(automaticallySecureConnectionForAdURL = false, player = player)
    }
}
