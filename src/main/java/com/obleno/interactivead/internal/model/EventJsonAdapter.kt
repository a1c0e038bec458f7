/*
 * Reads and writes Event. method is required and read through Moshi's adapter for MethodTypeData;
 * action is optional and may be null. Keys are matched in any order against the options list:
 * index 0 is method and 1 is action.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    private val options: JsonReader.Options = JsonReader.Options.of("method", "action")

    private val methodTypeDataAdapter: JsonAdapter<MethodTypeData> =
        moshi.adapter(MethodTypeData::class.java, emptySet(), "method")

    /**
     * A nullable adapter, because action may be JSON null or absent; both give a null action.
     */
    private val nullableActionTypeDataAdapter: JsonAdapter<ActionTypeData?> =
        moshi.adapter(ActionTypeData::class.java, emptySet(), "action")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }

    override fun fromJson(reader: JsonReader): Event {
        var method: MethodTypeData? = null
        var action: ActionTypeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null method throws at once, before the rest of the object is read.
                0 -> method = methodTypeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                // A null action is kept as null, with no error.
                1 -> action = nullableActionTypeDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped with their values, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"action": {...}} with no method throws the missing-property error
        // once the object end is read.
        return Event(
            method = method ?: throw Util.missingProperty("method", "method", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        // A null Event throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        methodTypeDataAdapter.toJson(writer, value_.method)
        writer.name("action")
        nullableActionTypeDataAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
