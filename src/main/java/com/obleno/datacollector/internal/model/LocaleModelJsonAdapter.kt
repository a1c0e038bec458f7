/*
 * Converts LocaleModel to and from a JSON object with Moshi, using six required fields: five
 * strings and one integer. When reading, each key is matched against a fixed name table, and the
 * returned index picks the local variable that receives the value. Unknown keys are discarded.
 * Once the object closes, every field must have been seen, or an exception is thrown before any
 * LocaleModel is built. When writing, all six keys are emitted in one fixed order. One String
 * adapter and one Int adapter, both taken from the Moshi instance, are shared across the fields.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocaleModelJsonAdapter(moshi: Moshi) : JsonAdapter<LocaleModel>() {
    /**
     * The order of names is significant: selectName returns the position in this list, and the
     * when branches 0 to 5 rely on it, so "country" yields 2 and "gmt" yields 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("locale", "lang", "country", "currency", "dstOffset", "gmt")

    /**
     * This single String adapter is reused for locale, lang, country, currency and gmt alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "locale")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dstOffset")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LocaleModel").append(')')
    }

    /**
     * Each local starts as null, so null after the loop means the key never appeared. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): LocaleModel {
        var locale: String? = null
        var lang: String? = null
        var country: String? = null
        var currency: String? = null
        var dstOffset: Int? = null
        var gmt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locale = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, which is a different
                    // error from the missingProperty raised when the key is absent.
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }
                }
                1 -> {
                    lang = stringAdapter.fromJson(reader)
                    if (lang == null) {
                        throw Util.unexpectedNull("lang", "lang", reader)
                    }
                }
                2 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }
                4 -> {
                    dstOffset = intAdapter.fromJson(reader)
                    if (dstOffset == null) {
                        throw Util.unexpectedNull("dstOffset", "dstOffset", reader)
                    }
                }
                5 -> {
                    gmt = stringAdapter.fromJson(reader)
                    if (gmt == null) {
                        throw Util.unexpectedNull("gmt", "gmt", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown key and its whole value are consumed, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run in a fixed order, so the first absent field is the one reported.
        // For example, if both lang and gmt are missing, the error names lang.
        if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader)
        }
        if (lang == null) {
            throw Util.missingProperty("lang", "lang", reader)
        }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (dstOffset == null) {
            throw Util.missingProperty("dstOffset", "dstOffset", reader)
        }
        if (gmt == null) {
            throw Util.missingProperty("gmt", "gmt", reader)
        }
        return LocaleModel(
            locale = locale,
            lang = lang,
            country = country,
            currency = currency,
            dstOffset = dstOffset,
            gmt = gmt
        )
    }

    /**
     * A null model is rejected outright. Nullable values need the nullSafe wrapper that the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: LocaleModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every value passed to the
        // adapters is non-null.
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("dstOffset")
        intAdapter.toJson(writer, value_.dstOffset)
        writer.name("gmt")
        stringAdapter.toJson(writer, value_.gmt)
        writer.endObject()
    }
}
