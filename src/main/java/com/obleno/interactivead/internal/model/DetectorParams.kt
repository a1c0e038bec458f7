/*
 * Open, non-data Params subtype with two Long timing properties defaulting to 0 and a vibrate flag
 * defaulting to true, each overridable by subclasses.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class DetectorParams(
    @Json(name = "extendableTimeInMillis") open val extendableTimeInMillis: Long = 0L,
    @Json(name = "initialInactivityTimeInMillis") open val initialInactivityTimeInMillis: Long = 0L,
    @Json(name = "vibrate") open val vibrate: Boolean = true
) : Params()
