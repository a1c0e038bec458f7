/*
 * Holds a phone number, which the JSON must supply, and a directCall flag defaulting to false.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CallParams(
    @Json(name = "number") val number: String,
    @Json(name = "directCall") val directCall: Boolean = false
) : Params()
