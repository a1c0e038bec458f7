/*
 * Converts ConfigDynamic to and from a JSON object with seven keys. Each value goes through a
 * per-type Moshi adapter that AdapterFactory builds once, when this adapter is constructed.
 * fromJson matches keys by index against options, skips unknown keys and rejects JSON nulls. It
 * records which keys it saw by clearing bits in a mask. If all seven were seen it calls the normal
 * constructor; otherwise it passes the mask to Kotlin's defaults constructor, which is looked up
 * by reflection once and cached in constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.obleno.datacollector.config

import com.obleno.datacollector.util.AdapterFactory
import com.obleno.datacollector.util.ToStringHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigDynamicJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<ConfigDynamic>() {
    /**
     * Although the name says nullable, fromJson turns a null result into an exception, so a parsed
     * enabled value always ends up non-null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = AdapterFactory.adapter(
        moshi,
        Boolean::class.java,
        "enabled",
        "moshi.adapter(Boolean::c\u2026tySet(),\n      \"enabled\")"
    )

    /**
     * The key order here fixes the index that selectName returns, from enabled at 0 to gyroscope
     * at 6. Each index n also picks the mask bit (1 shl n) that fromJson clears for that key, so
     * reordering keys must keep the when branches and bit values in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "dataFormat",
        "maxUploadSamplesCount",
        "collectDuration",
        "cycleInterval",
        "accelerometer",
        "gyroscope");

    private val dataFormatEnumAdapter: JsonAdapter<DataFormatEnum> = AdapterFactory.adapter(
        moshi,
        DataFormatEnum::class.java,
        "dataFormat",
        "moshi.adapter(DataFormat\u2026emptySet(), \"dataFormat\")"
    )

    private val intAdapter: JsonAdapter<Int> = AdapterFactory.adapter(
        moshi,
        Int::class.java,
        "maxUploadSamplesCount",
        "moshi.adapter(Int::class\u2026 \"maxUploadSamplesCount\")"
    )

    /**
     * Shared by collectDuration and cycleInterval, because both are read and written as Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = AdapterFactory.adapter(
        moshi,
        Double::class.java,
        "collectDuration",
        "moshi.adapter(Double::cl\u2026\n      \"collectDuration\")"
    )

    private val configAccelerometerAdapter: JsonAdapter<ConfigAccelerometer> = AdapterFactory.adapter(
        moshi,
        ConfigAccelerometer::class.java,
        "accelerometer",
        "moshi.adapter(ConfigAcce\u2026tySet(), \"accelerometer\")"
    )

    private val configGyroscopeAdapter: JsonAdapter<ConfigGyroscope> = AdapterFactory.adapter(
        moshi,
        ConfigGyroscope::class.java,
        "gyroscope",
        "moshi.adapter(ConfigGyro\u2026 emptySet(), \"gyroscope\")"
    )

    override fun toString(): String = ToStringHelper.describe(
        "GeneratedJsonAdapter(ConfigDynamic)", 35, "StringBuilder(capacity).\u2026builderAction).toString()")

    /**
     * Caches the defaults constructor across calls; volatile so that a lookup stored by one thread
     * is seen by other threads. Threads that read it before it is set may each look it up and
     * store it, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ConfigDynamic>? = null
    /**
     * Requires the reader to be positioned at a JSON object, because beginObject and endObject
     * enforce it. A JSON null for any known key throws through Util.unexpectedNull instead of
     * being stored.
     */
    override fun fromJson(reader: JsonReader): ConfigDynamic {
        reader.beginObject()
        // Mask of keys still missing: it starts at -1 with every bit set, and reading key n clears
        // bit n. Any bit still set at the end tells the defaults constructor to use that
        // parameter's default value.
        var i = -1
        // These starting values are placeholders. When a key is absent its mask bit stays set, so
        // the defaults constructor ignores the value passed for it.
        var enabled: Boolean? = false
        var dataFormat: DataFormatEnum? = null
        var maxUploadSamplesCount: Int? = 0
        var collectDuration: Double? = 0.0
        var cycleInterval: Double? = 0.0
        var accelerometer: ConfigAccelerometer? = null
        var gyroscope: ConfigGyroscope? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are skipped, so extra fields
                    // in the JSON do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one, and clearing
                // an already-cleared bit changes nothing.
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "enabled", "enabled", reader) // enabled cannot be null
                    i = i and 1.inv()
                }
                1 -> {
                    dataFormat = dataFormatEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dataFormat", "dataFormat", reader) // dataFormat cannot be null
                    i = i and 2.inv()
                }
                2 -> {
                    maxUploadSamplesCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxUploadSamplesCount",
                            "maxUploadSamplesCount",
                            reader
                        ) // maxUploadSamplesCount cannot be null
                    i = i and 4.inv()
                }
                3 -> {
                    collectDuration = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "collectDuration",
                            "collectDuration",
                            reader
                        ) // collectDuration cannot be null
                    i = i and 8.inv()
                }
                4 -> {
                    cycleInterval = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cycleInterval",
                            "cycleInterval",
                            reader
                        ) // cycleInterval cannot be null
                    i = i and 16.inv()
                }
                5 -> {
                    accelerometer = configAccelerometerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "accelerometer",
                            "accelerometer",
                            reader
                        ) // accelerometer cannot be null
                    i = i and 32.inv()
                }
                6 -> {
                    gyroscope = configGyroscopeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gyroscope",
                            "gyroscope",
                            reader
                        ) // gyroscope cannot be null
                    i = i and 64.inv()
                }
            }
        }
        reader.endObject()

        // -128 is -1 with bits 0 through 6 cleared, which means all seven keys were read. Every
        // local is then non-null, so the !! operators cannot fail. Example: if only enabled and
        // gyroscope are present, i = -1 - 1 - 64 = -66, and this branch is skipped.
        if (i == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConfigDynamic(
                enabled = enabled!!, 
                dataFormat = dataFormat!!, 
                maxUploadSamplesCount = maxUploadSamplesCount!!, 
                collectDuration = collectDuration!!, 
                cycleInterval = cycleInterval!!, 
                accelerometer = accelerometer!!, 
                gyroscope = gyroscope!!
)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConfigDynamic> = this@ConfigDynamicJsonAdapter.constructorRef ?: ConfigDynamic::class.java.getDeclaredConstructor(Boolean::class.java, DataFormatEnum::class.java, Int::class.java, Double::class.java, Double::class.java, ConfigAccelerometer::class.java, ConfigGyroscope::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ConfigDynamicJsonAdapter.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. With i = -66, bits 1 to 5 are still set, so dataFormat through
            // accelerometer get their defaults while enabled and gyroscope keep their parsed
            // values.
            return localConstructor.newInstance(
                enabled, 
                dataFormat, 
                maxUploadSamplesCount, 
                collectDuration, 
                cycleInterval, 
                accelerometer, 
                gyroscope, 
                i,
                null)
        }
    }

    /**
     * Writes every property, including those equal to their defaults, each through the same
     * adapter that reads it. A null top-level value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigDynamic?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)

        writer.name("dataFormat")
        dataFormatEnumAdapter.toJson(writer, value_.dataFormat)

        writer.name("maxUploadSamplesCount")
        intAdapter.toJson(writer, value_.maxUploadSamplesCount)

        writer.name("collectDuration")
        doubleAdapter.toJson(writer, value_.collectDuration)

        writer.name("cycleInterval")
        doubleAdapter.toJson(writer, value_.cycleInterval)

        writer.name("accelerometer")
        configAccelerometerAdapter.toJson(writer, value_.accelerometer)

        writer.name("gyroscope")
        configGyroscopeAdapter.toJson(writer, value_.gyroscope)
        writer.endObject()
    }


}
