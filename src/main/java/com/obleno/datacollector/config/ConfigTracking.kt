package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

/**
 * Each default applies only when its field is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ConfigTracking(val enabled: Boolean = false
  , val dataFormat: DataFormatEnum = DataFormatEnum.JSON
  , val minUploadInterval: Double = 600.0
)
