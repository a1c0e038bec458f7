package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * voiceCallIO is read and written under the key "VoiceCallIO", not the property name.
 */
@JsonClass(generateAdapter = true)
data class AudioDeviceModel(
    val name: String,
    val type: String,
    @Json(name = "VoiceCallIO") val voiceCallIO: Boolean?,
) {

    companion object

    val protoStructure: Polling.AudioDevice?
        get() = try {
            Polling.AudioDevice.newBuilder().apply {
                setName(this@AudioDeviceModel.name)
                setType(this@AudioDeviceModel.type)
                // A null voiceCallIO leaves the message field unset instead of passing null.
                this@AudioDeviceModel.voiceCallIO?.let { setVoiceCallIO(it) }
            }.build()
        } catch (e: Exception) {
            // Any failure while building gives null, not an exception.
            null
        }
}
