/*
 * Reads and writes GpsModel as a JSON object whose keys match its property names, passing each
 * value to an adapter obtained from Moshi. fromJson gathers values into nullable locals while keys
 * arrive in any order, then builds the model, throwing if a required number is absent or null.
 * toJson writes all nine keys in one fixed order.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GpsModelJsonAdapter(moshi: Moshi) : JsonAdapter<GpsModel>() {

    /**
     * The position of each key here is the index that selectName returns, so reordering this list
     * without changing the when branches in fromJson would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "long", "alt", "speed", "epoch", "hAccuracy", "vAccuracy", "provider", "placemarksGeocode")

    /**
     * This one adapter is shared by lat, long, alt, speed and hAccuracy, not only lat.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "lat")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "epoch")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null is accepted for vAccuracy instead
     * of being read as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "vAccuracy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "provider")

    /**
     * Generics are erased at runtime, so the List<PlacemarksGeocodeModel> type is built explicitly
     * to let Moshi find the element adapter.
     */
    private val nullableListOfPlacemarksGeocodeModelAdapter: JsonAdapter<List<PlacemarksGeocodeModel>?> =
        moshi.adapter<List<PlacemarksGeocodeModel>?>(
            Types.newParameterizedType(List::class.java,
                PlacemarksGeocodeModel::class.java),
            emptySet(), "placemarksGeocode")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append("(GpsModel)")
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one. An explicit null for a
     * required key throws at once through unexpectedNull, before the missing-property checks
     * below.
     */
    override fun fromJson(reader: JsonReader): GpsModel {
        var lat: Double? = null
        var long: Double? = null
        var alt: Double? = null
        var speed: Double? = null
        var epoch: Long? = null
        var hAccuracy: Double? = null
        var vAccuracy: Double? = null
        var provider: String? = null
        var placemarksGeocode: List<PlacemarksGeocodeModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lat",
                    "lat",
                    reader)
                1 -> long = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("long",
                    "long",
                    reader)
                2 -> alt = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("alt",
                    "alt",
                    reader)
                3 -> speed = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("speed",
                    "speed",
                    reader)
                4 -> epoch = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("epoch",
                    "epoch",
                    reader)
                5 -> hAccuracy = doubleAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("hAccuracy",
                    "hAccuracy",
                    reader)
                // Optional values may be null, and they stay null when their key never appears.
                6 -> vAccuracy = nullableDoubleAdapter.fromJson(reader)
                7 -> provider = nullableStringAdapter.fromJson(reader)
                8 -> placemarksGeocode = nullableListOfPlacemarksGeocodeModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in property order. For example, input {"lat":1.0,"long":2.0}
        // passes lat and long and then throws missingProperty for alt.
        return GpsModel(lat = lat ?: throw com.squareup.moshi.internal.Util.missingProperty("lat",
            "lat",
            reader),
            long = long ?: throw com.squareup.moshi.internal.Util.missingProperty("long",
                "long",
                reader),
            alt = alt ?: throw com.squareup.moshi.internal.Util.missingProperty("alt", "alt", reader),
            speed = speed ?: throw com.squareup.moshi.internal.Util.missingProperty("speed",
                "speed",
                reader),
            epoch = epoch ?: throw com.squareup.moshi.internal.Util.missingProperty("epoch",
                "epoch",
                reader),
            hAccuracy = hAccuracy ?: throw com.squareup.moshi.internal.Util.missingProperty("hAccuracy",
                "hAccuracy",
                reader),
            vAccuracy = vAccuracy,
            provider = provider,
            placemarksGeocode = placemarksGeocode)
    }

    /**
     * A nullable GpsModel must be wrapped with nullSafe() before writing; otherwise a null value
     * throws here.
     */
    override fun toJson(writer: JsonWriter, value_: GpsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("long")
        doubleAdapter.toJson(writer, value_.long)
        writer.name("alt")
        doubleAdapter.toJson(writer, value_.alt)
        writer.name("speed")
        doubleAdapter.toJson(writer, value_.speed)
        writer.name("epoch")
        longAdapter.toJson(writer, value_.epoch)
        writer.name("hAccuracy")
        doubleAdapter.toJson(writer, value_.hAccuracy)
        writer.name("vAccuracy")
        nullableDoubleAdapter.toJson(writer, value_.vAccuracy)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("placemarksGeocode")
        nullableListOfPlacemarksGeocodeModelAdapter.toJson(writer, value_.placemarksGeocode)
        writer.endObject()
    }
}
