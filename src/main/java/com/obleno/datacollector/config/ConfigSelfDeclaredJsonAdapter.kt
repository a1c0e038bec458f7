/*
 * Converts ConfigSelfDeclared to and from a JSON object with keys "enabled" and "dataFormat",
 * passing each value to the Moshi adapter for its type. Reading fills local variables while a
 * bitmask records which keys appeared. The mask then picks either the plain constructor or a
 * reflective one that applies the Kotlin defaults for missing keys. Writing always emits both
 * keys.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConfigSelfDeclaredJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigSelfDeclared>() {
  /**
   * The default-aware constructor is looked up on first need and then cached. Volatile lets other
   * threads see the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigSelfDeclared>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dataFormat")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val dataFormatEnumAdapter: JsonAdapter<DataFormatEnum> =
      moshi.adapter(DataFormatEnum::class.java, emptySet(), "dataFormat")

  override fun toString(): String = StringBuilder(40)
      .append("GeneratedJsonAdapter(").append("ConfigSelfDeclared").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ConfigSelfDeclared {
    var enabled: Boolean? = false
    var dataFormat: DataFormatEnum? = null
    // Each set bit means that field has not been read yet: bit 0 for enabled, bit 1 for
    // dataFormat.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the default.
          enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          dataFormat = this.dataFormatEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dataFormat", "dataFormat", reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits were cleared, so every field was read. If only enabled arrived, mask0
    // is -2, bit 1 stays set, and the constructor below supplies JSON.
    return if (mask0 == -4) {
      ConfigSelfDeclared(
          enabled = enabled!!,
          dataFormat = dataFormat!!
      )
    } else {
      val localConstructor: Constructor<ConfigSelfDeclared> = this.constructorRef ?:
          ConfigSelfDeclared::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          DataFormatEnum::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          enabled,
          dataFormat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigSelfDeclared?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, value_.enabled)
    writer.name("dataFormat")
    this.dataFormatEnumAdapter.toJson(writer, value_.dataFormat)
    writer.endObject()
  }
}
