/*
 * Holds one tracking request, whose JSON key names are fixed by the @Json annotations, and turns
 * it into the protobuf TrackingRequest message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Tracking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingRequestModel(@Json(name = "ListenerID") val listenerID: String, @Json(name = "LimitAdTracking") val limitAdTracking: Boolean, @Json(name = "PlayerID") val playerID: String, @Json(name = "InstallationID") val installationID: String, @Json(name = "SchemaVersion") val schemaVersion: Int, @Json(name = "ClientVersion") val clientVersion: String, @Json(name = "Timestamp") val timestamp: Long, @Json(name = "GDPR-Consent-Value") val gdprConsentValue: String, val gps: GpsModel?) {
	fun getProtoStructure() : Tracking.TrackingRequest? {
		// Any exception during building, including one from the nested GPS conversion, returns
		// null instead of propagating, so callers must handle a null message.
		return try {

			Tracking.TrackingRequest.newBuilder().apply {
				listenerID = this@TrackingRequestModel.listenerID
				limitAdTracking = this@TrackingRequestModel.limitAdTracking
				playerID = this@TrackingRequestModel.playerID
				installationID = this@TrackingRequestModel.installationID
				schemaVersion = this@TrackingRequestModel.schemaVersion
				clientVersion = this@TrackingRequestModel.clientVersion
				timestamp = this@TrackingRequestModel.timestamp
				// Protobuf setters reject null, so gps is set only when present; otherwise the
				// message keeps its default for that field.
				this@TrackingRequestModel.gps?.let { gps = it.getProtoStructure() }
			}.build()
		} catch (_: Exception) {
			null
		}
	}

	companion object
}
