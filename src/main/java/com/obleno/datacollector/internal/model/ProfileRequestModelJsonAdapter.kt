/*
 * Converts ProfileRequestModel to and from a JSON object through Moshi, using one delegate adapter
 * per field type. All delegates are looked up once, when the adapter is built. Reading walks the
 * object's keys once and matches each against a fixed table of names. The index it gets picks both
 * the local variable and the delegate, and unknown keys are thrown away. Only after the object
 * closes are the eight required fields checked and the model built. Writing emits the same keys in
 * the same table order, so a value written here reads back to an equal model.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Each nested model type and list type needs a Moshi adapter at construction, because every
 * delegate below is requested in the property initializers.
 */
class ProfileRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileRequestModel>() {

    /**
     * The order of these names is part of the contract: selectName returns the position of the
     * matching name, and the when branches in fromJson are keyed by that position. For example,
     * "Timestamp" is index 6 and so fills timestamp. Inserting or reordering a name here means
     * renumbering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ListenerID",
            "LimitAdTracking",
            "PlayerID",
            "InstallationID",
            "SchemaVersion",
            "ClientVersion",
            "Timestamp",
            "GDPR-Consent-Value",
            "bundleId",
            "bundleVersion",
            "deviceName",
            "storageInfo",
            "battery",
            "bluetooth",
            "wifi",
            "carrier",
            "locale",
            "brightness",
            "device",
            "output",
            "micStatus",
            "model",
            "manufacturer",
            "board",
            "brand",
            "product",
            "osVersion",
            "sensors",
            "installedApps"
        )
    /**
     * One String adapter serves all six required String fields; the last argument is only the
     * property name Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "listenerID"
    )
    /**
     * Requested with the primitive type, so a JSON null is not turned into a Kotlin null here; a
     * missing value is caught by the checks in fromJson instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "limitAdTracking"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "schemaVersion"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "timestamp"
    )
    /**
     * Same Java type as stringAdapter but typed as nullable, so JSON null decodes to null for the
     * optional string fields instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bundleId"
    )
    private val nullableStorageInfoModelAdapter: JsonAdapter<StorageInfoModel?> =
        moshi.adapter(StorageInfoModel::class.java, emptySet(), "storageInfo")
    private val nullableBatteryModelAdapter: JsonAdapter<BatteryModel?> = moshi.adapter(
        BatteryModel::class.java,
        emptySet(),
        "battery"
    )
    private val nullableBluetoothModelAdapter: JsonAdapter<BluetoothModel?> =
        moshi.adapter(BluetoothModel::class.java, emptySet(), "bluetooth")
    private val nullableWifiModelAdapter: JsonAdapter<WifiModel?> = moshi.adapter(
        WifiModel::class.java,
        emptySet(),
        "wifi"
    )
    private val nullableCarrierModelAdapter: JsonAdapter<CarrierModel?> =
        moshi.adapter(CarrierModel::class.java, emptySet(), "carrier")
    private val nullableLocaleModelAdapter: JsonAdapter<LocaleModel?> = moshi.adapter(
        LocaleModel::class.java, emptySet(), "locale"
    )
    /**
     * The boxed Double type is used so that a JSON null can come back as null; the primitive type
     * would demand a number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "brightness"
    )
    private val nullableOutputModelAdapter: JsonAdapter<OutputModel?> = moshi.adapter(
        OutputModel::class.java, emptySet(), "output"
    )
    /**
     * Boxed Int for the same reason as brightness: micStatus may be null, unlike schemaVersion,
     * which uses the primitive intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "micStatus"
    )
    /**
     * Builds the runtime type List<SensorModel> so that each element is decoded by the SensorModel
     * adapter rather than as a raw map.
     */
    private val nullableListOfSensorModelAdapter: JsonAdapter<List<SensorModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, SensorModel::class.java
            ),
            emptySet(),
            "sensors"
        )
    private val nullableListOfInstalledAppModelAdapter: JsonAdapter<List<InstalledAppModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, InstalledAppModel::class.java
            ),
            emptySet(),
            "installedApps"
        )

    /**
     * Every local starts as null, meaning "not seen yet". If a key appears twice, the later value
     * overwrites the earlier one, because each branch simply assigns. Required fields fail in two
     * separate places: at read time if the value is JSON null, and after the loop if the key never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): ProfileRequestModel {
        var listenerID: String? = null
        var limitAdTracking: Boolean? = null
        var playerID: String? = null
        var installationID: String? = null
        var schemaVersion: Int? = null
        var clientVersion: String? = null
        var timestamp: Long? = null
        var gdprConsentValue: String? = null
        var bundleId: String? = null
        var bundleVersion: String? = null
        var deviceName: String? = null
        var storageInfo: StorageInfoModel? = null
        var battery: BatteryModel? = null
        var bluetooth: BluetoothModel? = null
        var wifi: WifiModel? = null
        var carrier: CarrierModel? = null
        var locale: LocaleModel? = null
        var brightness: Double? = null
        var device: String? = null
        var output: OutputModel? = null
        var micStatus: Int? = null
        var model: String? = null
        var manufacturer: String? = null
        var board: String? = null
        var brand: String? = null
        var product: String? = null
        var osVersion: String? = null
        var sensors: List<SensorModel>? = null
        var installedApps: List<InstalledAppModel>? = null
        // Throws if the next token is not an object start, so arrays or bare values are rejected
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index into options for a known key and consumes that name; for an
            // unknown key it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: the name is still pending, so skipName drops it and
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required field: an explicit JSON null fails right away, and the error names both
                // the Kotlin property and the JSON key.
                0 ->
                    listenerID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "listenerID",
                            "ListenerID",
                            reader
                        )
                1 ->
                    limitAdTracking = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "limitAdTracking",
                            "LimitAdTracking",
                            reader
                        )
                2 ->
                    playerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "playerID",
                        "PlayerID",
                        reader
                    )
                3 ->
                    installationID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "installationID",
                            "InstallationID",
                            reader
                        )
                4 ->
                    schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "schemaVersion",
                        "SchemaVersion",
                        reader
                    )
                5 ->
                    clientVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientVersion",
                            "ClientVersion",
                            reader
                        )
                6 ->
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "Timestamp",
                        reader
                    )
                7 ->
                    gdprConsentValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gdprConsentValue",
                            "GDPR-Consent-Value",
                            reader
                        )
                // From here on the fields are optional. An absent key and an explicit null both
                // leave the variable null, so the model cannot tell the two apart.
                8 -> bundleId = nullableStringAdapter.fromJson(reader)
                9 -> bundleVersion = nullableStringAdapter.fromJson(reader)
                10 -> deviceName = nullableStringAdapter.fromJson(reader)
                11 -> storageInfo = nullableStorageInfoModelAdapter.fromJson(reader)
                12 -> battery = nullableBatteryModelAdapter.fromJson(reader)
                13 -> bluetooth = nullableBluetoothModelAdapter.fromJson(reader)
                14 -> wifi = nullableWifiModelAdapter.fromJson(reader)
                15 -> carrier = nullableCarrierModelAdapter.fromJson(reader)
                16 -> locale = nullableLocaleModelAdapter.fromJson(reader)
                17 -> brightness = nullableDoubleAdapter.fromJson(reader)
                18 -> device = nullableStringAdapter.fromJson(reader)
                19 -> output = nullableOutputModelAdapter.fromJson(reader)
                20 -> micStatus = nullableIntAdapter.fromJson(reader)
                21 -> model = nullableStringAdapter.fromJson(reader)
                22 -> manufacturer = nullableStringAdapter.fromJson(reader)
                23 -> board = nullableStringAdapter.fromJson(reader)
                24 -> brand = nullableStringAdapter.fromJson(reader)
                25 -> product = nullableStringAdapter.fromJson(reader)
                26 -> osVersion = nullableStringAdapter.fromJson(reader)
                27 -> sensors = nullableListOfSensorModelAdapter.fromJson(reader)
                28 -> installedApps = nullableListOfInstalledAppModelAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // caller that keeps reading.
        reader.endObject()
        // The required checks run in constructor argument order, so only the first missing field
        // is reported. For example, {"ListenerID":"a"} fails on limitAdTracking, not on timestamp.
        // Optional values pass through as they are, which may be null.
        return ProfileRequestModel(
            listenerID ?: throw Util.missingProperty(
                "listenerID",
                "ListenerID",
                reader
            ),
            limitAdTracking ?: throw Util.missingProperty(
                "limitAdTracking",
                "LimitAdTracking",
                reader
            ),
            playerID ?: throw Util.missingProperty(
                "playerID",
                "PlayerID",
                reader
            ),
            installationID ?: throw Util.missingProperty(
                "installationID",
                "InstallationID",
                reader
            ),
            schemaVersion ?: throw Util.missingProperty(
                "schemaVersion",
                "SchemaVersion",
                reader
            ),
            clientVersion ?: throw Util.missingProperty(
                "clientVersion",
                "ClientVersion",
                reader
            ),
            timestamp ?: throw Util.missingProperty(
                "timestamp",
                "Timestamp",
                reader
            ),
            gdprConsentValue ?: throw Util.missingProperty(
                "gdprConsentValue",
                "GDPR-Consent-Value",
                reader
            ),
            bundleId,
            bundleVersion,
            deviceName,
            storageInfo,
            battery,
            bluetooth,
            wifi,
            carrier,
            locale,
            brightness,
            device,
            output,
            micStatus,
            model,
            manufacturer,
            board,
            brand,
            product,
            osVersion,
            sensors,
            installedApps
        )
    }

    /**
     * Writes a single JSON object whose keys follow the same order as the options table, so the
     * field order in the output is fixed.
     */
    override fun toJson(writer: JsonWriter, value: ProfileRequestModel?) {
        // A null model is refused rather than written as JSON null; callers wanting null support
        // must use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // Optional values go to null-tolerant delegates. Whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("bundleId")
        nullableStringAdapter.toJson(writer, value.bundleId)
        writer.name("bundleVersion")
        nullableStringAdapter.toJson(writer, value.bundleVersion)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)
        writer.name("storageInfo")
        nullableStorageInfoModelAdapter.toJson(writer, value.storageInfo)
        writer.name("battery")
        nullableBatteryModelAdapter.toJson(writer, value.battery)
        writer.name("bluetooth")
        nullableBluetoothModelAdapter.toJson(writer, value.bluetooth)
        writer.name("wifi")
        nullableWifiModelAdapter.toJson(writer, value.wifi)
        writer.name("carrier")
        nullableCarrierModelAdapter.toJson(writer, value.carrier)
        writer.name("locale")
        nullableLocaleModelAdapter.toJson(writer, value.locale)
        writer.name("brightness")
        nullableDoubleAdapter.toJson(writer, value.brightness)
        writer.name("device")
        nullableStringAdapter.toJson(writer, value.device)
        writer.name("output")
        nullableOutputModelAdapter.toJson(writer, value.output)
        writer.name("micStatus")
        nullableIntAdapter.toJson(writer, value.micStatus)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value.manufacturer)
        writer.name("board")
        nullableStringAdapter.toJson(writer, value.board)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("product")
        nullableStringAdapter.toJson(writer, value.product)
        writer.name("osVersion")
        nullableStringAdapter.toJson(writer, value.osVersion)
        writer.name("sensors")
        nullableListOfSensorModelAdapter.toJson(writer, value.sensors)
        writer.name("installedApps")
        nullableListOfInstalledAppModelAdapter.toJson(writer, value.installedApps)
        writer.endObject()
    }

    /**
     * A fixed label for logs and debugging; it does not affect serialization.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfileRequestModel)"
    }
}
