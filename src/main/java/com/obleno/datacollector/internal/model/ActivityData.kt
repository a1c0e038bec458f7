/*
 * Holds one activity reading that Moshi can map to and from JSON, and builds the matching
 * Polling.ActivityData proto message from it.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityData(
    val epoch: Long,
    val activities: String,
    val transitionType: String?
) {

    companion object

    fun getProtoStructure(): Polling.ActivityData? = try {
            Polling.ActivityData.newBuilder().apply {
                setActivities(this@ActivityData.activities)
                setEpoch(this@ActivityData.epoch)
                // A null transitionType leaves the proto field unset instead of being passed to
                // the builder.
                this@ActivityData.transitionType?.let { setTransitionType(it) }
            }.build()
        } catch (e: Exception) {
            null
        }
}
