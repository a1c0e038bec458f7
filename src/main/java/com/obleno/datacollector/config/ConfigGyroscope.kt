/*
 * Gyroscope frequency setting read from JSON; an absent value defaults to 0.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigGyroscope(val frequency: Int = 0)
