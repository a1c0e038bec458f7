/*
 * Reads and writes SendEmailParams as a JSON object for Moshi, treating all three string fields
 * the same way. fromJson maps each known key to a field, skips unknown ones and records seen keys
 * in a bit mask, which then picks between the plain constructor and the one that fills in
 * defaults. toJson writes email, content and subject in that order.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendEmailParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "content", "subject")

    /**
     * All three properties are plain nullable Strings, so this one adapter reads and writes every
     * field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<SendEmailParams>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SendEmailParams").append(')') }

    override fun fromJson(reader: JsonReader): SendEmailParams {
        var email: String? = null
        var content: String? = null
        var subject: String? = null
        // Each bit still set marks a property missing from the JSON, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null here sets the field to null but still clears its bit, so it
                    // counts as present.
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, meaning all three keys were seen and the primary
        // constructor gets every value.
        if (mask0 == -8) {
            return SendEmailParams(
                    email = email,
                    content = content,
                    subject = subject
            )
        }
        // Reached when a key is missing: JSON with only email gives mask0 = -1 and 1.inv() = -2,
        // leaving bits 2 and 4 set, so content and subject take their defaults.
        val localConstructor: Constructor<SendEmailParams> = this.constructorRef
                ?: SendEmailParams::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(email, content, subject, mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: SendEmailParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable"
                  + " values.")
        } else {
            writer.beginObject()
            writer.name("email")
            nullableStringAdapter.toJson(writer, value_.email)
            writer.name("content")
            nullableStringAdapter.toJson(writer, value_.content)
            writer.name("subject")
            nullableStringAdapter.toJson(writer, value_.subject)
            writer.endObject()
        }
    }
}
