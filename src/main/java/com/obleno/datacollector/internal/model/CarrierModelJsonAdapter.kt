package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Serialization of [CarrierModel]
 */
class CarrierModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierModel>() {
    /**
     * JSON field read/write options
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "country", "operatorCode")

    /**
     * [CarrierModel.name] and [CarrierModel.country] string JSON adapter
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * [CarrierModel.operatorCode] nullable string JSON adapter
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "operatorCode")

    override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(CarrierModel)": 21 + 12 + 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CarrierModel")
                .append(')')
        }
    }

    /**
     * Encodes an instance of the class represented by [CarrierModel] as the data of the specified JSON writer.
     * @param writer JSON writer to write to a serialized data
     * @param value_ object to encode as JSON
     */
    override fun toJson(writer: JsonWriter, value_: CarrierModel?) {
        // This adapter is non-null only. Null values must go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order. A null operatorCode follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("operatorCode")
        nullableStringAdapter.toJson(writer, value_.operatorCode)
        writer.endObject()
    }

    /**
     * Decodes a [CarrierModel] instance encoded with [toJson] from the given JSON reader data and returns the result.
     * @param reader JSON reader to read a serialized data
     * @return object that has been de-serialized from the JSON
     */
    override fun fromJson(reader: JsonReader): CarrierModel {
        var name: String? = null
        var country: String? = null
        var operatorCode: String? = null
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
                // A JSON null for name or country fails here. An absent one fails after the object
                // ends.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                2 -> operatorCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All arguments are passed explicitly, so an absent operatorCode becomes null.
        return CarrierModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            operatorCode = operatorCode
        )
    }
}
