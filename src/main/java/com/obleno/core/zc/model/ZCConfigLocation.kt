/*
 * Moshi-parsed location settings: a flag defaulting to true and an integer defaulting to 4.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCConfigLocation(
    val enabled: Boolean = true,
    val maxPrecisionDecimals: Int = 4
)
