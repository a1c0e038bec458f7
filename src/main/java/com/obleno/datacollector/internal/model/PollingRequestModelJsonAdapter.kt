/*
 * Converts PollingRequestModel to and from a JSON object with Moshi, using one fixed list of JSON
 * keys for both directions. Reading goes key by key: each recognised key is matched to its
 * position in the options list and decoded with the adapter built for that field's type, while
 * unknown keys are skipped. Eight fields are required and are checked twice, once for an explicit
 * JSON null and once for absence after the object closes; the other ten may be missing or null.
 * Writing emits every key in the same order as the options list.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollingRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<PollingRequestModel>() {
    /**
     * Keys are matched by position: the index of each name here is the branch number in fromJson,
     * so inserting or reordering a name without renumbering the when branches would feed values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ListenerID",
            "LimitAdTracking",
            "PlayerID",
            "InstallationID",
            "SchemaVersion",
            "ClientVersion",
            "Timestamp",
            "GDPR-Consent-Value",
            "wifi", "micStatus", "output", "battery", "bluetooth", "adInfos", "brightness","uiMode", "audioSession","permissions")
    /**
     * Shared by every required text field (ListenerID, PlayerID, InstallationID, ClientVersion,
     * GDPR-Consent-Value); all adapters are created once per instance and reused on every call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "listenerID")
    /**
     * Primitive-type adapters for the required boolean, int and long fields; their results still
     * go through the null checks in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "limitAdTracking")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "schemaVersion")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")
    private val nullableWifiModelAdapter: JsonAdapter<WifiModel?> = moshi.adapter(WifiModel::class.java, emptySet(), "wifi")
    /**
     * Boxed Int adapter, so a JSON null comes back as null; the same instance serves both
     * micStatus and uiMode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "micStatus")
    private val nullableOutputModelAdapter: JsonAdapter<OutputModel?> = moshi.adapter(OutputModel::class.java, emptySet(), "output")
    private val nullableBatteryModelAdapter: JsonAdapter<BatteryModel?> = moshi.adapter(BatteryModel::class.java, emptySet(), "battery")
    private val nullableBluetoothModelAdapter: JsonAdapter<BluetoothModel?> = moshi.adapter(BluetoothModel::class.java, emptySet(), "bluetooth")
    private val nullableAdInfoModelAdapter: JsonAdapter<AdInfoModel?> = moshi.adapter(AdInfoModel::class.java, emptySet(), "adInfos")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "brightness")
    private val nullableAudioSessionModelAdapter: JsonAdapter<AudioSessionModel?> = moshi.adapter(AudioSessionModel::class.java, emptySet(), "audioSession")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "permissions")

    /**
     * The capacity of 41 is exactly the length of GeneratedJsonAdapter(PollingRequestModel): 21 +
     * 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PollingRequestModel").append(')')
    }


    /**
     * Every field starts as null, so after the loop null means the key never appeared. If a key
     * repeats, the later value overwrites the earlier one. Failures surface as the
     * JsonDataException built by Util, naming both the Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): PollingRequestModel {
        var listenerID: String? = null
        var limitAdTracking: Boolean? = null
        var playerID: String? = null
        var installationID: String? = null
        var schemaVersion: Int? = null
        var clientVersion: String? = null
        var timestamp: Long? = null
        var gdprConsentValue: String? = null
        var wifi: WifiModel? = null
        var micStatus: Int? = null
        var output: OutputModel? = null
        var battery: BatteryModel? = null
        var bluetooth: BluetoothModel? = null
        var adInfo: AdInfoModel? = null
        var brightness: Double? = null
        var uiMode: Int? = null
        var audioSession: AudioSessionModel? = null
        var permissions: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; for example
            // {"ListenerID":"a","foo":1} yields 0, then -1, and foo's name and value are both
            // skipped.
            when (reader.selectName(options)) {
                0 -> {
                    listenerID = stringAdapter.fromJson(reader)
                    // A JSON null under a required key fails at once, rather than being caught
                    // later as a missing key.
                    if (listenerID == null) {
                        throw Util.unexpectedNull("listenerID", "ListenerID", reader)
                    }
                }
                1 -> {
                    limitAdTracking = booleanAdapter.fromJson(reader)
                    if (limitAdTracking == null) {
                        throw Util.unexpectedNull("limitAdTracking",
                                "LimitAdTracking",
                                reader)
                    }
                }
                2 -> {
                    playerID = stringAdapter.fromJson(reader)
                    if (playerID == null) {
                        throw Util.unexpectedNull("playerID", "PlayerID", reader)
                    }
                }
                3 -> {
                    installationID = stringAdapter.fromJson(reader)
                    if (installationID == null) {
                        throw Util.unexpectedNull("installationID", "InstallationID", reader)
                    }
                }
                4 -> {
                    schemaVersion = intAdapter.fromJson(reader)
                    if (schemaVersion == null) {
                        throw Util.unexpectedNull("schemaVersion", "SchemaVersion", reader)
                    }
                }
                5 -> {
                    clientVersion = stringAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "ClientVersion", reader)
                    }
                }
                6 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "Timestamp", reader)
                    }
                }
                7 -> {
                    gdprConsentValue = stringAdapter.fromJson(reader)
                    if (gdprConsentValue == null) {
                        throw Util.unexpectedNull("gdprConsentValue", "GDPR-Consent-Value", reader)
                    }
                }
                // Optional fields take whatever the nullable adapter returns, so an explicit null
                // and an absent key both end as null.
                8 -> wifi = nullableWifiModelAdapter.fromJson(reader)
                9 -> micStatus = nullableIntAdapter.fromJson(reader)
                10 -> output = nullableOutputModelAdapter.fromJson(reader)
                11 -> battery = nullableBatteryModelAdapter.fromJson(reader)
                12 -> bluetooth = nullableBluetoothModelAdapter.fromJson(reader)
                13 -> adInfo = nullableAdInfoModelAdapter.fromJson(reader)
                14 -> brightness = nullableDoubleAdapter.fromJson(reader)
                15 -> uiMode = nullableIntAdapter.fromJson(reader)
                16 -> audioSession = nullableAudioSessionModelAdapter.fromJson(reader)
                17 -> permissions = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name must be consumed before its value; skipping only the
                    // value would leave the reader misaligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a malformed object fails as a reader error
        // before any missing-property error.
        reader.endObject()

        // Absence checks; each throw also lets the compiler smart-cast the local to non-null for
        // the constructor call below.
        if (listenerID == null) {
            throw Util.missingProperty("listenerID", "ListenerID", reader)
        }

        if (limitAdTracking == null) {
            throw Util.missingProperty("limitAdTracking", "LimitAdTracking", reader)
        }

        if (playerID == null) {
            throw Util.missingProperty("playerID", "PlayerID", reader)
        }

        if (installationID == null) {
            throw Util.missingProperty("installationID", "InstallationID", reader)
        }

        if (schemaVersion == null) {
            throw Util.missingProperty("schemaVersion", "SchemaVersion", reader)
        }

        if (clientVersion == null) {
            throw Util.missingProperty("clientVersion", "ClientVersion", reader)
        }

        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "Timestamp", reader)
        }

        if (gdprConsentValue == null) {
            throw Util.missingProperty("gdprConsentValue", "GDPR-Consent-Value", reader)
        }

        // Arguments are positional and must follow the constructor's parameter order; optional
        // values stay null when their keys were absent.
        return PollingRequestModel(listenerID,
                limitAdTracking,
                playerID,
                installationID,
                schemaVersion,
                clientVersion,
                timestamp,
                gdprConsentValue,
                wifi,
                micStatus,
                output,
                battery,
                bluetooth,
                adInfo,
                brightness,
                uiMode,
                audioSession,
                permissions)
    }


    /**
     * Writes all 18 keys in the options order. Null optional values are still handed to their
     * nullable adapters; whether the key then appears with null or is dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PollingRequestModel?) {
        // This adapter rejects a null model itself; wrapping it with Moshi's nullSafe is the way
        // to write a JSON null instead.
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
        writer.name("wifi")
        nullableWifiModelAdapter.toJson(writer, value_.wifi )
        writer.name("micStatus")
        nullableIntAdapter.toJson(writer, value_.micStatus)
        writer.name("output")
        nullableOutputModelAdapter.toJson(writer, value_.output)
        writer.name("battery")
        nullableBatteryModelAdapter.toJson(writer, value_.battery)
        writer.name("bluetooth")
        nullableBluetoothModelAdapter.toJson(writer, value_.bluetooth)
        writer.name("adInfos")
        nullableAdInfoModelAdapter.toJson(writer, value_.adInfos)
        writer.name("brightness")
        nullableDoubleAdapter.toJson(writer, value_.brightness)
        writer.name("uiMode")
        nullableIntAdapter.toJson(writer, value_.uiMode)
        writer.name("audioSession")
        nullableAudioSessionModelAdapter.toJson(writer, value_.audioSession)
        writer.name("permissions")
        nullableStringAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }
}
