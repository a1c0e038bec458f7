/*
 * Reads and writes ConfigPolling as a JSON object with four fields. fromJson matches each name
 * against the options table, stores the value and clears that field's bit in mask0. Unknown names
 * are skipped, and a null result from a field adapter throws. When all four fields were read, the
 * primary constructor is called. Otherwise the cached synthetic default constructor receives the
 * mask, so missing fields take their declared defaults. toJson writes every field in declaration
 * order.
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
 * Moshi-generated adapter for [ConfigPolling].
 */
public class ConfigPollingJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigPolling>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "dataFormat",
            "uploadInterval",
            "adBreakInterval")

    private val booleanAdapter = AdapterFactory.adapter<Boolean>(moshi,
            Boolean::class.javaPrimitiveType!!, "enabled", "moshi.adapter(Boolean::c\u2026tySet(),\n      \"enabled\")")

    private val dataFormatEnumAdapter = AdapterFactory.adapter<DataFormatEnum>(moshi,
            DataFormatEnum::class.java, "dataFormat", "moshi.adapter(DataFormat\u2026emptySet(), \"dataFormat\")")

    /**
     * One Double adapter serves both uploadInterval and adBreakInterval.
     */
    private val doubleAdapter = AdapterFactory.adapter<Double>(moshi,
            Double::class.javaPrimitiveType!!, "uploadInterval", "moshi.adapter(Double::cl\u2026,\n      \"uploadInterval\")")

    /**
     * Filled on the first fromJson call that needs defaults. It is volatile so other threads see
     * the cached value, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigPolling>? = null

    override fun fromJson(reader: JsonReader): ConfigPolling {
        var enabled: Boolean? = false
        // Starts null because there is no placeholder enum value. When the field is absent, this
        // null is passed to the default constructor, which ignores it because bit 1 stays set.
        var dataFormat: DataFormatEnum? = null
        var uploadInterval: Double? = 0.0
        var adBreakInterval: Double? = 0.0

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options, and -1 means a name not in the table.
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
                2 -> {
                    uploadInterval = doubleAdapter.fromJson(reader)
                    if (uploadInterval == null) {
                        throw Util.unexpectedNull("uploadInterval", "uploadInterval", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    adBreakInterval = doubleAdapter.fromJson(reader)
                    if (adBreakInterval == null) {
                        throw Util.unexpectedNull("adBreakInterval", "adBreakInterval", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every field was read. Example:
        // {"enabled":true,"uploadInterval":60} leaves mask0 at 0xfffffffa with bits 1 and 3 set,
        // so the reflective path makes dataFormat JSON and adBreakInterval 5.0.
        if (mask0 == 0xfffffff0.toInt()) {
            return ConfigPolling(
                    enabled!!,
                    dataFormat!!,
                    uploadInterval!!,
                    adBreakInterval!!)
        }
        // The parameter types are the four fields, then the Int mask, then the marker type,
        // matching Kotlin's synthetic default constructor. Adding or reordering data class fields
        // requires changing this list and the mask bits to match.
        val localConstructor: Constructor<ConfigPolling> = this.constructorRef ?:
                ConfigPolling::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                DataFormatEnum::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
                enabled,
                dataFormat,
                uploadInterval,
                adBreakInterval,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigPolling?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("dataFormat")
        dataFormatEnumAdapter.toJson(writer, value_.dataFormat)
        writer.name("uploadInterval")
        doubleAdapter.toJson(writer, value_.uploadInterval)
        writer.name("adBreakInterval")
        doubleAdapter.toJson(writer, value_.adBreakInterval)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length: 21 characters for the prefix, 13 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ConfigPolling").append(')')
        }
}
