/*
 * Reads and writes BrowseParams as a JSON object with a single url key, using Moshi's String
 * adapter for the value. Unknown keys are skipped on read, and url is required.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrowseParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrowseParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrowseParams").append(')') }

  override fun fromJson(reader: JsonReader): BrowseParams {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null url throws unexpectedNull here, before the rest of the object is read.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A url key that never appears leaves url null, which throws missingProperty after the whole
    // object is consumed; a repeated key keeps the last value.
    return BrowseParams(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BrowseParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
