/*
 * Converts DownloadPassParams to and from a JSON object whose only field, url, is a required
 * string read through Moshi's String adapter.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DownloadPassParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadPassParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DownloadPassParams").append(')')
    }

    override fun fromJson(reader: JsonReader): DownloadPassParams {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by index in options, so "url" may appear anywhere among other keys.
            when (reader.selectName(options)) {
                // {"url": null} fails here at once, rather than at construction.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Any other key, and its whole value (objects and arrays included), is
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no url key, for example {"link": "x"}, throws the missing-property error
        // after endObject.
        return DownloadPassParams(url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DownloadPassParams?) {
        // Writing a null value throws; nullSafe() is the wrapper for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
