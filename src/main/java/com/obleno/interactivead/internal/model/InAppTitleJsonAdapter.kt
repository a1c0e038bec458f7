/*
 * Reads and writes InAppTitle as a JSON object with the keys text and color. fromJson records in a
 * bit mask which keys it saw. If both keys were seen, it calls the plain constructor. Otherwise it
 * calls the Kotlin default-argument constructor, found by reflection and cached. toJson writes
 * both keys in a fixed order.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InAppTitleJsonAdapter(moshi: Moshi) : JsonAdapter<InAppTitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * This is set by the first fromJson call that meets a missing key and is reused after that. It
     * is volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InAppTitle>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InAppTitle").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppTitle {
        var text: String? = null
        var color: String? = null
        // Every bit starts set. Bit 0 is cleared when text is read and bit 1 when color is read. A
        // bit that is still set marks a parameter left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // text
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // color
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both low bits were cleared. The color!! cannot fail here, because bit 1
        // is cleared only after a non-null read. With only color present, the mask is 0xFFFFFFFD,
        // so the else branch runs with text null and bit 0 set.
        if (mask == 0xFFFFFFFC.toInt()) {
            return InAppTitle(
                text,
                color!!,
            )
        } else {
            val localConstructor = constructorRef ?:
            InAppTitle::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
            return localConstructor.newInstance(
                text,
                color,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InAppTitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
