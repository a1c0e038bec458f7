/*
 * Reads and writes ZCCategory as a JSON object with level and excludeIds. level goes through a
 * nullable adapter, so a JSON null is accepted and stored as null, while a null excludeIds throws.
 * fromJson records the keys it saw in a bit mask. From that mask it chooses either the direct
 * constructor or the cached reflective constructor that applies defaults. Unknown names are
 * skipped with their values.
 */
package com.obleno.core.zc.model

import com.obleno.common.analytics.AnalyticsCollector
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ZCCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ZCCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "excludeIds")

  private val nullableLevelAdapter: JsonAdapter<AnalyticsCollector.Level?> =
      moshi.adapter(AnalyticsCollector.Level::class.java, emptySet(), "level")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "excludeIds")

  /**
   * The lookup happens on the first object that lacks a key, and the result is reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ZCCategory>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ZCCategory").append(')') }

  public override fun fromJson(reader: JsonReader): ZCCategory {
    // Bit 0 stands for level and bit 1 for excludeIds. A set bit means the default is used.
    var mask0 = -1
    var level: AnalyticsCollector.Level? = null
    var excludeIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          level = nullableLevelAdapter.fromJson(reader)
          // Clears bit 0 even when the value is null, so an explicit null counts as present. This
          // gives the same result as the default, which is also null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          excludeIds = listOfStringAdapter.fromJson(reader)
          if (excludeIds == null) {
            throw Util.unexpectedNull("excludeIds", "excludeIds", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. Example: only level present leaves 0xfffffffe,
    // so the reflective constructor supplies an empty excludeIds.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ZCCategory(
          level = level,
          excludeIds = excludeIds as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ZCCategory> = this.constructorRef ?:
          ZCCategory::class.java.getDeclaredConstructor(AnalyticsCollector.Level::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(level, excludeIds, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ZCCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableLevelAdapter.toJson(writer, value_.level)
    writer.name("excludeIds")
    listOfStringAdapter.toJson(writer, value_.excludeIds)
    writer.endObject()
  }
}
