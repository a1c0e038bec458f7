/*
 * Holds four optional storage sizes that are read from JSON under capitalized keys, and converts
 * them into a Profile.Storage protobuf message. A null size is left unset on the builder rather
 * than written.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageInfoModel(
        @Json(name = "AvailableInternalStorage") val availableInternalStorage: Long?,
        @Json(name = "TotalInternalStorage") val totalInternalStorage: Long?,
        @Json(name = "AvailableExternalStorage") val availableExternalStorage: Long?,
        @Json(name = "TotalExternalStorage") val totalExternalStorage: Long?) {

    companion object

    /**
     * Returns null instead of throwing when building fails, so callers must handle a missing
     * message. With all four sizes null, the result is a message on which no storage field was
     * set.
     */
    fun getProtoStructure(): Profile.Storage? {
            try {
                val info = Profile.Storage.newBuilder()
                availableInternalStorage?.let { nnAvailableInternalStorage ->
                    info.availableInternalStorage = nnAvailableInternalStorage
                }
                totalInternalStorage?.let { nnTotalInternalStorage ->
                    info.totalInternalStorage = nnTotalInternalStorage
                }
                availableExternalStorage?.let { nnAvailableExternalStorage ->
                    info.availableExternalStorage = nnAvailableExternalStorage
                }
                totalExternalStorage?.let { nnTotalExternalStorage ->
                    info.totalExternalStorage = nnTotalExternalStorage
                }
                return info.build()
            } catch (ex: Exception) {
                return null
            }
        }
}
