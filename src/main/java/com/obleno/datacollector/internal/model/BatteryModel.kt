/*
 * Holds a battery reading (level, status text and charging flag) and turns it into the
 * Common.Battery protobuf message, returning null if building throws.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryModel(
    val level: Double,
    val status: String,
    val charging: Boolean
) {
    companion object

    fun getProtoStructure(): Common.Battery? {
        var battery: Common.Battery?
        try {
            battery = Common.Battery.newBuilder()
                .setLevel(level)
                .setStatus(status)
                .setCharging(charging)
                .build()
        } catch (e: Exception) {
            // Any failure while building gives null, so callers must cope with a missing battery
            // message.
            battery = null
        }
        return battery
    }
}
