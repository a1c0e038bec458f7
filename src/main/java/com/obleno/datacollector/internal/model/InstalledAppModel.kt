package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.JsonClass

/**
 * This class represents an installed app and its installation status
 *
 * @param name the name of the app
 * @param installed whether the app is install or not
 */
@JsonClass(generateAdapter = true)
data class InstalledAppModel(
        val name: String,
        val installed: Boolean?
) {
    companion object
    /**
     * Return the protobuf object of this model
     *
     * @return the built protobuf object, or null if building failed
     */
    fun getProtoStructure(): Profile.InstalledApp? = try {
        // installed is only set when known, so a null leaves the proto field unset rather than
        // false.
        Profile.InstalledApp.newBuilder()
                .setName(name)
        .also { builder ->
            installed?.let { builder.setInstalled(it) }
        }.build()
    } catch (e: Exception) {
        // Any builder failure is swallowed here, and callers must treat null as "no proto".
        null
    }
}
