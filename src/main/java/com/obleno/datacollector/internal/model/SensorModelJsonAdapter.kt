/*
 * Converts SensorModel objects to and from JSON objects with Moshi, one key per property. fromJson
 * reads the object once, matches each key against the options table, and keeps each value in a
 * nullable local. It builds the SensorModel only after endObject, which is where missing required
 * keys get reported. toJson writes every property in a fixed order. The delegate adapters are
 * created once from the supplied Moshi instance and are shared by both directions.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SensorModelJsonAdapter(moshi: Moshi) : JsonAdapter<SensorModel>() {
    /**
     * selectName returns the position of a name in this list, and the branches in fromJson depend
     * on that order: "type" is 0 and "reportingMode" is 13. Adding or reordering a name means
     * changing the matching branch to the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "key",
            "isDefault", "name", "vendor", "version", "power", "resolution", "minDelay",
            "maximumRange", "fifoMaxEventCount", "fifoReservedEventCount", "maxDelay",
            "reportingMode")

    /**
     * Each delegate serves every property of its value type. intAdapter handles type, version and
     * minDelay, and doubleAdapter handles power, resolution and maximumRange.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isDefault")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "power")

    /**
     * The boxed Int type lets a JSON null come back as null. This adapter serves
     * fifoMaxEventCount, fifoReservedEventCount, maxDelay and reportingMode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "fifoMaxEventCount")

    override fun toString(): String {
        // The capacity of 33 is the exact length of the result: 21 for the prefix, 11 for
        // "SensorModel" and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SensorModel")
            append(')')
        }
    }

    /**
     * A null local means "key not seen yet". If a key appears twice, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): SensorModel {
        var type: Int? = null
        var key: String? = null
        var isDefault: Boolean? = null
        var name: String? = null
        var vendor: String? = null
        var version: Int? = null
        var power: Double? = null
        var resolution: Double? = null
        var minDelay: Int? = null
        var maximumRange: Double? = null
        var fifoMaxEventCount: Int? = null
        var fifoReservedEventCount: Int? = null
        var maxDelay: Int? = null
        var reportingMode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader)
                    // A required property that is explicitly null fails at once with
                    // unexpectedNull, which names the property and the reader's path. A key that
                    // is absent is only detected after the loop.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    // key is the one nullable string, so no null check follows; name and vendor go
                    // through the checked stringAdapter.
                    key = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "isDefault", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    vendor = stringAdapter.fromJson(reader)
                    if (vendor == null) {
                        throw Util.unexpectedNull("vendor", "vendor", reader)
                    }
                }
                5 -> {
                    version = intAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                6 -> {
                    power = doubleAdapter.fromJson(reader)
                    if (power == null) {
                        throw Util.unexpectedNull("power", "power", reader)
                    }
                }
                7 -> {
                    resolution = doubleAdapter.fromJson(reader)
                    if (resolution == null) {
                        throw Util.unexpectedNull("resolution", "resolution", reader)
                    }
                }
                8 -> {
                    minDelay = intAdapter.fromJson(reader)
                    if (minDelay == null) {
                        throw Util.unexpectedNull("minDelay", "minDelay", reader)
                    }
                }
                9 -> {
                    maximumRange = doubleAdapter.fromJson(reader)
                    if (maximumRange == null) {
                        throw Util.unexpectedNull("maximumRange", "maximumRange", reader)
                    }
                }
                10 -> {
                    fifoMaxEventCount = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    fifoReservedEventCount = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    maxDelay = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    reportingMode = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so skipName has to run
                    // before skipValue. Together they drop the whole entry, so extra keys never
                    // make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was never present. Arguments are evaluated in the
        // listed order, so the first missing one is reported: an object lacking both name and
        // power fails on name.
        return SensorModel(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                key = key,
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                power = power ?: throw Util.missingProperty("power", "power", reader),
                resolution = resolution ?: throw Util.missingProperty("resolution", "resolution",
                        reader),
                minDelay = minDelay ?: throw Util.missingProperty("minDelay", "minDelay", reader),
                maximumRange = maximumRange ?: throw Util.missingProperty("maximumRange",
                        "maximumRange", reader),
                fifoMaxEventCount = fifoMaxEventCount,
                fifoReservedEventCount = fifoReservedEventCount,
                maxDelay = maxDelay,
                reportingMode = reportingMode
        )
    }

    override fun toJson(writer: JsonWriter, value_: SensorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here must match the options table exactly, or the output would not
        // read back through fromJson.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("vendor")
        stringAdapter.toJson(writer, value_.vendor)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("power")
        doubleAdapter.toJson(writer, value_.power)
        writer.name("resolution")
        doubleAdapter.toJson(writer, value_.resolution)
        writer.name("minDelay")
        intAdapter.toJson(writer, value_.minDelay)
        writer.name("maximumRange")
        doubleAdapter.toJson(writer, value_.maximumRange)
        writer.name("fifoMaxEventCount")
        // Null values are still handed to the nullable adapter; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.fifoMaxEventCount)
        writer.name("fifoReservedEventCount")
        nullableIntAdapter.toJson(writer, value_.fifoReservedEventCount)
        writer.name("maxDelay")
        nullableIntAdapter.toJson(writer, value_.maxDelay)
        writer.name("reportingMode")
        nullableIntAdapter.toJson(writer, value_.reportingMode)
        writer.endObject()
    }
}
