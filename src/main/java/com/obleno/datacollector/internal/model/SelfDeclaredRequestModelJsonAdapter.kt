/*
 * Converts SelfDeclaredRequestModel to and from a JSON object with nine keys. Reading collects
 * each known key into a nullable local and skips unknown keys. It constructs the model only after
 * endObject, and throws if any key was absent or held JSON null. Writing emits all nine keys in a
 * fixed order. Four adapters are fetched once from Moshi at construction and serve the fields by
 * type, so a single String adapter handles six properties.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelfDeclaredRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SelfDeclaredRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ListenerID",
        "LimitAdTracking",
        "PlayerID",
        "InstallationID",
        "SchemaVersion",
        "ClientVersion",
        "Timestamp",
        "GDPR-Consent-Value",
        "selfDeclared",
    )

    /**
     * This one adapter is requested under the name listenerID, but it reads and writes all six
     * String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "listenerID")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "limitAdTracking")

    /**
     * SchemaVersion is read as a Kotlin Int, so a JSON number that does not fit an int makes
     * reading fail.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "schemaVersion")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): SelfDeclaredRequestModel {
        reader.beginObject()

        // Every local starts as null, so after the loop null means the key never appeared; a
        // repeated key simply overwrites, leaving the last value.
        var listenerID: String? = null
        var limitAdTracking: Boolean? = null
        var playerID: String? = null
        var installationID: String? = null
        var schemaVersion: Int? = null
        var clientVersion: String? = null
        var timestamp: Long? = null
        var gdprConsentValue: String? = null
        var selfDeclared: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null throws here, and the error names both the
                // Kotlin property and the JSON key; for example, {"ListenerID": null} fails at
                // this branch as soon as it is read.
                0 -> listenerID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("listenerID", "ListenerID", reader)
                1 -> limitAdTracking = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limitAdTracking", "LimitAdTracking", reader)
                2 -> playerID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playerID", "PlayerID", reader)
                3 -> installationID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installationID", "InstallationID", reader)
                4 -> schemaVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("schemaVersion", "SchemaVersion", reader)
                5 -> clientVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "ClientVersion", reader)
                6 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "Timestamp", reader)
                7 -> gdprConsentValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gdprConsentValue", "GDPR-Consent-Value", reader)
                8 -> selfDeclared = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selfDeclared", "selfDeclared", reader)
                -1 -> {
                    // For an unmatched key, skipName drops the name and skipValue drops its value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject consumes the closing brace, which leaves an enclosing reader positioned after
        // this object.
        reader.endObject()

        // The required checks run in argument order, so when several keys are missing the error
        // names the first one, e.g. ListenerID before Timestamp.
        return SelfDeclaredRequestModel(
            listenerID = listenerID ?: throw Util.missingProperty("listenerID", "ListenerID", reader),
            limitAdTracking = limitAdTracking ?: throw Util.missingProperty("limitAdTracking", "LimitAdTracking", reader),
            playerID = playerID ?: throw Util.missingProperty("playerID", "PlayerID", reader),
            installationID = installationID ?: throw Util.missingProperty("installationID", "InstallationID", reader),
            schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion", "SchemaVersion", reader),
            clientVersion = clientVersion ?: throw Util.missingProperty("clientVersion", "ClientVersion", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
            gdprConsentValue = gdprConsentValue ?: throw Util.missingProperty("gdprConsentValue", "GDPR-Consent-Value", reader),
            selfDeclared = selfDeclared ?: throw Util.missingProperty("selfDeclared", "selfDeclared", reader),
        )
    }

    /**
     * Null is rejected rather than written as JSON null; wrapping this adapter with nullSafe()
     * deals with null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: SelfDeclaredRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()

            writer.name("ListenerID")
            stringAdapter.toJson(writer, value.listenerID)

            writer.name("LimitAdTracking")
            booleanAdapter.toJson(writer, value.limitAdTracking)

            writer.name("PlayerID")
            stringAdapter.toJson(writer, value.playerID)

            writer.name("InstallationID")
            stringAdapter.toJson(writer, value.installationID)

            writer.name("SchemaVersion")
            intAdapter.toJson(writer, value.schemaVersion)

            writer.name("ClientVersion")
            stringAdapter.toJson(writer, value.clientVersion)

            writer.name("Timestamp")
            longAdapter.toJson(writer, value.timestamp)

            writer.name("GDPR-Consent-Value")
            stringAdapter.toJson(writer, value.gdprConsentValue)

            writer.name("selfDeclared")
            stringAdapter.toJson(writer, value.selfDeclared)

            writer.endObject()
        }
    }

    /**
     * The capacity 46 is the exact result length: 21 characters of prefix, 24 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")

        append("SelfDeclaredRequestModel")

        append(')')
    }
}
