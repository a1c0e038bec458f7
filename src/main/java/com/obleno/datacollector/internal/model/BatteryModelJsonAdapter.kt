/*
 * Reads and writes BatteryModel as a JSON object with the keys level, status and charging, each
 * handled by Moshi's adapter for its own type. fromJson takes the keys in any order and skips
 * unknown ones, then requires all three once the object closes. toJson always writes the three
 * keys in that order.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", 
  "SpellCheckingInspection", "LocalVariableName", "RedundantVisibilityModifier", 
  "RedundantExplicitType", "PrivatePropertyName"
)
internal class BatteryModelJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryModel>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "status", "charging")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "charging")

  /**
   * The capacity of 34 is the exact length of GeneratedJsonAdapter(BatteryModel): 21 + 12 + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BatteryModel").append(')') }

  public override fun fromJson(reader: JsonReader): BatteryModel {
    var level: Double? = null
    var status: String? = null
    var charging: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for any of the three fields throws at once, because the model's
            // properties are non-nullable.
            level = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        }
        1 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        }
        2 -> {
            charging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charging",
                "charging", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped so that the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throw fires only when its key never appeared; for example, an object with only level
    // and status fails on charging.
    return BatteryModel(
        level = level ?: throw Util.missingProperty("level", "level", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        charging = charging ?: throw Util.missingProperty("charging", "charging", reader)
    )
  }

  /**
   * A null model is rejected outright rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: BatteryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    doubleAdapter.toJson(writer, value_.level)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("charging")
    booleanAdapter.toJson(writer, value_.charging)
    writer.endObject()
  }
}
