/*
 * Reads and writes StorageInfoModel as a JSON object keyed by the capitalized names from its @Json
 * annotations. Every property is optional, so fromJson never fails on an absent or null key. It
 * collects values in locals and builds the model after the closing brace. One nullable Long
 * adapter serves all four properties in both directions.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StorageInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<StorageInfoModel>() {
    /**
     * The index order here drives the branches in fromJson, from "AvailableInternalStorage" at 0
     * to "TotalExternalStorage" at 3. Matching is exact and case-sensitive, so a key spelled
     * "availableInternalStorage" falls to the unknown branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AvailableInternalStorage",
            "TotalInternalStorage", "AvailableExternalStorage", "TotalExternalStorage")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "availableInternalStorage")

    override fun toString(): String {
        // The capacity of 38 is the exact result length: 21 for the prefix, 16 for
        // "StorageInfoModel" and 1 for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("StorageInfoModel")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StorageInfoModel {
        // A local that starts as null stays null if the object omits its key, and a repeated key
        // keeps its last value.
        var availableInternalStorage: Long? = null
        var totalInternalStorage: Long? = null
        var availableExternalStorage: Long? = null
        var totalExternalStorage: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    availableInternalStorage = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    totalInternalStorage = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    availableExternalStorage = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    totalExternalStorage = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value because selectName does not
                    // consume an unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorageInfoModel(
                availableInternalStorage = availableInternalStorage,
                totalInternalStorage = totalInternalStorage,
                availableExternalStorage = availableExternalStorage,
                totalExternalStorage = totalExternalStorage
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorageInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call. Null sizes are passed to the nullable adapter,
        // and whether they appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("AvailableInternalStorage")
        nullableLongAdapter.toJson(writer, value_.availableInternalStorage)
        writer.name("TotalInternalStorage")
        nullableLongAdapter.toJson(writer, value_.totalInternalStorage)
        writer.name("AvailableExternalStorage")
        nullableLongAdapter.toJson(writer, value_.availableExternalStorage)
        writer.name("TotalExternalStorage")
        nullableLongAdapter.toJson(writer, value_.totalExternalStorage)
        writer.endObject()
    }
}
