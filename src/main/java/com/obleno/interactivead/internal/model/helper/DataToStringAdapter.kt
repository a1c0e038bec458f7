package com.obleno.interactivead.internal.model.helper

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapter
import okio.Buffer

internal class DataToStringAdapter {

    // We add the qualifier so Moshi know to use this adapter.
    // But it only uses it when it needs a string.
    @OptIn(ExperimentalStdlibApi::class)
    @DataString
    @FromJson
    fun fromJson(reader: JsonReader): String {
        // Any JSON value is accepted here: object, array, number, string or boolean.
        val data = reader.readJsonValue()
        // Set up normal Moshi reader,
        // which allows for essentially any kind of JSON,
        // and use it to write the JSON again
        val moshi = Moshi.Builder().build()
        // The value is written back as compact JSON text. {"a":1} becomes {"a":1.0}, because
        // numbers are read as doubles, and "x" becomes "\"x\"" with the quotes kept.
        return moshi.adapter<Any>().toJson(data)
    }

    @ToJson
    fun toJson(writer: JsonWriter, @DataString string: String?) {
        if (string == null) {
            writer.nullValue()
        }
        else {
            // The string is written as raw JSON, not as a quoted string. This mirrors fromJson, so
            // the text must itself be valid JSON.
            writer.value(Buffer().writeUtf8(string))
        }
    }
}
