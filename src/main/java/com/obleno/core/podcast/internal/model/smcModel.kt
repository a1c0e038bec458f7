/*
 * Moshi-generated model for the JSON "metadata-list" array of string-to-string maps.
 */
package com.obleno.core.podcast.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class smcModel(
    @Json(name = "metadata-list") val metadataList: List<Map<String, String>>
)
