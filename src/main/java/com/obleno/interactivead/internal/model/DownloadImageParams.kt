package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Download-image action: the image file's URL.
 */
@JsonClass(generateAdapter = true)
internal data class DownloadImageParams(
    @Json(name = "url") val url: String
) : Params()
