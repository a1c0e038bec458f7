/*
 * Reads and writes InAppNotificationParams, whose title and buttons are both optional. No field is
 * checked for presence, so even {} gives params with a null title and null buttons. title goes
 * through Moshi's InAppTitle adapter and buttons through its adapter for List<InAppButton>.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InAppNotificationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotificationParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "buttons")

    /**
     * A nullable adapter, so "title": null is accepted and leaves the title null.
     */
    private val nullableInAppTitleAdapter: JsonAdapter<InAppTitle?> =
        moshi.adapter(InAppTitle::class.java, emptySet(), "title")

    /**
     * The parameterized List<InAppButton> type lets Moshi read each element with the button
     * adapter.
     */
    private val nullableListOfInAppButtonAdapter: JsonAdapter<List<InAppButton>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InAppButton::class.java), emptySet(), "buttons")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InAppNotificationParams").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppNotificationParams {
        var title: InAppTitle? = null
        var buttons: List<InAppButton>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableInAppTitleAdapter.fromJson(reader)
                // Each array element is read as an InAppButton, so one element with no id fails
                // the whole params object.
                1 -> buttons = nullableListOfInAppButtonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Other keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are passed even when null, and null is also their declared default.
        return InAppNotificationParams(title = title, buttons = buttons)
    }

    override fun toJson(writer: JsonWriter, value_: InAppNotificationParams?) {
        // A null value throws unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableInAppTitleAdapter.toJson(writer, value_.title)
        writer.name("buttons")
        nullableListOfInAppButtonAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }
}
