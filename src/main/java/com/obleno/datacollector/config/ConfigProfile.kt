/*
 * Profile settings: an on/off flag and a data format, both with defaults.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigProfile(
    val enabled: Boolean = false,
    val dataFormat: DataFormatEnum = DataFormatEnum.JSON
)
