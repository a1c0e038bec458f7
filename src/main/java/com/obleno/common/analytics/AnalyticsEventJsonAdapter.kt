/*
 * Converts AnalyticsEvent to and from a JSON object with Moshi. Reading matches each name against
 * options and keeps the values in locals. It also tracks in mask0 whether the defaulted
 * customParams arrived, then builds the event directly or through the defaults constructor.
 * Writing emits the five constructor fields in a fixed order. The timestamp is neither written nor
 * read, so a parsed event gets a fresh timestamp when it is built.
 */
package com.obleno.common.analytics

import com.obleno.common.analytics.AnalyticsCollector.Level
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AnalyticsEvent].
 */
@Suppress("unused")
public class AnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsEvent>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches 0 to
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "level",
      "params", "customParams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val levelAdapter: JsonAdapter<Level> = moshi.adapter(Level::class.java, emptySet(),
      "level")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "params")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "customParams")

  /**
   * Caches the reflective constructor; Volatile makes a stored value visible across threads, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AnalyticsEvent>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AnalyticsEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): AnalyticsEvent {
    reader.beginObject()
    var id: String? = null
    var category: String? = null
    var level: Level? = null
    var params: Map<String, Any>? = null
    var customParams: Map<String, Any>? = null
    // Every bit starts set; bit 4 (0x10) stands for customParams, the fifth parameter, and is
    // cleared once that key is read, so -1 and 0xffffffef leaves 0xffffffef.
    var mask0 = -1
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here; an absent field fails later
          // with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        2 -> {
          level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
              reader)
        }
        3 -> {
          params = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
              "params", reader)
        }
        4 -> {
          customParams = nullableMapOfStringAnyAdapter.fromJson(reader)
          // Null is accepted and still counts as supplied, so the default is not applied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The values are equal only when customParams was present, so the plain constructor can take
    // every value as read.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AnalyticsEvent(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          category = category ?: throw Util.missingProperty("category", "category", reader),
          level = level ?: throw Util.missingProperty("level", "level", reader),
          params = params ?: throw Util.missingProperty("params", "params", reader),
          customParams = customParams
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AnalyticsEvent> = this.constructorRef ?:
          AnalyticsEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Level::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor receives mask0; with bit 4 still set, it ignores the passed
      // customParams and uses the declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          level ?: throw Util.missingProperty("level", "level", reader),
          params ?: throw Util.missingProperty("params", "params", reader),
          customParams,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsEvent?) {
    // Nullable events must be written through nullSafe, which handles null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("params")
    mapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.name("customParams")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.customParams)
    writer.endObject()
  }
}
