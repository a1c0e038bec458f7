/*
 * Holds one polling snapshot that Moshi can read from or write to JSON, and converts it into a
 * protobuf Polling.PollingRequest. The eight identity and consent fields are required, while the
 * device readings are nullable. getProtoStructure copies the required values first, then each
 * optional value that is present. Nested models convert through their own getProtoStructure
 * methods. Any exception during conversion makes the whole result null, so callers never receive a
 * partly built message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; the eight annotated properties map to the capitalised
 * JSON keys shown, while the rest keep their Kotlin property names.
 */
@JsonClass(generateAdapter = true)
data class PollingRequestModel(
    @Json(name = "ListenerID") val listenerID: String,
    @Json(name = "LimitAdTracking") val limitAdTracking: Boolean,
    @Json(name = "PlayerID") val playerID: String,
    @Json(name = "InstallationID") val installationID: String,
    @Json(name = "SchemaVersion") val schemaVersion: Int,
    @Json(name = "ClientVersion") val clientVersion: String,
    @Json(name = "Timestamp") val timestamp: Long,
    @Json(name = "GDPR-Consent-Value") val gdprConsentValue: String,
    val wifi: WifiModel?,
    val micStatus: Int?,
    val output: OutputModel?,
    val battery: BatteryModel?,
    val bluetooth: BluetoothModel?,
    val adInfos: AdInfoModel?,
    val brightness: Double?,
    val uiMode: Int?,
    val audioSession: AudioSessionModel?,
    val permissions: String?
) {
    // Builds the protobuf message; returns null if building fails
    fun getProtoStructure(): Polling.PollingRequest? {
        // The try expression yields either the built message or null, so a failure in any setter
        // or nested conversion discards the whole message.
        return try {
            val pollingRequest = Polling.PollingRequest.newBuilder()
            pollingRequest.listenerID = this.listenerID
            pollingRequest.limitAdTracking = this.limitAdTracking
            pollingRequest.playerID = this.playerID
            pollingRequest.installationID = this.installationID
            pollingRequest.schemaVersion = this.schemaVersion
            pollingRequest.clientVersion = this.clientVersion
            pollingRequest.timestamp = this.timestamp

            //wifi
            val wifi: Common.Wifi? = this.wifi?.getProtoStructure()
            // A missing wifi model, or one whose conversion returns null, leaves the field unset,
            // and the protobuf default is used.
            if (wifi != null) {
                pollingRequest.wifi = wifi
            }

            //micStatus
            this.micStatus?.let {
                pollingRequest.micStatus = it
            }

            //output
            this.output?.getProtoStructure()?.let {
                pollingRequest.output = it
            }

            //battery
            val battery: Common.Battery? = this.battery?.getProtoStructure()
            if (battery != null) {
                pollingRequest.battery = battery
            }

            //bluetooth
            val bluetooth: Common.Bluetooth? = this.bluetooth?.getProtoStructure()
            if (bluetooth != null) {
                pollingRequest.bluetooth = bluetooth
            }

            //adInfos
            val adInfos: Polling.AdInfo? = this.adInfos?.getProtoStructure()
            if (adInfos != null) {
                pollingRequest.adInfos = adInfos
            }

            this.brightness?.let {
                pollingRequest.brightness = it
            }


            this.uiMode?.let {
                pollingRequest.uiMode = it
            }


            //audioSession
            this.audioSession?.let {
                // Unlike wifi, battery, bluetooth and adInfos, this assigns the converted value
                // without checking it for null; if the assignment or the conversion throws, the
                // catch below turns the whole request into null.
                pollingRequest.audioSession = it.getProtoStructure()
            }

            //permissions
            this.permissions?.let {
                pollingRequest.permissions = it
            }
            // build() runs only after every optional field has been handled.
            pollingRequest.build()
        } catch (e: Exception) {
            null
        }
    }

    companion object
}
