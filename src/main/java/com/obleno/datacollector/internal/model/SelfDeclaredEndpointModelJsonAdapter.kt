/*
 * Converts SelfDeclaredEndpointModel to and from a JSON object with the keys "headerFields" and
 * "selfDeclared". Reading walks the object's keys once, keeps the last value seen for each known
 * key and skips unknown keys. It builds the model only after the closing brace, when both values
 * must be present. Writing emits both keys in a fixed order and hands the nested object to a
 * HeaderFieldsModel adapter taken from the same Moshi instance.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelfDeclaredEndpointModelJsonAdapter(moshi: Moshi) : JsonAdapter<SelfDeclaredEndpointModel>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches below: 0 is headerFields and 1 is selfDeclared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerFields", "selfDeclared")

    private val headerFieldsModelAdapter: JsonAdapter<HeaderFieldsModel> =
        moshi.adapter(HeaderFieldsModel::class.java, emptySet(), "headerFields")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "selfDeclared")

    override fun fromJson(reader: JsonReader): SelfDeclaredEndpointModel {
        reader.beginObject()

        var headerFields: HeaderFieldsModel? = null
        var selfDeclared: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull, which
                // is a different error from a key that is absent and reported after the loop by
                // missingProperty.
                0 -> headerFields = headerFieldsModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("headerFields", "headerFields", reader)
                1 -> selfDeclared = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selfDeclared", "selfDeclared", reader)
                -1 -> {
                    // For an unknown key, the name and its whole value, even a nested one, are
                    // discarded so parsing can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SelfDeclaredEndpointModel(
            headerFields = headerFields ?: throw Util.missingProperty("headerFields", "headerFields", reader),
            selfDeclared = selfDeclared ?: throw Util.missingProperty("selfDeclared", "selfDeclared", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SelfDeclaredEndpointModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()

            writer.name("headerFields")
            headerFieldsModelAdapter.toJson(writer, value.headerFields)

            writer.name("selfDeclared")
            stringAdapter.toJson(writer, value.selfDeclared)

            writer.endObject()
        }
    }

    /**
     * The capacity 47 is the exact output length: 21 for "GeneratedJsonAdapter(", 25 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")

        append("SelfDeclaredEndpointModel")

        append(')')
    }
}
