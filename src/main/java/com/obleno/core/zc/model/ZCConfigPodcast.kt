package com.obleno.core.zc.model

import com.squareup.moshi.JsonClass

/**
 * Absent fields fall back to these defaults; an absent rad yields a RadModel with all its own
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class ZCConfigPodcast(
    val disableClientSideReporting: Boolean = false,
    val rad: RadModel = RadModel()
) {
        /**
         * Read by OblenoAdPodcastManager; not in the ZC JSON, so downloaded locations are always kept.
         */
        val disableLocationPersistence: Boolean = false

        @JsonClass(generateAdapter = true)
        data class RadModel(
                val enabled: Boolean = false,
                val submissionTimeInterval: Double = 3600.0,
                val batchSize: Int = 100,
                val expirationTimeInterval: Double = 1209600.0,
                val requestHeaderFields: Map<String, Any> = mapOf()
        )
}
