package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Serialization of [BluetoothModel]
 */
class BluetoothModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BluetoothModel>() {
    /**
     * JSON field read/write options
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("state", "deviceName", "connected", "devices")

    /**
     * [BluetoothModel.state] string JSON adapter
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")

    /**
     * [BluetoothModel.deviceName] nullable string JSON adapter
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceName")

    /**
     * [BluetoothModel.connected] nullable boolean JSON adapter
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "connected")

    /**
     * [BluetoothModel.devices] nullable list of [BluetoothDeviceModel] JSON adapter
     */
    private val nullableListOfBluetoothDeviceModelAdapter: JsonAdapter<List<BluetoothDeviceModel>?> =
        moshi.adapter<List<BluetoothDeviceModel>?>(Types.newParameterizedType(List::class.java, BluetoothDeviceModel::class.java), emptySet(),
            "devices")

    override fun toString(): String {
        // 36 is the exact length of "GeneratedJsonAdapter(BluetoothModel)": 21 + 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("BluetoothModel")
                .append(')')
        }
    }

    /**
     * Encodes an instance of the class represented by [BluetoothModel] as the data of the specified JSON writer.
     * @param writer JSON writer to write to a serialized data
     * @param value_ object to encode as JSON
     */
    override fun toJson(writer: JsonWriter, value_: BluetoothModel?) {
        // This adapter is non-null only. Null values must go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order. Null optional values follow the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("connected")
        nullableBooleanAdapter.toJson(writer, value_.connected)
        writer.name("devices")
        nullableListOfBluetoothDeviceModelAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }

    /**
     * Decodes a [BluetoothModel] instance encoded with [toJson] from the given JSON reader data and returns the result.
     * @param reader JSON reader to read a serialized data
     * @return object that has been de-serialized from the JSON
     */
    override fun fromJson(reader: JsonReader): BluetoothModel {
        var state: String? = null
        var deviceName: String? = null
        var connected: Boolean? = null
        var devices: List<BluetoothDeviceModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order of names in options, so the two lists must change
            // together.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, both the name and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null state fails here. A missing state fails after the object ends.
                0 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                1 -> deviceName = nullableStringAdapter.fromJson(reader)
                2 -> connected = nullableBooleanAdapter.fromJson(reader)
                // An empty JSON array gives an empty list. A JSON null or an absent key gives
                // null.
                3 -> devices = nullableListOfBluetoothDeviceModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All arguments are passed explicitly, so an absent optional field becomes null, never a
        // declared default.
        return BluetoothModel(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            deviceName = deviceName,
            connected = connected,
            devices = devices
        )
    }
}
