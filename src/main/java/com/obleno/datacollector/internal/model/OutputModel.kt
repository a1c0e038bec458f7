/*
 * Holds an output level and jack-plug state, is JSON-serialisable through Moshi, and builds a
 * Common.Output protobuf message, returning null if building throws.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutputModel(

    val level: Double,

    val jackPlugged: Boolean,

    ) {
    companion object

    fun getProtoStructure() = try {
        Common.Output.newBuilder()
            .setLevel(level)
            .setJackPlugged(jackPlugged)
            .build()
    } catch (e: java.lang.Exception) {
        null
    }
}
