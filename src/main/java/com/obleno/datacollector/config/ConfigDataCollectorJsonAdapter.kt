/*
 * Converts ConfigDataCollector to and from a JSON object keyed by enabled, baseURL and endpoints,
 * and hands each value to a Moshi adapter fetched at construction. fromJson records which keys
 * were present in a bitmask. When any key is absent, it calls Kotlin's defaults constructor
 * through a lazily cached reflective handle, so absent fields keep their class defaults.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ConfigDataCollector].
 *
 * ### Behavior
 * - Reads/writes stable keys; keeps the class defaults when fields are missing.
 */
class ConfigDataCollectorJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigDataCollector>() {
    companion object {
        private object JsonFields {
            const val ENABLED = "enabled"
            const val BASE_U_R_L = "baseURL"
            const val ENDPOINTS = "endpoints"
        }
        private object AdapterNames {
            const val CONFIG_DATA_COLLECTOR = "ConfigDataCollector"
        }
    }

    /**
     * selectName returns a key's position in this list, so the order must match the branch numbers
     * 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        JsonFields.ENABLED,
        JsonFields.BASE_U_R_L,
        JsonFields.ENDPOINTS,
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), JsonFields.ENABLED)

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), JsonFields.BASE_U_R_L)

    private val configEndpointsAdapter: JsonAdapter<ConfigEndpoints> =
        moshi.adapter(ConfigEndpoints::class.java, emptySet(), JsonFields.ENDPOINTS)

    /**
     * Looked up by reflection on the first read that has a missing key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigDataCollector>? = null

    override fun fromJson(reader: JsonReader): ConfigDataCollector {
        // These are placeholders: when a key never appears, its mask bit stays set and the
        // defaults constructor supplies the default instead.
        var enabled = false
        var baseURL: String? = null
        var endpoints: ConfigEndpoints? = null
        // Bit cleared for each field that was present in the payload
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(JsonFields.ENABLED, JsonFields.ENABLED, reader)
                    // Clears bit 0; a repeated key overwrites the earlier value and leaves the bit
                    // cleared.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    baseURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(JsonFields.BASE_U_R_L, JsonFields.BASE_U_R_L, reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    endpoints = configEndpointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(JsonFields.ENDPOINTS, JsonFields.ENDPOINTS, reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields were present
        if (mask0 == -8) {
            // Example: when all three keys are present, bits 1, 2 and 4 are cleared from -1,
            // giving -8. Without baseURL the mask is -6, the 2 bit stays set, and the fallback
            // constructor uses the default empty string.
            return ConfigDataCollector(
                enabled = enabled,
                baseURL = baseURL as String,
                endpoints = endpoints as ConfigEndpoints
            )
        }
        // Some fields are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<ConfigDataCollector> = this.constructorRef
            ?: ConfigDataCollector::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                ConfigEndpoints::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask goes in as the trailing Int and tells the constructor which arguments to
        // replace with defaults; the marker parameter is passed as null.
        return localConstructor.newInstance(
            enabled,
            baseURL,
            endpoints,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigDataCollector?) {
        // To write null, the adapter must be wrapped with nullSafe(); otherwise a null value
        // throws before any output is written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(JsonFields.ENABLED)
        booleanAdapter.toJson(writer, value.enabled)
        writer.name(JsonFields.BASE_U_R_L)
        stringAdapter.toJson(writer, value.baseURL)
        writer.name(JsonFields.ENDPOINTS)
        configEndpointsAdapter.toJson(writer, value.endpoints)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append(AdapterNames.CONFIG_DATA_COLLECTOR).append(')')
    }
}
