/*
 * Holds the accelerometer frequency, which defaults to 45 when JSON omits it.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigAccelerometer(
    val frequency: Int = 45
)
