/*
 * Carries the header values for collected data and converts them into the Common.HeaderFields
 * protobuf message. Seven properties take capitalised JSON keys from @Json, while
 * privacyRegulations keeps its own name. Because privacyRegulations is a var, it can be replaced
 * before conversion.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DataClass for header info
 */
@JsonClass(generateAdapter = true)
data class HeaderFieldsModel(
    @Json(name = "ListenerID") val listenerID: String,
    @Json(name = "LimitAdTracking") val limitAdTracking: Boolean,
    @Json(name = "PlayerID") val playerID: String,
    @Json(name = "InstallationID") val installationID: String,
    @Json(name = "SchemaVersion") val schemaVersion: Int,
    @Json(name = "ClientVersion") val clientVersion: String,
    @Json(name = "Timestamp") val timestamp: Long,
    var privacyRegulations: PrivacyRegulationsModel
) {
    companion object

    /**
     * All eight values go into one builder chain, with the nested privacy conversion last. An
     * exception from that conversion or from any setter makes the whole result null rather than a
     * partial header.
     */
    fun getProtoStructure(): Common.HeaderFields? =
            try {
                Common.HeaderFields
                    .newBuilder()
                    .setListenerID(this.listenerID)
                    .setLimitAdTracking(this.limitAdTracking)
                    .setPlayerID(this.playerID)
                    .setInstallationID(this.installationID)
                    .setSchemaVersion(this.schemaVersion)
                    .setClientVersion(this.clientVersion)
                    .setTimestamp(this.timestamp)
                    .setPrivacyRegulations(privacyRegulations.getProtoStructure())
                    .build()
            } catch (e: Exception) {
                null
            }
}
