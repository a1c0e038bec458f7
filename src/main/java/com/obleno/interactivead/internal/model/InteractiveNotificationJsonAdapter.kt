/*
 * Converts InteractiveNotification to and from a JSON object whose text, title and bigIconURL keys
 * must all hold non-null strings. One string adapter serves all three fields. Unlike the adapters
 * that keep a mask, fromJson has no default path. It collects the three values, skips unknown
 * keys, and fails once the object closes if any key never appeared.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InteractiveNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<InteractiveNotification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "title", "bigIconURL")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The capacity 45 is the exact length of GeneratedJsonAdapter(InteractiveNotification): 21 +
     * 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InteractiveNotification").append(')')
    }

    override fun fromJson(reader: JsonReader): InteractiveNotification {
        var text: String? = null
        var title: String? = null
        var bigIconURL: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value. An explicit JSON null for any of the three
        // keys throws unexpectedNull at once, while an absent key is caught after the loop as
        // missingProperty.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // text
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader
                    )
                }
                1 -> {
                    // title
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                2 -> {
                    // bigIconURL
                    bigIconURL =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bigIconURL", "bigIconURL", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InteractiveNotification(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            bigIconURL = bigIconURL ?: throw Util.missingProperty("bigIconURL", "bigIconURL", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InteractiveNotification?) {
        // Null is refused here rather than written as JSON null. Callers that need to write null
        // go through nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("bigIconURL")
        stringAdapter.toJson(writer, value_.bigIconURL)
        writer.endObject()
    }
}
