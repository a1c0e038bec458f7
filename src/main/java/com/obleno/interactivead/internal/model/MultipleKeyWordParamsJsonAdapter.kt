/*
 * Reads and writes MultipleKeyWordParams. keyword is a required list of strings, action is an
 * optional ActionTypeData, and id is an optional int. Because id has a default in the data class,
 * fromJson chooses between two constructor calls depending on whether an id was read.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MultipleKeyWordParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleKeyWordParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "keyword", "action")

    /**
     * The primitive int adapter reads a JSON number and rejects a non-integral one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keyword")

    private val nullableActionTypeDataAdapter: JsonAdapter<ActionTypeData?> =
        moshi.adapter(ActionTypeData::class.java, emptySet(), "action")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MultipleKeyWordParams").append(')')
    }

    override fun fromJson(reader: JsonReader): MultipleKeyWordParams {
        var id: Int? = null
        var keyword: List<String>? = null
        var action: ActionTypeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null throws instead of falling back to the default; only an
                // absent id selects the default.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null keyword throws; an empty array is accepted as an empty list.
                1 -> keyword = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                // A null or absent action stays null.
                2 -> action = nullableActionTypeDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // keyword is checked only after the object ends, so an object without it fails even when
        // id and action were read.
        val keywordValue = keyword ?: throw Util.missingProperty("keyword", "keyword", reader)
        // An absent id keeps the declared default.
        return if (id == null) {
            // For {"keyword":["yes"]} this call gives id -1.
            MultipleKeyWordParams(keyword = keywordValue, action = action)
        } else {
            // For {"id":3,"keyword":["yes"]} this call gives id 3.
            MultipleKeyWordParams(id = id, keyword = keywordValue, action = action)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultipleKeyWordParams?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is written every time, including -1, so reading the output back gives the same id.
        intAdapter.toJson(writer, value_.id)
        writer.name("keyword")
        listOfStringAdapter.toJson(writer, value_.keyword)
        writer.name("action")
        nullableActionTypeDataAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
