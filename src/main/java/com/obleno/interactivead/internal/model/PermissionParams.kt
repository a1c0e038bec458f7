package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Permission action: the Android permission to request, e.g. android.permission.RECORD_AUDIO.
 */
@JsonClass(generateAdapter = true)
internal data class PermissionParams(
    @Json(name = "permission") val permission: String
) : Params()
