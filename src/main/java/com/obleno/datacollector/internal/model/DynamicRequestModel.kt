/*
 * Holds one request of header values and accelerometer and gyroscope samples, serialized to JSON
 * by Moshi and converted to the protobuf Dynamic.DynamicRequest message. The Json annotations give
 * the header keys; firstEntryEpoch, acc and gyro use their property names. getProtoStructure
 * copies the scalar fields into a message builder and then appends each sample's own converted
 * form.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Dynamic
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicRequestModel(
    @Json(name = "ListenerID")
    val listenerID: String,
    @Json(name = "LimitAdTracking")
    val limitAdTracking: Boolean,
    @Json(name = "PlayerID")
    val playerID: String,
    @Json(name = "InstallationID")
    val installationID: String,
    @Json(name = "SchemaVersion")
    val schemaVersion: Int,
    @Json(name = "ClientVersion")
    val clientVersion: String,
    @Json(name = "Timestamp")
    val timestamp: Long,
    @Json(name = "GDPR-Consent-Value")
    val gdprConsentValue: String,
    val firstEntryEpoch:Long,
    val acc:List<SensorDataModel>?,
    val gyro:List<SensorDataModel>?
) {
    companion object

    fun getProtoStructure(): Dynamic.DynamicRequest?{
        return try{
           val builder =  Dynamic.DynamicRequest.newBuilder()
            builder.listenerID = listenerID
            builder.limitAdTracking = limitAdTracking
            builder.playerID = playerID
            builder.installationID = installationID
            builder.schemaVersion = schemaVersion
            builder.clientVersion = clientVersion
            builder.timestamp = timestamp
            builder.firstEntryEpoch = firstEntryEpoch
            // A null list adds nothing, and a sample whose getProtoStructure returns null is
            // dropped. For example, three readings with one failing conversion add two entries.
            acc?.forEach {
                it.getProtoStructure()?.let { dataPointDP->
                    builder.addAcc(dataPointDP)
                }
            }

            gyro?.forEach {
                it.getProtoStructure()?.let { dataPointDP->
                    builder.addGyro(dataPointDP)
                }
            }
            // Any exception while filling or building the message is caught, and the whole
            // conversion returns null instead of throwing.
            builder.build()
        }catch (e:Exception){
            return null
        }
    }
}
