/*
 * Reads and writes SkipParams as a JSON object with the single key skipOffsetInMillis, skipping
 * any other keys. A bit mask records whether the key was seen, and that decides between the plain
 * constructor and the cached default-argument constructor.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SkipParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SkipParams>() {

    private val options = JsonReader.Options.of("skipOffsetInMillis")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "skipOffsetInMillis")

    override fun fromJson(reader: JsonReader): SkipParams {
        var skipOffsetInMillis: Int = 0
        reader.beginObject()
        // A cleared bit means the value was read; otherwise the default value is used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null value throws instead of using the default of 0.
                    skipOffsetInMillis = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skipOffsetInMillis", "skipOffsetInMillis", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // If the key is present, the mask becomes 0xfffffffe and the value goes straight to the
        // constructor. If the key is absent, the mask stays -1 with bit 0 set, so the
        // default-argument constructor substitutes 0.
        return if (mask == 0xfffffffe.toInt()) {
            SkipParams(skipOffsetInMillis)
        } else {
            val localConstructor: Constructor<SkipParams>? = this.constructorRef
            // The constructor is looked up once, with primitive int for the value and for the mask
            // plus the marker type, and is then kept in constructorRef.
            @Suppress("DEPRECATION") val constructorRef =
                localConstructor ?: SkipParams::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(skipOffsetInMillis, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SkipParams?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("skipOffsetInMillis")
        intAdapter.toJson(writer, value_.skipOffsetInMillis)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("SkipParams").append(')')
        }

    /**
     * Volatile cache shared across calls; a concurrent first use just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SkipParams>? = null
}
