/*
 * A Params subtype that carries one required url string.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseParams(
    @Json(name = "url") val url: String
): Params()
