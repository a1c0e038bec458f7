/*
 * Reads and writes DynamicEndpointModel as a JSON object with the keys headerFields,
 * firstEntryEpoch, acc and gyro. fromJson gathers values into nullable locals while reading the
 * keys in any order. It then checks that the two required values arrived before building the
 * model, while acc and gyro may be absent or null. toJson writes all four keys in a fixed order,
 * using per-type adapters fetched once from the Moshi instance in the constructor.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DynamicEndpointModelJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicEndpointModel>() {
    /**
     * Position in this list is the index selectName returns: headerFields is 0, firstEntryEpoch is
     * 1, acc is 2 and gyro is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerFields", "firstEntryEpoch", "acc", "gyro")
    private val headerFieldsModelAdapter: JsonAdapter<HeaderFieldsModel> =
            moshi.adapter(HeaderFieldsModel::class.java, emptySet(), "headerFields")
    /**
     * Serves only the required epoch, and fromJson turns a null result from it into an error.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "firstEntryEpoch")
    /**
     * A single list adapter serves both acc and gyro because they share a type.
     */
    private val nullableListOfSensorDataModelAdapter: JsonAdapter<List<SensorDataModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SensorDataModel::class.java), emptySet(), "acc")

    /**
     * The capacity of 42 is the exact length: 21 characters for the prefix, 20 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(42).apply {
        append("GeneratedJsonAdapter(").append("DynamicEndpointModel").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): DynamicEndpointModel {
        // Each local starts as null, so null after the loop means the key never appeared.
        var headerFields: HeaderFieldsModel? = null
        var firstEntryEpoch: Long? = null
        var acc: List<SensorDataModel>? = null
        var gyro: List<SensorDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails at once, naming the field and
                // the reader's location.
                0 -> headerFields = headerFieldsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerFields",
                            "headerFields", reader)
                1 -> firstEntryEpoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstEntryEpoch",
                            "firstEntryEpoch", reader)
                // These are optional lists: an absent key and a JSON null both leave them null.
                2 -> acc = nullableListOfSensorDataModelAdapter.fromJson(reader)
                3 -> gyro = nullableListOfSensorDataModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required value still null here never appeared in the object, so construction fails
        // with a missing-property error. For example, {"firstEntryEpoch":5} fails on headerFields.
        return DynamicEndpointModel(
                headerFields = headerFields ?: throw Util.missingProperty("headerFields", "headerFields", reader),
                firstEntryEpoch = firstEntryEpoch ?: throw Util.missingProperty("firstEntryEpoch", "firstEntryEpoch",
                        reader),
                acc = acc,
                gyro = gyro)
    }

    override fun toJson(writer: JsonWriter, value_: DynamicEndpointModel?) {
        if (value_ == null) {
            // Null models are rejected here, and wrapping the adapter with nullSafe lets them be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerFields")
        headerFieldsModelAdapter.toJson(writer, value_.headerFields)
        writer.name("firstEntryEpoch")
        longAdapter.toJson(writer, value_.firstEntryEpoch)
        writer.name("acc")
        // Null acc or gyro lists are still written, with their key followed by JSON null.
        nullableListOfSensorDataModelAdapter.toJson(writer, value_.acc)
        writer.name("gyro")
        nullableListOfSensorDataModelAdapter.toJson(writer, value_.gyro)
        writer.endObject()
    }
}
