/*
 * Reads and writes TrackingRequestModel as a flat JSON object whose keys, such as "ListenerID" and
 * "GDPR-Consent-Value", differ from the Kotlin property names. One Moshi adapter per value type is
 * created up front and reused for every field of that type, so the four string fields share
 * stringAdapter. fromJson collects each key into a nullable local and then checks that all eight
 * required fields were seen before building the model. toJson writes all nine keys in the same
 * order as the options table.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackingRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingRequestModel>() {
    /**
     * Position in this list is the index selectName returns, so the when branches below must
     * follow this order. Keys match exactly and case-sensitively, so "listenerID" gets -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ListenerID", "LimitAdTracking", "PlayerID",
        "InstallationID", "SchemaVersion", "ClientVersion", "Timestamp",
        "GDPR-Consent-Value", "gps")

    /**
     * The last argument names a field only for Moshi's error messages; the same adapter serves all
     * four string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "listenerID")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "limitAdTracking")

    /**
     * Parsing goes through JsonReader.nextInt, so a SchemaVersion of 3000000000, which is above
     * 2147483647, fails instead of wrapping.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "schemaVersion")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")

    private val nullableGpsModelAdapter: JsonAdapter<GpsModel?> =
        moshi.adapter<GpsModel?>(GpsModel::class.java, emptySet(), "gps")

    /**
     * Capacity 42 equals the result length: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
		append("GeneratedJsonAdapter(").append("TrackingRequestModel").append(')')
	}

    override fun fromJson(reader: JsonReader): TrackingRequestModel {
        // Locals start as null, so after the loop a null means the key never appeared.
        var listenerID: String? = null
        var limitAdTracking: Boolean? = null
        var playerID: String? = null
        var installationID: String? = null
        var schemaVersion: Int? = null
        var clientVersion: String? = null
        var timestamp: Long? = null
        var gdprConsentValue: String? = null
        var gps: GpsModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws immediately and names both the property
                // and its JSON key. A duplicated key keeps the last value read.
                0 -> listenerID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("listenerID", "ListenerID", reader)
                1 -> limitAdTracking = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("limitAdTracking", "LimitAdTracking", reader)
                2 -> playerID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("playerID", "PlayerID", reader)
                3 -> installationID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("installationID", "InstallationID", reader)
                4 -> schemaVersion = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("schemaVersion", "SchemaVersion", reader)
                5 -> clientVersion = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("clientVersion", "ClientVersion", reader)
                6 -> timestamp = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("timestamp", "Timestamp", reader)
                7 -> gdprConsentValue = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("gdprConsentValue", "GDPR-Consent-Value", reader)
                // gps is the only optional field: a JSON null and an absent key both leave it
                // null.
                8 -> gps = nullableGpsModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so if ListenerID and Timestamp are both
        // absent, the error reports ListenerID.
        return TrackingRequestModel(
            listenerID = listenerID ?: throw Util.missingProperty("listenerID", "ListenerID", reader),
            limitAdTracking = limitAdTracking ?: throw
                    Util.missingProperty("limitAdTracking", "LimitAdTracking", reader),
            playerID = playerID ?: throw Util.missingProperty("playerID", "PlayerID", reader),
            installationID = installationID ?: throw
                    Util.missingProperty("installationID", "InstallationID", reader),
            schemaVersion = schemaVersion ?: throw
                    Util.missingProperty("schemaVersion", "SchemaVersion", reader),
            clientVersion = clientVersion ?: throw
                    Util.missingProperty("clientVersion", "ClientVersion", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
            gdprConsentValue = gdprConsentValue ?: throw
                    Util.missingProperty("gdprConsentValue", "GDPR-Consent-Value", reader),
            gps = gps
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingRequestModel?) {
        // Null input is refused rather than written; wrapping this adapter with nullSafe() makes
        // it emit a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ListenerID")
        stringAdapter.toJson(writer, value_.listenerID)
        writer.name("LimitAdTracking")
        booleanAdapter.toJson(writer, value_.limitAdTracking)
        writer.name("PlayerID")
        stringAdapter.toJson(writer, value_.playerID)
        writer.name("InstallationID")
        stringAdapter.toJson(writer, value_.installationID)
        writer.name("SchemaVersion")
        intAdapter.toJson(writer, value_.schemaVersion)
        writer.name("ClientVersion")
        stringAdapter.toJson(writer, value_.clientVersion)
        writer.name("Timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("GDPR-Consent-Value")
        stringAdapter.toJson(writer, value_.gdprConsentValue)
        writer.name("gps")
        // A null gps goes to the nullable adapter, which writes a JSON null for the key unless the
        // writer is set to drop nulls.
        nullableGpsModelAdapter.toJson(writer, value_.gps)
        writer.endObject()
    }
}
