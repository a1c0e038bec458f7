/*
 * Converts an audio device between JSON, through Moshi, and the Polling.AudioDevice proto message
 * in both directions. getProtoStructure builds the message and fromProtoStructure reads it back,
 * so an optional voiceCallIO comes back as null when it was never set.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioDeviceModel(
    val name: String,
    val type: String,
    @Json(name = "VoiceCallIO") val voiceCallIO: Boolean?,
) {

    /**
     * Empty companion serves as the receiver for the fromProtoStructure extension below.
     */
    companion object

    fun getProtoStructure(): Polling.AudioDevice? = try {
            Polling.AudioDevice.newBuilder().apply {
                setName(this@AudioDeviceModel.name)
                setType(this@AudioDeviceModel.type)
                // The flag is set only when non-null, which lets hasVoiceCallIO report its absence
                // when reading the message back.
                this@AudioDeviceModel.voiceCallIO?.let { setVoiceCallIO(it) }
            }.build()
        } catch (e: Exception) {
            null
        }
}

/**
 * Creates an [AudioDeviceModel] from its proto structure; a voiceCallIO the message does not
 * hold stays null.
 */
fun AudioDeviceModel.Companion.fromProtoStructure(value: Polling.AudioDevice?): AudioDeviceModel? =
    value?.let { AudioDeviceModel(it.name, it.type, if (it.hasVoiceCallIO()) it.voiceCallIO else null) }
