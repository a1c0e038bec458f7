/*
 * Reads and writes NavigateParams as a JSON object with the single key "address". fromJson walks
 * the object's names against options, keeps the address it reads and skips any other key with its
 * value; toJson writes only that key. A null or absent address fails the read with Moshi's error
 * naming the property.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NavigateParamsJsonAdapter(moshi: Moshi) : JsonAdapter<NavigateParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NavigateParams").append(')')
    }

    override fun fromJson(reader: JsonReader): NavigateParams {
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "address", the only name in options. An explicit JSON null throws
                // here at once, rather than being treated as missing.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is consumed; if the key appears twice, the last
        // value wins.
        return NavigateParams(address = address ?: throw Util.missingProperty("address", "address", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NavigateParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
