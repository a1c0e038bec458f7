// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the settings of a stream manager.
package com.ad.core.streaming

class AdManagerStreamingSettings private constructor(
    private val dvrEnabled: Boolean,
    val automaticallySecureConnectionForAdURL: Boolean
) {
    fun getDvrEnabled(): Boolean = dvrEnabled

    class Builder {
        fun build(): AdManagerStreamingSettings = AdManagerStreamingSettings(
            dvrEnabled = false,
            automaticallySecureConnectionForAdURL = false
        )
    }
}
