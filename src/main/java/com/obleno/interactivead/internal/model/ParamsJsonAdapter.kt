package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for the base [Params]: the value is skipped on read and written as null.
 */
class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Params").append(')')
    }

    override fun fromJson(reader: JsonReader): Params? {
        reader.skipValue()
        return null
    }

    override fun toJson(writer: JsonWriter, value_: Params?) {
        writer.nullValue()
    }
}
