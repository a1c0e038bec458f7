/*
 * Converts PollingEndpointModel to and from JSON with Moshi. fromJson reads the object key by key.
 * It matches each name against the options table by index and hands the value to a per-type
 * adapter that is built once in the constructor. toJson writes the twelve keys in a fixed order.
 * headerFields is the only required property: a null or missing value stops parsing with an
 * exception, while every other property may be absent or null.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollingEndpointModelJsonAdapter(moshi: Moshi) : JsonAdapter<PollingEndpointModel>() {

    /**
     * The order of these names sets the indices that selectName returns in fromJson. Reordering
     * them without changing the when branches would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerFields", "wifi",
            "micStatus", "output", "battery", "bluetooth", "adInfos", "brightness", "uiMode",
            "audioSession", "activityData", "permissions")

    private val headerFieldsModelAdapter: JsonAdapter<HeaderFieldsModel> =
            moshi.adapter(HeaderFieldsModel::class.java, emptySet(), "headerFields")

    private val nullableWifiModelAdapter: JsonAdapter<WifiModel?> =
            moshi.adapter(WifiModel::class.java, emptySet(), "wifi")

    /**
     * javaObjectType asks for the boxed java.lang.Integer rather than primitive int, so a JSON
     * null can come back as null. This one instance reads both micStatus and uiMode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "micStatus")

    private val nullableOutputModelAdapter: JsonAdapter<OutputModel?> =
            moshi.adapter(OutputModel::class.java, emptySet(), "output")

    private val nullableBatteryModelAdapter: JsonAdapter<BatteryModel?> =
            moshi.adapter(BatteryModel::class.java, emptySet(), "battery")

    private val nullableBluetoothModelAdapter: JsonAdapter<BluetoothModel?> =
            moshi.adapter(BluetoothModel::class.java, emptySet(), "bluetooth")

    private val nullableAdInfoModelAdapter: JsonAdapter<AdInfoModel?> =
            moshi.adapter(AdInfoModel::class.java, emptySet(), "adInfos")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "brightness")

    private val nullableAudioSessionModelAdapter: JsonAdapter<AudioSessionModel?> =
            moshi.adapter(AudioSessionModel::class.java, emptySet(), "audioSession")

    /**
     * A parameterized List<ActivityData> type lets Moshi find the element adapter for
     * ActivityData.
     */
    private val nullableListOfActivityDataAdapter:
            JsonAdapter<List<ActivityData>?> = moshi.adapter(
                    Types.newParameterizedType(List::class.java, ActivityData::class.java),
                setOf(), "activityData")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "permissions")

    override fun fromJson(reader: JsonReader): PollingEndpointModel {

        // Every local starts as null, so a headerFields that is still null after the loop means
        // the key never appeared. If a key appears twice in the JSON, the later value overwrites
        // the earlier one.
        var headerFields: HeaderFieldsModel? = null
        var wifi: WifiModel? = null
        var micStatus: Int? = null
        var output: OutputModel? = null
        var battery: BatteryModel? = null
        var bluetooth: BluetoothModel? = null
        var adInfos: AdInfoModel? = null
        var brightness: Double? = null
        var uiMode: Int? = null
        var audioSession: AudioSessionModel? = null
        var activityData: List<ActivityData>? = null
        var permissions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name that is not in
            // the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue throws away the whole value, including any nested object or array.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here is rejected at once with unexpectedNull. This is
                    // a different error from the missingProperty one raised after the loop when
                    // the key is absent.
                    headerFields = this.headerFieldsModelAdapter.fromJson(reader)
                    if (headerFields == null) {
                        throw Util.unexpectedNull("headerFields", "headerFields", reader)
                    }
                }
                1 -> wifi = this.nullableWifiModelAdapter.fromJson(reader)
                2 -> micStatus = this.nullableIntAdapter.fromJson(reader)
                3 -> output = this.nullableOutputModelAdapter.fromJson(reader)
                4 -> battery = this.nullableBatteryModelAdapter.fromJson(reader)
                5 -> bluetooth = this.nullableBluetoothModelAdapter.fromJson(reader)
                6 -> adInfos = this.nullableAdInfoModelAdapter.fromJson(reader)
                7 -> brightness = this.nullableDoubleAdapter.fromJson(reader)
                8 -> uiMode = this.nullableIntAdapter.fromJson(reader)
                9 -> audioSession = this.nullableAudioSessionModelAdapter.fromJson(reader)
                10 -> activityData = this.nullableListOfActivityDataAdapter.fromJson(reader)
                11 -> permissions = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // headerFields falls back to missingProperty when the key was never seen, while absent
        // optional properties are simply passed as null.
        return PollingEndpointModel(
                headerFields = headerFields ?: throw Util.missingProperty("headerFields",
                        "headerFields", reader),
                wifi = wifi,
                micStatus = micStatus,
                output = output,
                battery = battery,
                bluetooth = bluetooth,
                adInfos = adInfos,
                brightness = brightness,
                uiMode = uiMode,
                audioSession = audioSession,
                activityData = activityData,
                permissions = permissions
                )
    }

    override fun toJson(writer: JsonWriter, value_: PollingEndpointModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written here. Whether a null property ends up as an explicit JSON null or
        // is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("headerFields")
        headerFieldsModelAdapter.toJson(writer, value_.headerFields)
        writer.name("wifi")
        nullableWifiModelAdapter.toJson(writer, value_.wifi)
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
        writer.name("activityData")
        nullableListOfActivityDataAdapter.toJson(writer, value_.activityData)
        writer.name("permissions")
        nullableStringAdapter.toJson(writer, value_.permissions)

        writer.endObject()
    }

    /**
     * 42 is only the starting capacity of the StringBuilder. The result reads
     * GeneratedJsonAdapter(PollingEndpointModel).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PollingEndpointModel").append(')')
    }
}
