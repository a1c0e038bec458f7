/*
 * Polling settings: an on/off flag, a data format and two intervals, each defaulting when JSON
 * omits it.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigPolling(
    val enabled: Boolean = false,
    val dataFormat: DataFormatEnum = DataFormatEnum.JSON,
    val uploadInterval: Double = 120.0,
    val adBreakInterval: Double = 5.0
)
