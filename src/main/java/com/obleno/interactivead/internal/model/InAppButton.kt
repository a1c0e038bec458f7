package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A button of an in-app notification. Its action is mapped by [id] in the session.
 */
@JsonClass(generateAdapter = true)
internal data class InAppButton(
    @Json(name = "id") val id: Int,
    @Json(name = "text") val text: String? = null,
    @Json(name = "actionType") val actionType: ActionTypeData? = null
)
