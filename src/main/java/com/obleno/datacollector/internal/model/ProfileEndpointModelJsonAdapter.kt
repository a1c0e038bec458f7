/*
 * Converts ProfileEndpointModel to and from a JSON object through Moshi, handing each property to
 * a nested adapter that the Moshi instance supplies once, at construction. Reading matches each
 * key against a fixed name table by its index, stores the decoded value in a local variable, skips
 * unknown keys and builds the model at the end. Only headerFields must be present and non-null;
 * every other property may be absent or null. Writing names all 22 properties in the same order as
 * the table, and whether null values appear is left to the writer's settings.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileEndpointModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileEndpointModel>() {
    /**
     * The position of each name here is the branch number used in fromJson's when, so inserting or
     * reordering names requires renumbering those branches; selectName returns -1 for any key not
     * in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerFields", "bundleId",
        "bundleVersion", "deviceName", "storageInfo", "battery", "bluetooth", "wifi", "carrier",
        "locale", "brightness", "device", "output", "micStatus", "model", "manufacturer", "board",
        "brand", "product", "osVersion", "sensors", "installedApps")

    /**
     * This adapter's type is non-null, yet fromJson still checks its result, because a JSON null
     * for this key can decode to null.
     */
    private val headerFieldsModelAdapter: JsonAdapter<HeaderFieldsModel> =
        moshi.adapter(HeaderFieldsModel::class.java, emptySet(), "headerFields")

    /**
     * One String adapter serves all nine string properties; the name given as the last argument
     * only labels the lookup for Moshi's error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bundleId")

    private val nullableStorageInfoModelAdapter: JsonAdapter<StorageInfoModel?> =
        moshi.adapter(StorageInfoModel::class.java, emptySet(), "storageInfo")

    private val nullableBatteryModelAdapter: JsonAdapter<BatteryModel?> =
        moshi.adapter(BatteryModel::class.java, emptySet(), "battery")

    private val nullableBluetoothModelAdapter: JsonAdapter<BluetoothModel?> =
        moshi.adapter(BluetoothModel::class.java, emptySet(), "bluetooth")

    private val nullableWifiModelAdapter: JsonAdapter<WifiModel?> =
        moshi.adapter(WifiModel::class.java, emptySet(), "wifi")

    private val nullableCarrierModelAdapter: JsonAdapter<CarrierModel?> =
        moshi.adapter(CarrierModel::class.java, emptySet(), "carrier")

    private val nullableLocaleModelAdapter: JsonAdapter<LocaleModel?> =
        moshi.adapter(LocaleModel::class.java, emptySet(), "locale")

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, so a JSON null decodes to null
     * instead of failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "brightness")

    private val nullableOutputModelAdapter: JsonAdapter<OutputModel?> =
        moshi.adapter(OutputModel::class.java, emptySet(), "output")

    /**
     * As with brightness, the boxed Integer type lets micStatus be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "micStatus")

    /**
     * Types.newParameterizedType builds List<SensorModel>, so Moshi returns a list adapter that
     * decodes each element with the SensorModel adapter.
     */
    private val nullableListOfSensorModelAdapter: JsonAdapter<List<SensorModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SensorModel::class.java),
            emptySet(), "sensors")

    private val nullableListOfInstalledAppModelAdapter: JsonAdapter<List<InstalledAppModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InstalledAppModel::class.java),
            emptySet(), "installedApps")

    /**
     * The initial capacity of 42 only sizes the buffer; the result is always
     * "GeneratedJsonAdapter(ProfileEndpointModel)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileEndpointModel").append(')')
    }

    /**
     * Every property starts as null and is overwritten each time its key is read, so if a key
     * repeats, the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ProfileEndpointModel {
        var headerFields: HeaderFieldsModel? = null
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
        // Expects the next token to be an object; any other token makes beginObject throw before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit "headerFields": null fails here at once with unexpectedNull,
                    // whereas a missing key is caught only after the loop.
                    headerFields = headerFieldsModelAdapter.fromJson(reader)
                    if (headerFields == null) {
                        throw Util.unexpectedNull("headerFields", "headerFields", reader)
                    }
                }
                // Nullable properties accept JSON null and simply keep null, so the output does
                // not distinguish an explicit null from an absent key.
                1 -> bundleId = nullableStringAdapter.fromJson(reader)
                2 -> bundleVersion = nullableStringAdapter.fromJson(reader)
                3 -> deviceName = nullableStringAdapter.fromJson(reader)
                4 -> storageInfo = nullableStorageInfoModelAdapter.fromJson(reader)
                5 -> battery = nullableBatteryModelAdapter.fromJson(reader)
                6 -> bluetooth = nullableBluetoothModelAdapter.fromJson(reader)
                7 -> wifi = nullableWifiModelAdapter.fromJson(reader)
                8 -> carrier = nullableCarrierModelAdapter.fromJson(reader)
                9 -> locale = nullableLocaleModelAdapter.fromJson(reader)
                10 -> brightness = nullableDoubleAdapter.fromJson(reader)
                11 -> device = nullableStringAdapter.fromJson(reader)
                12 -> output = nullableOutputModelAdapter.fromJson(reader)
                13 -> micStatus = nullableIntAdapter.fromJson(reader)
                14 -> model = nullableStringAdapter.fromJson(reader)
                15 -> manufacturer = nullableStringAdapter.fromJson(reader)
                16 -> board = nullableStringAdapter.fromJson(reader)
                17 -> brand = nullableStringAdapter.fromJson(reader)
                18 -> product = nullableStringAdapter.fromJson(reader)
                19 -> osVersion = nullableStringAdapter.fromJson(reader)
                20 -> sensors = nullableListOfSensorModelAdapter.fromJson(reader)
                // Index 21 is the last name in the table, so every index from 0 to 21 has a branch
                // and only -1 is left for unknown keys.
                21 -> installedApps =
                    nullableListOfInstalledAppModelAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue discards that key's value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext reports no more keys, closing the object so that the reader is
        // positioned for whatever follows.
        reader.endObject()
        // The elvis check throws missingProperty when no headerFields key was seen; for example
        // {"bundleId":"x"} fails here, while {"headerFields":{...}} alone yields a model whose
        // other 21 properties are null.
        return ProfileEndpointModel(
            headerFields = headerFields ?: throw Util.missingProperty("headerFields",
                "headerFields", reader),
            bundleId = bundleId,
            bundleVersion = bundleVersion,
            deviceName = deviceName,
            storageInfo = storageInfo,
            battery = battery,
            bluetooth = bluetooth,
            wifi = wifi,
            carrier = carrier,
            locale = locale,
            brightness = brightness,
            device = device,
            output = output,
            micStatus = micStatus,
            model = model,
            manufacturer = manufacturer,
            board = board,
            brand = brand,
            product = product,
            osVersion = osVersion,
            sensors = sensors,
            installedApps = installedApps,
        )
    }

    /**
     * The adapter does not accept a null model; callers needing that must wrap it with nullSafe(),
     * which handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileEndpointModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the order of the options table, and each name is followed
        // immediately by its value, as JsonWriter requires.
        writer.beginObject()
        writer.name("headerFields")
        // headerFields goes through the non-null adapter, so the model's non-null headerFields is
        // always written as a value.
        headerFieldsModelAdapter.toJson(writer, value_.headerFields)
        writer.name("bundleId")
        this.nullableStringAdapter.toJson(writer, value_.bundleId)
        writer.name("bundleVersion")
        this.nullableStringAdapter.toJson(writer, value_.bundleVersion)
        writer.name("deviceName")
        this.nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("storageInfo")
        this.nullableStorageInfoModelAdapter.toJson(writer, value_.storageInfo)
        writer.name("battery")
        this.nullableBatteryModelAdapter.toJson(writer, value_.battery)
        writer.name("bluetooth")
        this.nullableBluetoothModelAdapter.toJson(writer, value_.bluetooth)
        writer.name("wifi")
        this.nullableWifiModelAdapter.toJson(writer, value_.wifi)
        writer.name("carrier")
        this.nullableCarrierModelAdapter.toJson(writer, value_.carrier)
        writer.name("locale")
        this.nullableLocaleModelAdapter.toJson(writer, value_.locale)
        writer.name("brightness")
        // Brightness and micStatus pass through boxed-number adapters, so a null value reaches the
        // writer as a JSON null instead of a default number.
        this.nullableDoubleAdapter.toJson(writer, value_.brightness)
        writer.name("device")
        this.nullableStringAdapter.toJson(writer, value_.device)
        writer.name("output")
        this.nullableOutputModelAdapter.toJson(writer, value_.output)
        writer.name("micStatus")
        this.nullableIntAdapter.toJson(writer, value_.micStatus)
        writer.name("model")
        this.nullableStringAdapter.toJson(writer, value_.model)
        writer.name("manufacturer")
        this.nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("board")
        this.nullableStringAdapter.toJson(writer, value_.board)
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("product")
        this.nullableStringAdapter.toJson(writer, value_.product)
        writer.name("osVersion")
        this.nullableStringAdapter.toJson(writer, value_.osVersion)
        writer.name("sensors")
        // The list adapters write each element in list order through the element adapter, and a
        // null list is handed to the writer as a null.
        this.nullableListOfSensorModelAdapter.toJson(writer, value_.sensors)
        writer.name("installedApps")
        this.nullableListOfInstalledAppModelAdapter.toJson(writer, value_.installedApps)
        // Closes the object opened above, and must come after the last name/value pair, or the
        // writer reports an incomplete document.
        writer.endObject()
    }
}
