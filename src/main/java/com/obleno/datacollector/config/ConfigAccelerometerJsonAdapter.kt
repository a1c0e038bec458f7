package com.obleno.datacollector.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ConfigAccelerometer].
 *
 * ### Behavior
 * - Reads/writes stable keys; keeps the class defaults when fields are missing.
 */
class ConfigAccelerometerJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigAccelerometer>() {
    companion object {
        private object JsonFields {
            const val FREQUENCY = "frequency"
        }
        private object AdapterNames {
            const val CONFIG_ACCELEROMETER = "ConfigAccelerometer"
        }
    }

    /**
     * The index that selectName returns follows the order of this list, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(JsonFields.FREQUENCY)

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), JsonFields.FREQUENCY)

    /**
     * Caches the reflective constructor. If two threads race, both look up the same constructor,
     * so the duplicate store does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigAccelerometer>? = null

    /**
     * Reads `frequency` from JSON.
     *
     * A missing value falls back to the default of [ConfigAccelerometer]; an explicit null throws.
     *
     * @param reader Moshi stream reader.
     * @return Parsed instance.
     */
    override fun fromJson(reader: JsonReader): ConfigAccelerometer {
        // This is only a placeholder. When the frequency bit is still set, the defaults
        // constructor ignores it and uses 45.
        var frequency = 0
        // Bit cleared for each field that was present in the payload
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    frequency = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(JsonFields.FREQUENCY, JsonFields.FREQUENCY, reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped rather than rejected, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 and clearing bit 0 gives -2, so -2 means frequency was present and
        // the plain constructor is enough.
        if (mask0 == -2) {
            return ConfigAccelerometer(frequency = frequency)
        }
        // Some fields are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<ConfigAccelerometer> = this.constructorRef
            ?: ConfigAccelerometer::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Kotlin's defaults constructor substitutes the default for each parameter whose bit is
        // still set in the mask.
        return localConstructor.newInstance(
            frequency,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    /**
     * Writes `frequency` to JSON.
     *
     * @param writer Moshi stream writer.
     * @param value Source model to serialize.
     * @throws NullPointerException if `value` is null, matching generated adapter behavior unless
     *   wrapped with `.nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: ConfigAccelerometer?) {
        // A null model is an error here; nullable writes need the nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(JsonFields.FREQUENCY)
        intAdapter.toJson(writer, value.frequency)
        writer.endObject()
    }

    /**
     * Diagnostic label of the adapter.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append(AdapterNames.CONFIG_ACCELEROMETER).append(')')
    }
}
