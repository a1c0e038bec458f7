/*
 * Converts ConfigGyroscope to and from a JSON object with one "frequency" field. fromJson matches
 * names against the options table and records in a bit mask whether the field appeared. It then
 * builds the object either directly or, when the field is missing, through Kotlin's synthetic
 * default constructor so that the data class default applies. That constructor is looked up by
 * reflection and cached in constructorRef. toJson always writes the field, even when it equals its
 * default.
 */
package com.obleno.datacollector.config

import com.obleno.datacollector.util.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi-generated adapter for [ConfigGyroscope].
 */
public class ConfigGyroscopeJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigGyroscope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequency")

    private val intAdapter = AdapterFactory.adapter<Int>(moshi,
            Int::class.javaPrimitiveType!!, "frequency", "moshi.adapter(Int::class\u2026 emptySet(), \"frequency\")")

    @Volatile
    private var constructorRef: Constructor<ConfigGyroscope>? = null

    override fun fromJson(reader: JsonReader): ConfigGyroscope {
        var frequency: Int? = 0

        // All bits start set. Bit 0 is cleared only when "frequency" is read, and a bit left set
        // tells the default constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    frequency = intAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw Util.unexpectedNull("frequency", "frequency", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the reflective path runs and frequency becomes 0.
        // {"frequency":50} gives 0xfffffffe, so the direct constructor runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return ConfigGyroscope(
                    frequency!!)
        }
        val localConstructor: Constructor<ConfigGyroscope> = this.constructorRef ?:
                ConfigGyroscope::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                frequency,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigGyroscope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        intAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ConfigGyroscope").append(')')
        }
}
