/*
 * Holds one GPS reading and converts it into the Tracking.Gps protobuf message. getProtoStructure
 * copies the six required numbers, sets vAccuracy and provider only when they are non-null, and
 * adds the placemarks. Any exception during building discards the whole message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Tracking
import com.squareup.moshi.JsonClass

/**
 * DataClass to store Gps info
 */
@JsonClass(generateAdapter = true)
data class GpsModel(
    val lat: Double,
    val long: Double,
    val alt: Double,
    val speed: Double,
    val epoch: Long,
    val hAccuracy: Double,
    val vAccuracy: Double?,
    val provider: String?,
    val placemarksGeocode: List<PlacemarksGeocodeModel>?
) {
    companion object

    fun getProtoStructure(): Tracking.Gps? =
            try {
                Tracking.Gps.newBuilder()
                    .setLat(lat)
                    .setLong(long)
                    .setAlt(alt)
                    .setSpeed(speed)
                    .setEpoch(epoch)
                    .setHAccuracy(hAccuracy)
                    .apply {
                        // Optional values are set only when present, so a null property leaves the
                        // proto field unset.
                        this@GpsModel.vAccuracy?.let { this.setVAccuracy(it) }
                        this@GpsModel.provider?.let { this.setProvider(it) }
                        // A placemark whose own conversion returns null is dropped, so the proto
                        // list can be shorter than the input list.
                        placemarksGeocode?.forEach { model ->
                            model.getProtoStructure()?.let { this.addPlacemarksGeocode(it) }
                        }
                    }
                    .build()
            } catch (e: Exception) {
                // The caller gets null rather than a partly filled message and must handle that
                // case.
                null
            }
}
