package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Title of an in-app notification; color is a #RRGGBB string.
 */
@JsonClass(generateAdapter = true)
data class InAppTitle(
    @Json(name = "text") val text: String? = null,
    @Json(name = "color") val color: String = "#000000"
)
