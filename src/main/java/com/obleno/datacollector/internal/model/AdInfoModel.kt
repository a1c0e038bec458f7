/*
 * Holds one ad record that Moshi can map to and from JSON, and builds the matching Polling.AdInfo
 * proto message from it.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdInfoModel(
    val adDuration: Long,
    val adID: String,
    val epoch: Long
) {

    companion object

    fun getProtoStructure(): Polling.AdInfo? = try {
            Polling.AdInfo.newBuilder().setAdDuration(adDuration).setAdID(adID).setEpoch(epoch).build()
        } catch (e: Exception) {
            // Any exception raised while building is swallowed and returned as null.
            null
        }
}
