package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Navigate action: the destination handed to the maps app.
 */
@JsonClass(generateAdapter = true)
internal data class NavigateParams(
    @Json(name = "address") val address: String
) : Params()
