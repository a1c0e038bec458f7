/*
 * Reads and writes AudioSessionModel as a JSON object with the keys currentRoute and
 * availableRoute, passing each route to Moshi's CurrentRouteModel adapter. fromJson gathers the
 * keys into locals in any order and builds the model only after the object closes. toJson writes
 * both keys in a fixed order.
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
internal class AudioSessionModelJsonAdapter(moshi: Moshi) : JsonAdapter<AudioSessionModel>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is currentRoute and 1 is
   * availableRoute.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentRoute", "availableRoute")

  private val currentRouteModelAdapter: JsonAdapter<CurrentRouteModel> =
      moshi.adapter<CurrentRouteModel>(CurrentRouteModel::class.java,
      emptySet(), "currentRoute")

  /**
   * This is the same CurrentRouteModel type as above but typed nullable, so a JSON null for
   * availableRoute is accepted.
   */
  private val nullableCurrentRouteModelAdapter: JsonAdapter<CurrentRouteModel?> =
      moshi.adapter<CurrentRouteModel?>(CurrentRouteModel::class.java,
      emptySet(), "availableRoute")

  /**
   * The capacity of 39 is the exact length of GeneratedJsonAdapter(AudioSessionModel): 21 + 17 +
   * 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AudioSessionModel").append(')') }

  public override fun fromJson(reader: JsonReader): AudioSessionModel {
    var currentRoute: CurrentRouteModel? = null
    var availableRoute: CurrentRouteModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A currentRoute key that is present but null fails here at once, which is separate
            // from the missing-key check after the loop.
            currentRoute = currentRouteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRoute", "currentRoute", reader)
        }
        1 -> {
            availableRoute = nullableCurrentRouteModelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // currentRoute is still null here only if its key never appeared, and then a missing-property
    // error is thrown; a missing availableRoute simply stays null.
    return AudioSessionModel(
        currentRoute = currentRoute ?: throw Util.missingProperty("currentRoute", "currentRoute",
            reader),
        availableRoute = availableRoute)
  }

  public override fun toJson(writer: JsonWriter, value_: AudioSessionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentRoute")
    currentRouteModelAdapter.toJson(writer, value_.currentRoute)
    writer.name("availableRoute")
    nullableCurrentRouteModelAdapter.toJson(writer, value_.availableRoute)
    writer.endObject()
  }
}
