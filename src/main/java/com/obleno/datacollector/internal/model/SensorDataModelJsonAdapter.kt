/*
 * Reads and writes SensorDataModel as a JSON object with the keys x, y, z, t, b and a, using
 * Moshi's adapter for each field's type. fromJson collects the keys in any order into nullable
 * locals, then builds the model after the object closes. It fails if a required key is absent or
 * holds null. toJson always writes all six names, including a when it is null.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SensorDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SensorDataModel>() {

    /**
     * The option indices 0 to 5 follow this name order and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "z", "t", "b", "a")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
        "x")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "t")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "b")

    /**
     * The boxed Int type lets a JSON null decode to a null a instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "a")

    override fun fromJson(reader: JsonReader): SensorDataModel {
        // The locals start as null so that a key never seen can be told apart from one that was
        // read.
        var x: Double? = null
        var y: Double? = null
        var z: Double? = null
        var t: Long? = null
        var b: Boolean? = null
        var a: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value: for example, "x":1 followed by "x":2 leaves
                // x = 2.
                0 -> x = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
                1 -> y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
                2 -> z = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("z", "z", reader)
                3 -> t = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t", reader)
                4 -> b = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
                // Only a accepts an explicit JSON null; every other branch throws unexpectedNull.
                5 -> a = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here never appeared in the object, so missingProperty is
        // thrown.
        return SensorDataModel(x = x ?: throw Util.missingProperty("x", "x", reader),
            y = y ?: throw Util.missingProperty("y", "y", reader),
            z = z ?: throw Util.missingProperty("z", "z", reader),
            t = t ?: throw Util.missingProperty("t", "t", reader),
            b = b ?: throw Util.missingProperty("b", "b", reader),
            a = a)
    }

    override fun toJson(writer: JsonWriter, value_: SensorDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        doubleAdapter.toJson(writer, value_.x)
        writer.name("y")
        doubleAdapter.toJson(writer, value_.y)
        writer.name("z")
        doubleAdapter.toJson(writer, value_.z)
        writer.name("t")
        longAdapter.toJson(writer, value_.t)
        writer.name("b")
        booleanAdapter.toJson(writer, value_.b)
        writer.name("a")
        // How a null a appears in the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.a)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SensorDataModel").append(')')
    }
}
