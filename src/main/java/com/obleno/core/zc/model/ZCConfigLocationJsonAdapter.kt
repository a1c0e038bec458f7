/*
 * Converts ZCConfigLocation to and from a JSON object with the keys enabled and
 * maxPrecisionDecimals, and hands each value to an adapter taken from the Moshi instance. fromJson
 * uses a bit mask to record which keys were read. If both keys were read, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor, so missing keys take their data
 * class defaults. That constructor is looked up once and cached.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZCConfigLocationJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ZCConfigLocation>() {
    /**
     * selectName returns 0 for enabled and 1 for maxPrecisionDecimals, in this order, and the when
     * branches rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "maxPrecisionDecimals")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxPrecisionDecimals")

    @Volatile
    private var constructorRef: Constructor<ZCConfigLocation>? = null

    override fun fromJson(reader: JsonReader): ZCConfigLocation {
        var enabled: Boolean? = false
        var maxPrecisionDecimals: Int? = 0
        // All bits set means no parameter has been read yet, and clearing a bit marks that
        // parameter as supplied; the initial false and 0 above are only placeholders.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here instead of being treated as a missing
                    // key.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    maxPrecisionDecimals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPrecisionDecimals",
                        "maxPrecisionDecimals", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // If only maxPrecisionDecimals was present, the mask is 0xfffffffd, not 0xfffffffc, so the
        // defaults path runs and enabled becomes true.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with default values are non-null, call the constructor
            return ZCConfigLocation(enabled as Boolean, maxPrecisionDecimals as Int)
        } else {
            // Reflectively invoke the synthetic defaults constructor (obtain and cache constructor reference on first reflection)
            val localConstructor: Constructor<ZCConfigLocation> = constructorRef ?:
                ZCConfigLocation::class.java.getDeclaredConstructor(Boolean::class.java,
                Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // A set mask bit makes the constructor ignore the placeholder passed for that
            // parameter and use its declared default; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    enabled,
                    maxPrecisionDecimals,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZCConfigLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("maxPrecisionDecimals")
        intAdapter.toJson(writer, value_.maxPrecisionDecimals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZCConfigLocation)"
}
