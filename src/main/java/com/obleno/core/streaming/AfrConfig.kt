package com.obleno.core.streaming

import com.obleno.core.adFetcher.OblenoAdRequest

/**
 * @suppress Data class storing the AFR endpoint parameters used for companion requests
 *
 * @param protocol communication protocol used by the AFR endpoint, HTTP or HTTPS
 */
data class AfrConfig(
    val protocol: OblenoAdRequest.HttpProtocol,
    val server: String,
    val endpoint: String,
    val companionZone: String? = null,
)
