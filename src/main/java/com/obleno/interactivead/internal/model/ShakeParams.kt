/*
 * Shake detection settings read from JSON through Moshi; the key shakesCount maps to shakeCount,
 * and the overridden timing and vibrate values from DetectorParams get their own defaults here.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShakeParams(
    @Json(name = "shakesCount")
    val shakeCount: Int = -1,
    @Json(name = "frequency")
    val frequency: Int = -1,
    @Json(name = "extendableTimeInMillis")
    override val extendableTimeInMillis: Long = 10000L,
    @Json(name = "initialInactivityTimeInMillis")
    override val initialInactivityTimeInMillis: Long = 0L,
    @Json(name = "vibrate")
    override val vibrate: Boolean = true,
) : DetectorParams()
