/*
 * Holds the fields of a self-declared request. They are serialized to JSON under the capitalized
 * names given by @Json, while selfDeclared keeps its property name. The class can also turn itself
 * into the SelfDeclared.SelfDeclaredRequest protobuf message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.SelfDeclared
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfDeclaredRequestModel(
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
    val selfDeclared: String,
) {
    companion object {}

    /**
     * Copies properties into a protobuf builder one setter at a time and then builds the message.
     * If any setter or build throws, the exception is swallowed and null is returned, so callers
     * must handle a null message.
     */
    fun getProtoStructure(): SelfDeclared.SelfDeclaredRequest? {
        var protoStructure: SelfDeclared.SelfDeclaredRequest? = null

        try {
            protoStructure = SelfDeclared.SelfDeclaredRequest.newBuilder().apply {
                setListenerID(this@SelfDeclaredRequestModel.listenerID)
                setLimitAdTracking(this@SelfDeclaredRequestModel.limitAdTracking)
                setPlayerID(this@SelfDeclaredRequestModel.playerID)
                setInstallationID(this@SelfDeclaredRequestModel.installationID)
                setSchemaVersion(this@SelfDeclaredRequestModel.schemaVersion)
                setClientVersion(this@SelfDeclaredRequestModel.clientVersion)
                setTimestamp(this@SelfDeclaredRequestModel.timestamp)
                setSelfDeclared(this@SelfDeclaredRequestModel.selfDeclared)
            }.build()
        } catch (e: Exception) {
        }

        return protoStructure
    }
}
