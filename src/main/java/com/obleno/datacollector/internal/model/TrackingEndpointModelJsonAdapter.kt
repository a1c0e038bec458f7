/*
 * Converts TrackingEndpointModel to and from a JSON object with the keys "headerFields" and "gps",
 * using Moshi. fromJson walks the object once, matches each key against the options table, hands
 * the value to that property's nested adapter, and builds the model after endObject. toJson writes
 * both keys in a fixed order. Both nested adapters come from the Moshi instance passed to the
 * constructor, so nested types are resolved with the same configuration.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackingEndpointModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingEndpointModel>() {
    /**
     * Index order here is what selectName returns: 0 for headerFields, 1 for gps, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerFields", "gps")

    private val headerFieldsModelAdapter: JsonAdapter<HeaderFieldsModel> =
        moshi.adapter<HeaderFieldsModel>(HeaderFieldsModel::class.java,
            emptySet(), "headerFields")

    private val nullableGpsModelAdapter: JsonAdapter<GpsModel?> =
        moshi.adapter<GpsModel?>(GpsModel::class.java, emptySet(), "gps")

    /**
     * Capacity 43 is the exact output length: 21 characters of prefix, 21 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("TrackingEndpointModel").append(')')
	}

    override fun fromJson(reader: JsonReader): TrackingEndpointModel {
        var headerFields: HeaderFieldsModel? = null
        var gps: GpsModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for headerFields fails here at once, and a repeated key
                // simply overwrites the earlier value.
                0 -> headerFields = headerFieldsModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("headerFields", "headerFields", reader)
                1 -> gps = nullableGpsModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent headerFields key is only detected after the whole object has been consumed,
        // while gps may stay null.
        return TrackingEndpointModel(
            headerFields = headerFields ?: throw Util.missingProperty("headerFields",
                "headerFields", reader),
            gps = gps
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingEndpointModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerFields")
        headerFieldsModelAdapter.toJson(writer, value_.headerFields)
        writer.name("gps")
        nullableGpsModelAdapter.toJson(writer, value_.gps)
        writer.endObject()
    }
}
