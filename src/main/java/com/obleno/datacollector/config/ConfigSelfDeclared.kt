/*
 * Carries an enabled flag and a data format, defaulting to off and JSON.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigSelfDeclared(val enabled: Boolean = false
  , val dataFormat: DataFormatEnum = DataFormatEnum.JSON
)
