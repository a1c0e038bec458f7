package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One interactive event of an ad: the detection method and the action it runs.
 */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "method") val method: MethodTypeData,
    @Json(name = "action") val action: ActionTypeData?
)
