package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Download-pass action: the pass file's URL.
 */
@JsonClass(generateAdapter = true)
internal data class DownloadPassParams(
    @Json(name = "url") val url: String
) : Params()
