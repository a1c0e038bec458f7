/*
 * Holds an ad zone's required id and optional ad-count and duration limits, mapped to JSON keys of
 * the same names.
 */
package com.obleno.core.adFetcher

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OblenoAdZone @JvmOverloads constructor(
    @Json(name = "zoneId") val zoneId: String,
    @Json(name = "maxAds") val maxAds: Int? = null,
    @Json(name = "maxDuration") val maxDuration: Long? = null
)
