/*
 * Reads and writes InAppButton: id is a required int, while text and actionType are optional.
 * fromJson collects the fields, in any order, into local nullable variables and then builds the
 * button, so an absent text or actionType ends up null.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InAppButtonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "actionType")

    /**
     * The adapter for the primitive int type; Moshi reads a JSON number with it and rejects a
     * value such as 1.5 instead of truncating it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableActionTypeDataAdapter: JsonAdapter<ActionTypeData?> =
        moshi.adapter(ActionTypeData::class.java, emptySet(), "actionType")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("InAppButton").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppButton {
        var id: Int? = null
        var text: String? = null
        var actionType: ActionTypeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws here, because the id cannot be left empty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null or absent text is kept as null.
                1 -> text = nullableStringAdapter.fromJson(reader)
                // actionType may be null or a full action object, read by Moshi's ActionTypeData
                // adapter.
                2 -> actionType = nullableActionTypeDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Other keys are skipped, value and all.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"text":"OK"} without an id throws the missing-property error, while {"id":2} gives
        // InAppButton(2, null, null).
        return InAppButton(id = id ?: throw Util.missingProperty("id", "id", reader), text = text, actionType = actionType)
    }

    override fun toJson(writer: JsonWriter, value_: InAppButton?) {
        // A null button throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("actionType")
        nullableActionTypeDataAdapter.toJson(writer, value_.actionType)
        writer.endObject()
    }
}
