/*
 * Holds one reading as five required values plus an optional integer a, mapped to JSON by a
 * generated Moshi adapter and copied by getProtoStructure into a Dynamic.SensorData message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Dynamic
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SensorDataModel(

    val x: Double,
    val y: Double,
    val z: Double,
    val t: Long,
    val b: Boolean,
    val a: Int?
) {

    fun getProtoStructure(): Dynamic.SensorData? {
        return try {
            val s = Dynamic.SensorData.newBuilder()
                .setX(x)
                .setY(y)
                .setZ(z)
                .setT(t)
                .setB(b)

            // The setter is skipped when a is null, so that field keeps its protobuf default.
            a?.let {
                s.a = it
            }
            s.build()
        } catch (e: Exception) {
            // Any failure while building returns null, so callers must handle a missing message.
            null
        }
    }

    companion object
}
