/*
 * Converts ConfigMercuryAnalyticsPlugin to and from a JSON object with the keys enabled,
 * mercuryEndpoint and eventBatchSize. fromJson reads each known key through an adapter for its
 * type and records in a bit mask which keys it saw. It then builds the object with the normal
 * constructor, or with the defaults constructor when any key was absent, so the data class
 * defaults fill the gaps. toJson always writes all three keys in that fixed order.
 */
package com.obleno.mercury.plugin.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigMercuryAnalyticsPluginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigMercuryAnalyticsPlugin>() {
    /**
     * Key order here sets the indexes selectName returns: 0 enabled, 1 mercuryEndpoint, 2
     * eventBatchSize; the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "mercuryEndpoint", "eventBatchSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mercuryEndpoint")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "eventBatchSize")

    /**
     * Filled on first need and then reused; two threads may both look it up, but either lookup
     * yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigMercuryAnalyticsPlugin>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConfigMercuryAnalyticsPlugin)"

    override fun fromJson(reader: JsonReader): ConfigMercuryAnalyticsPlugin {
        // Non-null starting values for the primitive fields matter: when a key is absent they are
        // still passed to the reflective constructor, which cannot take null for a primitive
        // parameter, and the class default replaces them.
        var enabled: Boolean? = false
        var mercuryEndpoint: String? = null
        var eventBatchSize: Int? = 0
        // Every bit starts set and each key read clears its own bit, so a bit still set afterwards
        // means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than falling back to the default.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    mercuryEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mercuryEndpoint", "mercuryEndpoint", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    eventBatchSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventBatchSize", "eventBatchSize", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three keys clears bits 0 to 2 of -1, giving 0xfffffff8, so every field is
        // known and the plain constructor runs. For example, input with only enabled leaves
        // 0xfffffffe; bits 1 and 2 stay set, so mercuryEndpoint becomes empty and eventBatchSize
        // 25.
        if (mask0 == 0xfffffff8.toInt()) {
            return ConfigMercuryAnalyticsPlugin(
                    enabled = enabled!!,
                    mercuryEndpoint = mercuryEndpoint!!,
                    eventBatchSize = eventBatchSize!!
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor that takes the three fields, an Int mask of
                // fields to default, and a marker parameter.
                localConstructor = ConfigMercuryAnalyticsPlugin::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
            }
            // The trailing null fills the marker slot, and mask0 tells the constructor which of
            // the passed values to ignore.
            return localConstructor.newInstance(
                    enabled,
                    mercuryEndpoint,
                    eventBatchSize,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigMercuryAnalyticsPlugin?) {
        // A null value is refused here; writing a JSON null needs this adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("mercuryEndpoint")
        stringAdapter.toJson(writer, value.mercuryEndpoint)
        writer.name("eventBatchSize")
        intAdapter.toJson(writer, value.eventBatchSize)
        writer.endObject()
    }
}
