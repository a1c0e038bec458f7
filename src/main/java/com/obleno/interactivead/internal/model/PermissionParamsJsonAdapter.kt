/*
 * Reads and writes PermissionParams as a JSON object with the single key "permission". fromJson
 * matches each name against options, reads the permission string, and skips unknown keys and their
 * values; toJson writes just that key. A JSON null or a missing key ends the read with Moshi's
 * error for that property.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PermissionParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("permission")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "permission")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PermissionParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PermissionParams {
        var permission: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists. A null value throws unexpectedNull here instead of leaving
                // the variable null.
                0 -> permission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission", "permission", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after endObject. A repeated key keeps its last value, and an absent key throws
        // missingProperty.
        return PermissionParams(permission = permission ?: throw Util.missingProperty("permission", "permission", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PermissionParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permission")
        stringAdapter.toJson(writer, value_.permission)
        writer.endObject()
    }
}
