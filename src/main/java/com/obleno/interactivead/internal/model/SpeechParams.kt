/*
 * Holds speech detection settings mapped from JSON: keywords, grouped keywords, language, silence
 * timing and listening flags, plus the time and vibrate values that override DetectorParams
 * members. Every field has a default, so missing keys are allowed; vibrate defaults to true, while
 * isExtendedAd and variableListening default to false.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpeechParams(
    @Json(name = "triggerKeyword")
    val triggerKeyword: List<String>? = null,

    @Json(name = "multipleKeywords")
    val multipleKeywords: List<MultipleKeyWordParams>? = null,

    @Json(name = "language")
    val language: String? = null,

    @Json(name = "silenceStartPosition")
    val silenceStartPosition: Long? = null,

    @Json(name = "silenceDuration")
    val silenceDuration: Long? = null,

    @Json(name = "variableListening")
    val variableListening: Boolean? = false,

    @Json(name = "extendableTimeInMillis")
    override val extendableTimeInMillis: Long = 0,

    @Json(name = "initialInactivityTimeInMillis")
    override val initialInactivityTimeInMillis: Long = 0,

    @Json(name = "vibrate")
    override val vibrate: Boolean = true,

    @Json(name = "isExtendedAd")
    val isExtendedAd: Boolean = false,
) : DetectorParams()
