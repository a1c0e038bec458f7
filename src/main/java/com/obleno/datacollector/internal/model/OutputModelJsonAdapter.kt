/*
 * Converts OutputModel to and from a JSON object with a double "level" and a boolean
 * "jackPlugged". When reading, each key is mapped through the options index to a local variable
 * and unknown keys are skipped. Either field being null or absent raises an exception. When
 * writing, both keys are emitted in a fixed order.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OutputModelJsonAdapter(moshi: Moshi) : JsonAdapter<OutputModel>() {
    /**
     * selectName returns 0 for "level" and 1 for "jackPlugged", which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "jackPlugged")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "level")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "jackPlugged")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OutputModel").append(')')
    }

    override fun fromJson(reader: JsonReader): OutputModel {
        // Both locals start as null so that absence can be detected after the loop ends.
        var level: Double? = null
        var jackPlugged: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = doubleAdapter.fromJson(reader)
                    if (level == null) {
                        throw Util.unexpectedNull("level", "level", reader)
                    }
                }
                1 -> {
                    jackPlugged = booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with unexpectedNull, not as a missing
                    // property.
                    if (jackPlugged == null) {
                        throw Util.unexpectedNull("jackPlugged", "jackPlugged", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown key and its entire value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"jackPlugged":true} gets through the loop, then throws missingProperty for
        // level.
        if (level == null) {
            throw Util.missingProperty("level", "level", reader)
        }
        if (jackPlugged == null) {
            throw Util.missingProperty("jackPlugged", "jackPlugged", reader)
        }
        return OutputModel(
            level = level,
            jackPlugged = jackPlugged
        )
    }

    /**
     * A null model throws here. Callers must use nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: OutputModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        doubleAdapter.toJson(writer, value_.level)
        writer.name("jackPlugged")
        booleanAdapter.toJson(writer, value_.jackPlugged)
        writer.endObject()
    }
}
