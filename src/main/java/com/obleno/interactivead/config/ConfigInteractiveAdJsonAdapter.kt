/*
 * Reads and writes ConfigInteractiveAd as a JSON object through Moshi. fromJson matches each name
 * against a fixed option list and parses its value with a delegate adapter for that type. It also
 * records in a bit mask which fields appeared. When all five appeared the constructor is called
 * directly; otherwise a reflected Kotlin default-argument constructor, looked up once and cached
 * in constructorRef, fills the missing fields from their declared defaults. toJson always writes
 * all five fields in the same order.
 */
package com.obleno.interactivead.config

import com.obleno.interactivead.util.MoshiAdapters
import com.obleno.interactivead.util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigInteractiveAdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigInteractiveAd>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "enableAWSTranscriber",
      "maxMicOpen", "ignoreSilenceDuration", "speech")

  /**
   * This one Boolean delegate serves all three boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapters.createAdapter(
          moshi=moshi,
          type=Boolean::class.javaPrimitiveType!!,
          jsonName="enabled"
      )

  private val doubleAdapter: JsonAdapter<Double> =
      MoshiAdapters.createAdapter(
          moshi=moshi,
          type=Double::class.javaPrimitiveType!!,
          jsonName="maxMicOpen"
      )

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "speech")

  /**
   * Set by the first fromJson call that lacks a field; later calls reuse the cached reflection
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigInteractiveAd>? = null

  override fun toString(): String =
      StringUtils.buildString(41, "GeneratedJsonAdapter(ConfigInteractiveAd)")

  override fun fromJson(reader: JsonReader): ConfigInteractiveAd {
    // These starting values are placeholders; they reach the constructor only in positions whose
    // mask bit is still set, where the defaults replace them.
    var enabled: Boolean? = false
    var enableAWSTranscriber: Boolean? = false
    var maxMicOpen: Double? = 0.0
    var ignoreSilenceDuration: Boolean? = false
    var speech: Map<String, Any>? = null
    // -1 has every bit set; each field read clears its own bit, from bit 0 (0x1) for enabled up to
    // bit 4 (0x10) for speech.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws through Util.unexpectedNull, since no field accepts null;
        // the other four branches behave the same way.
        0 -> {
          // enabled
          enabled =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // enableAWSTranscriber
          enableAWSTranscriber =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableAWSTranscriber",
              "enableAWSTranscriber", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // maxMicOpen
          maxMicOpen =
              doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMicOpen", "maxMicOpen",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // ignoreSilenceDuration
          ignoreSilenceDuration =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreSilenceDuration",
              "ignoreSilenceDuration", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // speech
          speech = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speech",
              "speech", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is the mask with only the low five bits cleared, so this holds only when all five
    // fields were read; a repeated name clears the same bit again and its last value wins.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ConfigInteractiveAd(
          enabled = enabled as Boolean,
          enableAWSTranscriber = enableAWSTranscriber as Boolean,
          maxMicOpen = maxMicOpen as Double,
          ignoreSilenceDuration = ignoreSilenceDuration as Boolean,
          speech = speech as Map<String, Any>
      )
    }
    // Some parameters were absent, use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<ConfigInteractiveAd> = this.constructorRef ?:
        ConfigInteractiveAd::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults. For
    // example, with only enabled and speech present the mask is 0xffffffee, so
    // enableAWSTranscriber, maxMicOpen and ignoreSilenceDuration get false, 10.0 and true. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        enabled,
        enableAWSTranscriber,
        maxMicOpen,
        ignoreSilenceDuration,
        speech,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigInteractiveAd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even when it equals its default, in the same order as the option
    // list.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("enableAWSTranscriber")
    booleanAdapter.toJson(writer, value_.enableAWSTranscriber)
    writer.name("maxMicOpen")
    doubleAdapter.toJson(writer, value_.maxMicOpen)
    writer.name("ignoreSilenceDuration")
    booleanAdapter.toJson(writer, value_.ignoreSilenceDuration)
    writer.name("speech")
    mapOfStringAnyAdapter.toJson(writer, value_.speech)
    writer.endObject()
  }
}
