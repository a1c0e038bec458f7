/*
 * Converts an InstalledAppModel to and from a JSON object with the keys name and installed. name
 * is required and must not be null. installed may be absent or null, and either case leaves it
 * null in the model. Unknown keys are skipped.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter
 */
internal class InstalledAppModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstalledAppModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "installed")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

  /**
   * javaObjectType requests the boxed Boolean, so this adapter can read and write null instead of
   * needing a primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(),
          "installed")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InstalledAppModel").append(')')
  }

  override fun fromJson(reader: JsonReader): InstalledAppModel {
    var name: String? = null
    var installed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // There is no null check here, so an explicit null and a missing key both give installed =
        // null.
        1 -> installed = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only name is checked for absence, so an object holding just the name key is enough to build
    // a model.
    return InstalledAppModel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        installed = installed
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstalledAppModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("installed")
    // A null installed is passed to the writer as a null value, and the writer's
    // null-serialization setting decides whether the key is emitted or dropped.
    nullableBooleanAdapter.toJson(writer, value_.installed)
    writer.endObject()
  }
}
