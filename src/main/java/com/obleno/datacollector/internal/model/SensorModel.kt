/*
 * Describes one sensor's reported properties for Moshi JSON mapping and converts them to a
 * Profile.Sensor protobuf through getProtoStructure. Required values are set through the builder
 * chain. key and the four nullable integers are set only when present, so absent ones keep their
 * protobuf defaults.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SensorModel(
    val type: Int,
    val key: String?,
    val isDefault: Boolean,
    val name: String,
    val vendor: String,
    val version: Int,
    val power: Double,
    val resolution: Double,
    val minDelay: Int,
    val maximumRange: Double,

    val fifoMaxEventCount: Int?,
    val fifoReservedEventCount: Int?,

    val maxDelay: Int?,

    val reportingMode: Int?

) {
    companion object

    fun getProtoStructure(): Profile.Sensor? {
        return try {
            val s = Profile.Sensor.newBuilder()
                .setType(type)

            key?.let {
                s.key =it
            }
            s.setIsDefault(isDefault)
                .setName(name)
                .setVendor(vendor)
                .setVersion(version)
                .setPower(power)
                .setResolution(resolution)
                .setMinDelay(minDelay)
                .setMaximumRange(maximumRange)

            // Each optional field follows the same pattern: for example, fifoMaxEventCount = null
            // leaves that builder field untouched.
            fifoMaxEventCount?.let {
                s.fifoMaxEventCount = it
            }

            fifoReservedEventCount?.let {
                s.fifoReservedEventCount = it
            }

            maxDelay?.let {
                s.maxDelay = it
            }

            reportingMode?.let {
                s.reportingMode = it
            }
            s.build()
        } catch (e: Exception) {
            // Any exception from the builder returns null instead of a partly built message.
            null
        }
    }
}
