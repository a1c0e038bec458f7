package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An in-app notification method: a title and buttons, each running its own action.
 */
@JsonClass(generateAdapter = true)
internal data class InAppNotificationParams(
    @Json(name = "title") val title: InAppTitle? = null,
    @Json(name = "buttons") val buttons: List<InAppButton>? = null
) : Params()
