/*
 * Reads and writes ConfigProfile as a JSON object with "enabled" and "dataFormat". fromJson
 * records each field it reads by clearing a bit in mask0, skips unknown names and throws on a null
 * adapter result. With both fields present, it calls the primary constructor. Otherwise it passes
 * the mask to the cached synthetic default constructor so that absent fields get their defaults.
 * toJson always writes both fields.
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
 * Moshi-generated adapter for [ConfigProfile].
 */
public class ConfigProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dataFormat")

    private val booleanAdapter = AdapterFactory.adapter<Boolean>(moshi,
            Boolean::class.javaPrimitiveType!!, "enabled", "moshi.adapter(Boolean::c\u2026tySet(),\n      \"enabled\")")

    private val dataFormatEnumAdapter = AdapterFactory.adapter<DataFormatEnum>(moshi,
            DataFormatEnum::class.java, "dataFormat", "moshi.adapter(DataFormat\u2026emptySet(), \"dataFormat\")")

    /**
     * Cached after the first reflective lookup so that later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigProfile>? = null

    override fun fromJson(reader: JsonReader): ConfigProfile {
        var enabled: Boolean? = false
        var dataFormat: DataFormatEnum? = null

        // Bit 0 tracks enabled and bit 1 tracks dataFormat. A bit left set means the default is
        // used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataFormat = dataFormatEnumAdapter.fromJson(reader)
                    if (dataFormat == null) {
                        throw Util.unexpectedNull("dataFormat", "dataFormat", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: {"enabled":true} gives 0xfffffffe,
        // so the reflective path runs and dataFormat becomes JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            return ConfigProfile(
                    enabled!!,
                    dataFormat!!)
        }
        val localConstructor: Constructor<ConfigProfile> = this.constructorRef ?:
                ConfigProfile::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                DataFormatEnum::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter. dataFormat can be null here only when its
        // bit is still set.
        return localConstructor.newInstance(
                enabled,
                dataFormat,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("dataFormat")
        dataFormatEnumAdapter.toJson(writer, value_.dataFormat)
        writer.endObject()
    }

    /**
     * 35 = 21 characters of prefix + 13 of class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ConfigProfile").append(')')
        }
}
