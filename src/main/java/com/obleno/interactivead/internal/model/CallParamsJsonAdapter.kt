/*
 * Converts CallParams to and from JSON objects through Moshi, using a String adapter for number
 * and a primitive Boolean adapter for directCall. Reading tracks only directCall in the bit mask,
 * since it is the one property with a default. number is required and checked separately. The mask
 * then selects either the primary constructor or the cached reflective defaults constructor.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Handles JSON parsing for [CallParams].
 */
internal class CallParamsJsonAdapter constructor(moshi: Moshi) : JsonAdapter<CallParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "directCall")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "number"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "directCall"
    )

    @Volatile
    private var constructorRef: Constructor<CallParams>? = null

    /**
     * Capacity 32 matches the length of GeneratedJsonAdapter(CallParams).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CallParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CallParams {
        // This is seeded with false, but when the key is absent the value actually used comes from
        // the constructor default selected by the mask.
        var directCall: Boolean? = false

        var number: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // number has no mask bit because it has no default. An explicit JSON null throws
                // unexpectedNull here, and an absent key throws missingProperty after the object
                // ends.
                0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
                    reader
                )
                1 -> {
                    directCall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directCall",
                        "directCall", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        when (mask0) {
            // This is -1 with only bit 0x2 cleared, meaning directCall was read. Bit 0x1 is never
            // cleared because number has no default.
            0xfffffffd.toInt() -> {
                return CallParams(
                    number = number ?: throw Util.missingProperty("number", "number", reader),
                    directCall = directCall!!
                )
            }
            else -> {
                // This branch is reached only when directCall was absent, so mask0 is -1 and the
                // defaults constructor supplies false for directCall.
                val localConstructor: Constructor<CallParams> = this.constructorRef ?:
                CallParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                return localConstructor.newInstance(
                    number ?: throw Util.missingProperty("number", "number", reader),
                    directCall,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)

        writer.name("directCall")
        booleanAdapter.toJson(writer, value_.directCall)
        writer.endObject()
    }
}
