/*
 * Reads and writes CurrentRouteModel as a JSON object with the keys outputs and inputs, and one
 * list adapter serves both keys. fromJson accepts the keys in any order, ignores unknown keys and
 * keeps the last value of a repeated key. toJson always writes both keys and emits JSON null for a
 * null list.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CurrentRouteModelJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentRouteModel>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson: 0 is outputs and 1 is
     * inputs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outputs", "inputs")
    /**
     * Both properties have the same type, so this one adapter also handles inputs, even though it
     * is labelled outputs.
     */
    private val nullableListOfAudioDeviceModelAdapter: JsonAdapter<List<AudioDeviceModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AudioDeviceModel::class.java), emptySet(), "outputs")

    /**
     * The capacity of 39 is the exact length: 21 characters for the prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter(").append("CurrentRouteModel").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): CurrentRouteModel {
        var outputs: List<AudioDeviceModel>? = null
        var inputs: List<AudioDeviceModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so only its last occurrence counts.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or an absent key leaves the list null, which the constructor
                // accepts.
                0 -> outputs = nullableListOfAudioDeviceModelAdapter.fromJson(reader)
                1 -> inputs = nullableListOfAudioDeviceModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CurrentRouteModel(
                outputs = outputs,
                inputs = inputs)
    }

    override fun toJson(writer: JsonWriter, value_: CurrentRouteModel?) {
        if (value_ == null) {
            // Null models are rejected here, and wrapping the adapter with nullSafe lets them be
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outputs")
        nullableListOfAudioDeviceModelAdapter.toJson(writer, value_.outputs)
        writer.name("inputs")
        nullableListOfAudioDeviceModelAdapter.toJson(writer, value_.inputs)
        writer.endObject()
    }
}
