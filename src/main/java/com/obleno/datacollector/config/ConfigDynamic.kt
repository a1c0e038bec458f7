/*
 * Holds defaulted settings read from JSON: an enabled flag, a data format, a sample count limit,
 * two Double timings, and nested accelerometer and gyroscope configs.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDynamic(
    val enabled: Boolean = false,
    val dataFormat: DataFormatEnum = DataFormatEnum.PROTOBUF,
    val maxUploadSamplesCount: Int = 1350,
    val collectDuration: Double = 120.0,
    val cycleInterval: Double = 3600.00,
    val accelerometer: ConfigAccelerometer = ConfigAccelerometer(),
    val gyroscope: ConfigGyroscope = ConfigGyroscope(),
)
