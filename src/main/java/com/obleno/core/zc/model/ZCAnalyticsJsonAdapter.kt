/*
 * Reads and writes ZCAnalytics as a JSON object with defaultLevel, categories and connectors, each
 * handled by an adapter obtained from the Moshi instance. fromJson records which keys appeared in
 * a bit mask. When all three appear, it calls the constructor directly. Otherwise it passes the
 * mask to the constructor that fills in Kotlin defaults, which is looked up once by reflection and
 * then cached. An explicit JSON null is rejected for every field, while a missing key falls back
 * to the data class default.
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

public class ZCAnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<ZCAnalytics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("defaultLevel", "categories",
      "connectors")

  private val levelAdapter: JsonAdapter<AnalyticsCollector.Level> =
      moshi.adapter(AnalyticsCollector.Level::class.java, emptySet(), "defaultLevel")

  private val mapOfStringZCCategoryAdapter: JsonAdapter<Map<String, ZCCategory>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ZCCategory::class.java), emptySet(), "categories")

  private val mapOfStringZCAnalyticsConnectorAdapter:
      JsonAdapter<Map<String, ZCAnalyticsConnector>> = moshi.adapter(Types.newParameterizedType(Map::
      class.java, String::class.java, ZCAnalyticsConnector::class.java), emptySet(), "connectors")

  /**
   * Cached reflective constructor. It is volatile so a lookup made on one thread is visible to
   * others, and two racing lookups find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ZCAnalytics>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ZCAnalytics").append(')') }

  public override fun fromJson(reader: JsonReader): ZCAnalytics {
    // A set bit i means parameter i was not read and takes its default. Starting at -1 sets every
    // bit.
    var mask0 = -1
    var defaultLevel: AnalyticsCollector.Level? = null
    var categories: Map<String, ZCCategory>? = null
    var connectors: Map<String, ZCAnalyticsConnector>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          defaultLevel = levelAdapter.fromJson(reader)
          if (defaultLevel == null) {
            throw Util.unexpectedNull("defaultLevel", "defaultLevel", reader)
          }
          // Clears bit 0 for defaultLevel. The categories and connectors branches clear bits 1 and
          // 2 the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categories = mapOfStringZCCategoryAdapter.fromJson(reader)
          if (categories == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          connectors = mapOfStringZCAnalyticsConnectorAdapter.fromJson(reader)
          if (connectors == null) {
            throw Util.unexpectedNull("connectors", "connectors", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, so all three keys were present. Example:
    // only categories present gives -1 and 0xfffffffd = 0xfffffffd, so the reflective path runs
    // and defaults fill defaultLevel and connectors.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ZCAnalytics(
          defaultLevel = defaultLevel as AnalyticsCollector.Level,
          categories = categories as Map<String, ZCCategory>,
          connectors = connectors as Map<String, ZCAnalyticsConnector>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ZCAnalytics> = this.constructorRef ?:
          ZCAnalytics::class.java.getDeclaredConstructor(AnalyticsCollector.Level::class.java,
          Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Any mask bit still set makes the constructor
      // use that field's default instead of the null passed here.
      return localConstructor.newInstance(defaultLevel, categories, connectors, mask0,
          null)
    }
  }

  /**
   * Writes all three keys in fixed order. A null value throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ZCAnalytics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultLevel")
    levelAdapter.toJson(writer, value_.defaultLevel)
    writer.name("categories")
    mapOfStringZCCategoryAdapter.toJson(writer, value_.categories)
    writer.name("connectors")
    mapOfStringZCAnalyticsConnectorAdapter.toJson(writer, value_.connectors)
    writer.endObject()
  }
}
