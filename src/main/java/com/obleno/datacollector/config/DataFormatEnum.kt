/*
 * Output formats, which the @Json names make Moshi read and write as lowercase "json" and
 * "protobuf".
 */
package com.obleno.datacollector.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DataFormatEnum(val rawValue: String) {
  @Json(name = "json")
  JSON("json"),
  @Json(name = "protobuf")
  PROTOBUF("protobuf")
}
