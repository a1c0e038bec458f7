package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JSON Serialization of [BluetoothDeviceModel]
 */
class BluetoothDeviceModelJsonAdapter(moshi: Moshi) : JsonAdapter<BluetoothDeviceModel>() {
    /**
     * JSON field read/write options
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "address", "profile", "bluetoothClass", "connected")

    /**
     * [BluetoothDeviceModel.name] and [BluetoothDeviceModel.address] string JSON adapter
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * [BluetoothDeviceModel.profile] and [BluetoothDeviceModel.bluetoothClass] nullable string JSON adapter
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profile")

    /**
     * [BluetoothDeviceModel.connected] nullable boolean JSON adapter
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "connected")

    /**
     * Cached reflective lookup of the defaults constructor. A race between threads only repeats
     * the lookup, and each thread gets an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BluetoothDeviceModel>? = null

    override fun toString(): String {
        // 42 is the exact length of "GeneratedJsonAdapter(BluetoothDeviceModel)": 21 + 20 + 1.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("BluetoothDeviceModel")
                .append(')')
        }
    }

    /**
     * Encodes an instance of the class represented by [BluetoothDeviceModel] as the data of the specified JSON writer.
     * @param writer JSON writer to write to a serialized data
     * @param value_ object to encode as JSON
     */
    override fun toJson(writer: JsonWriter, value_: BluetoothDeviceModel?) {
        // This adapter is non-null only. Null values must go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order. Null optional values follow the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)
        writer.name("bluetoothClass")
        nullableStringAdapter.toJson(writer, value_.bluetoothClass)
        writer.name("connected")
        nullableBooleanAdapter.toJson(writer, value_.connected)
        writer.endObject()
    }

    /**
     * Decodes a [BluetoothDeviceModel] instance encoded with [toJson] from the given JSON reader data and returns the result.
     * @param reader JSON reader to read a serialized data
     * @return object that has been de-serialized from the JSON
     */
    override fun fromJson(reader: JsonReader): BluetoothDeviceModel {
        var name: String? = null
        var address: String? = null
        var profile: String? = null
        var bluetoothClass: String? = null
        var connected: Boolean? = null
        reader.beginObject()
        // All bits start set. Each set bit tells the defaults constructor to use that parameter's
        // default instead of the passed value.
        var mask = -1
        while (reader.hasNext()) {
            // The indices follow the order of names in options, so the two lists must change
            // together.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, both the name and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails at once. An absent field fails later, at
                // construction.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (4) even when the JSON value is null, so an explicit null
                    // counts as present and overrides any default.
                    mask = mask and 4.inv()
                }
                3 -> {
                    bluetoothClass = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    connected = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -29 means all optional properties were present, so the primary constructor can be used
        return if (mask == -29) {
            BluetoothDeviceModel(name
                ?: throw Util.missingProperty("name", "name", reader),
                address
                    ?: throw Util.missingProperty("address", "address", reader),
                profile, bluetoothClass, connected)
        } else {
            // The parameter list matches Kotlin's synthetic defaults constructor: the declared
            // parameters, then the int mask, then the marker.
            val localConstructor = constructorRef ?:
                BluetoothDeviceModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        }
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                profile,
                bluetoothClass,
                connected,
                mask,
                null
            )
        }
    }
}
