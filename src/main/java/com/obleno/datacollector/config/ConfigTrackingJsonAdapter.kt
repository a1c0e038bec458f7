/*
 * Reads and writes ConfigTracking as a JSON object with keys "enabled", "dataFormat" and
 * "minUploadInterval", handing each value to the Moshi adapter for its type. While reading,
 * unknown keys are skipped, a repeated key keeps its last value, and a three-bit mask tracks which
 * keys were seen. When all three appear, the primary constructor is called. Otherwise a cached
 * reflective constructor receives the mask and fills the absent fields with their declared
 * defaults.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConfigTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigTracking>() {
  @Volatile
  private var constructorRef: Constructor<ConfigTracking>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dataFormat",
      "minUploadInterval")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val dataFormatEnumAdapter: JsonAdapter<DataFormatEnum> =
      moshi.adapter(DataFormatEnum::class.java, emptySet(), "dataFormat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "minUploadInterval")

  override fun toString(): String = StringBuilder(36)
      .append("GeneratedJsonAdapter(").append("ConfigTracking").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ConfigTracking {
    // These starting values are only placeholders: when a key is absent, its mask bit stays set
    // and the declared default replaces them.
    var enabled: Boolean? = false
    var dataFormat: DataFormatEnum? = null
    var minUploadInterval: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          dataFormat = this.dataFormatEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dataFormat", "dataFormat", reader)
          mask0 = mask0 and -3
        }
        2 -> {
          minUploadInterval = this.doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minUploadInterval", "minUploadInterval", reader)
          // Clears bit 2. A null value for any key throws instead of using the default.
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 has bits 0 to 2 clear. For example, JSON with only minUploadInterval gives -1 and -5 =
    // -5, so bits 0 and 1 stay set and enabled false and format JSON come from the defaults.
    return if (mask0 == -8) {
      ConfigTracking(
          enabled = enabled!!,
          dataFormat = dataFormat!!,
          minUploadInterval = minUploadInterval!!
      )
    } else {
      val localConstructor: Constructor<ConfigTracking> = this.constructorRef ?:
          ConfigTracking::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          DataFormatEnum::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // primary one.
      localConstructor.newInstance(
          enabled,
          dataFormat,
          minUploadInterval,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three keys, defaults included. A null value throws unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ConfigTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, value_.enabled)
    writer.name("dataFormat")
    this.dataFormatEnumAdapter.toJson(writer, value_.dataFormat)
    writer.name("minUploadInterval")
    this.doubleAdapter.toJson(writer, value_.minUploadInterval)
    writer.endObject()
  }
}
