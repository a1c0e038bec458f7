/*
 * Reads and writes ConfigOmsdkPlugin as a JSON object with one boolean key, enabled; unknown keys
 * are skipped. fromJson records in a bitmask whether the key was seen. When the key is missing,
 * the class default of true comes from the default-argument constructor, which is found once by
 * reflection and then cached.
 */
package com.obleno.omsdk.plugin.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigOmsdkPluginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigOmsdkPlugin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  @Volatile
  private var constructorRef: Constructor<ConfigOmsdkPlugin>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConfigOmsdkPlugin)"

  override fun fromJson(reader: JsonReader): ConfigOmsdkPlugin {
    var enabled: Boolean? = false
    // Bit 0 stays set until enabled is read. For example, {} leaves the mask at -1 and uses the
    // cached constructor, while {"enabled":false} clears it to 0xfffffffe and takes the direct
    // constructor below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for enabled throws rather than falling back to the default.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return ConfigOmsdkPlugin(
        enabled = enabled!!
      )
    }
    val localConstructor = constructorRef ?:
        ConfigOmsdkPlugin::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        enabled,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigOmsdkPlugin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
