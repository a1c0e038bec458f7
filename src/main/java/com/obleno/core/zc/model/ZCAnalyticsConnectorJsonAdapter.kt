/*
 * Converts ZCAnalyticsConnector to and from a JSON object with one required boolean field,
 * enabled. fromJson matches each name against the options table and reads enabled through a
 * boolean adapter obtained from the Moshi instance. It skips unknown names together with their
 * values. toJson writes the single field.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ZCAnalyticsConnectorJsonAdapter(moshi: Moshi) : JsonAdapter<ZCAnalyticsConnector>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ZCAnalyticsConnector").append(')') }

  public override fun fromJson(reader: JsonReader): ZCAnalyticsConnector {
    // Stays null until an enabled key is seen. A JSON null fails at once, and an absent key fails
    // after endObject.
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, which is 0 for enabled, or -1 for any other
      // name.
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZCAnalyticsConnector(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZCAnalyticsConnector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
