/*
 * Pairs required header fields with optional GPS data and converts them into a
 * Tracking.TrackingEndpoint protobuf message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Tracking
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingEndpointModel(
        val headerFields: HeaderFieldsModel,
        val gps: GpsModel?) {

    companion object

    /**
     * Any exception while building, including one from the nested conversions, yields null.
     * Without gps, the gps field is left unset.
     */
    fun getProtoStructure(): Tracking.TrackingEndpoint? {
            try {
                val tracking = Tracking.TrackingEndpoint.newBuilder()
                tracking.headerFields = headerFields.getProtoStructure()
                gps?.let { notNullGps ->
                    tracking.gps = notNullGps.getProtoStructure()
                }
                return tracking.build()
            } catch (ex: Exception) {
                return null
            }
        }
}
