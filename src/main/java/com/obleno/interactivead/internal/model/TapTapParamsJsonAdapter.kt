/*
 * Converts the tap-tap gesture settings to and from a JSON object with three keys. One shared
 * adapter handles both long values and another handles the boolean. Reading tracks the keys it has
 * seen in a bit mask. It then builds the object directly when all three appeared, or through the
 * cached Kotlin defaults constructor otherwise, so missing keys fall back to the declared defaults
 * of 10000, 0 and true.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TapTapParamsJsonAdapter(moshi: Moshi) : JsonAdapter<TapTapParams>() {
    /**
     * The position of each key here is the index selectName returns, and it decides both the when
     * branch and the mask bit that key clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "extendableTimeInMillis", "initialInactivityTimeInMillis",
            "vibrate",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "extendableTimeInMillis")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "vibrate")

    /**
     * The constructor is looked up on the first read that lacks a key and reused afterwards.
     * Concurrent first reads may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<TapTapParams>? = null
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("TapTapParams").append(')')
        }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TapTapParams {
        var extendableTimeInMillis: Long? = 0L
        var initialInactivityTimeInMillis: Long? = 0L
        var vibrate: Boolean? = false
        // -1 has every bit set. Keys 0, 1 and 2 clear bits 0, 1 and 2, so a complete object leaves
        // 0xfffffff8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws a JsonDataException with the reader path. If a key
                // repeats, the last value read wins.
                0 -> {
                    extendableTimeInMillis =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "extendableTimeInMillis",
                                "extendableTimeInMillis", reader,
                            )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    initialInactivityTimeInMillis =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "initialInactivityTimeInMillis",
                                "initialInactivityTimeInMillis", reader,
                            )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    vibrate = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vibrate", "vibrate", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"vibrate": false} clears only bit 2, which gives 0xfffffffb. The reflective
        // path then sets extendableTimeInMillis to 10000 and initialInactivityTimeInMillis to 0,
        // and keeps vibrate false.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TapTapParams(
                extendableTimeInMillis = extendableTimeInMillis!!,
                initialInactivityTimeInMillis = initialInactivityTimeInMillis!!,
                vibrate = vibrate!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TapTapParams> =
                this.constructorRef ?: TapTapParams::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The three values come first and the mask follows, where a still-set bit makes the
            // constructor ignore the passed value and use the default. The final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                extendableTimeInMillis,
                initialInactivityTimeInMillis,
                vibrate,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: TapTapParams?,
    ) {
        // A null value is refused. The nullSafe() wrapper is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All three keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("extendableTimeInMillis")
        longAdapter.toJson(writer, value_.extendableTimeInMillis)
        writer.name("initialInactivityTimeInMillis")
        longAdapter.toJson(writer, value_.initialInactivityTimeInMillis)
        writer.name("vibrate")
        booleanAdapter.toJson(writer, value_.vibrate)
        writer.endObject()
    }
}
