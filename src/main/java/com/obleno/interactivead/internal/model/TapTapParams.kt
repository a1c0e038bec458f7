package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Extension of [DetectorParams] for the tap-tap gesture detection.
 */
@JsonClass(generateAdapter = true)
data class TapTapParams(
    @Json(name = "extendableTimeInMillis") override val extendableTimeInMillis: Long = 10000,
    @Json(name = "initialInactivityTimeInMillis") override val initialInactivityTimeInMillis: Long = 0,
    @Json(name = "vibrate") override val vibrate: Boolean = true,
) : DetectorParams()
