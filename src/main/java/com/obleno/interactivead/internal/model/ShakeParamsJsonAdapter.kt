/*
 * Converts ShakeParams to and from a JSON object with five keys, using Moshi adapters for the Int,
 * Long and Boolean fields. fromJson reads keys in any order, skips unknown ones and records in a
 * bit mask which of the five it saw. When all five are present it calls the normal constructor;
 * otherwise it looks up, caches and calls the Kotlin default-argument constructor, passing the
 * mask so the missing fields take their defaults. toJson always writes all five keys.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShakeParamsJsonAdapter : JsonAdapter<ShakeParams> {
    /**
     * Cached default-argument constructor, found on first use; volatile makes a stored reference
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShakeParams>? = null

    /**
     * Key order here fixes the indices that selectName returns in fromJson, so each when branch
     * must match its position in this list.
     */
    private val options =
        JsonReader.Options.of(
            "shakesCount",
            "frequency",
            "extendableTimeInMillis",
            "initialInactivityTimeInMillis",
            "vibrate"
        )

    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val booleanAdapter: JsonAdapter<Boolean>

    constructor(moshi: Moshi) {
        // The Int adapter is shared by shakesCount and frequency, and the Long adapter is shared
        // by both time fields.
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "shakeCount")
        this.longAdapter = moshi.adapter(Long::class.java, emptySet(), "extendableTimeInMillis")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "vibrate")
    }

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("ShakeParams").append(')')
        }

    override fun fromJson(reader: JsonReader): ShakeParams {
        var shakeCount = 0
        var frequency = 0
        var extendableTimeInMillis = 0L
        var initialInactivityTimeInMillis = 0L
        var vibrate = false

        reader.beginObject()
        // Each property read clears its bit; bits left set mean the default value is used.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their value, so extra JSON
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any of the five keys throws rather than falling
                    // back to the default.
                    shakeCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shakeCount",
                            "shakesCount",
                            reader
                        )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    frequency =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "frequency",
                            "frequency",
                            reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    extendableTimeInMillis =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "extendableTimeInMillis",
                            "extendableTimeInMillis",
                            reader
                        )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    initialInactivityTimeInMillis =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "initialInactivityTimeInMillis",
                            "initialInactivityTimeInMillis",
                            reader
                        )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    vibrate =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vibrate", "vibrate", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // All of bits 0 to 4 cleared means every key was read. For example, if only shakesCount
        // and frequency are present, the mask is 0xfffffffc, so the bits for both time fields and
        // vibrate stay set and the else branch runs.
        if (mask == 0xffffffe0.toInt()) {
            return ShakeParams(
                shakeCount = shakeCount,
                frequency = frequency,
                extendableTimeInMillis = extendableTimeInMillis,
                initialInactivityTimeInMillis = initialInactivityTimeInMillis,
                vibrate = vibrate
            )
        } else {
            val localConstructor: Constructor<ShakeParams>? = constructorRef
            // The parameter list is the five fields, then the Int mask and the marker type,
            // matching the synthetic constructor Kotlin generates for default arguments.
            val constructorRef = localConstructor ?: ShakeParams::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java,
                Long::class.java,
                Long::class.java,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return constructorRef.newInstance(
                shakeCount,
                frequency,
                extendableTimeInMillis,
                initialInactivityTimeInMillis,
                vibrate,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShakeParams?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including ones that held default values when they were read.
        writer.beginObject()
        writer.name("shakesCount")
        intAdapter.toJson(writer, value_.shakeCount)
        writer.name("frequency")
        intAdapter.toJson(writer, value_.frequency)
        writer.name("extendableTimeInMillis")
        longAdapter.toJson(writer, value_.extendableTimeInMillis)
        writer.name("initialInactivityTimeInMillis")
        longAdapter.toJson(writer, value_.initialInactivityTimeInMillis)
        writer.name("vibrate")
        booleanAdapter.toJson(writer, value_.vibrate)
        writer.endObject()
    }
}
