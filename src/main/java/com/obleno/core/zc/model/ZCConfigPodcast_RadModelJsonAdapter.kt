/*
 * Converts ZCConfigPodcast.RadModel to and from a JSON object with five keys: a boolean "enabled",
 * two doubles for the submission and expiration intervals, an int "batchSize" and a string-keyed
 * map "requestHeaderFields". Each value goes through an adapter obtained once from Moshi, and one
 * double adapter serves both interval fields. While reading, a bit mask tracks which of the five
 * keys appeared. If all appeared, the plain constructor is used; otherwise the default-arguments
 * constructor receives the mask so that missing properties take their defaults. Writing emits all
 * five keys in a fixed order.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZCConfigPodcast_RadModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ZCConfigPodcast.RadModel>() {
    /**
     * Indices 0 to 4 follow this order and line up with the when branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "submissionTimeInterval", "batchSize",
            "expirationTimeInterval", "requestHeaderFields")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
                    "submissionTimeInterval")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "batchSize")

    /**
     * The map values are typed Any, so nested JSON values are decoded into Moshi's untyped forms
     * such as maps, lists, strings, doubles and booleans.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    Any::class.java), emptySet(), "requestHeaderFields")

    /**
     * This is cached after the first read that misses a key; a race on first use only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ZCConfigPodcast.RadModel>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(${"ZCConfigPodcast.RadModel"})"

    override fun fromJson(reader: JsonReader): ZCConfigPodcast.RadModel? {
        // These starting values are placeholders: when a key is missing its mask bit stays set,
        // and the constructor replaces the value with the property's default.
        var enabled: Boolean? = false
        var submissionTimeInterval: Double? = 0.0
        var batchSize: Int? = 0
        var expirationTimeInterval: Double? = 0.0
        var requestHeaderFields: Map<String, Any>? = null
        // Bit n, for n from 0 to 4, stays set until key n is read. Each branch clears its bit by
        // and-ing with the complement: -2, -3, -5, -9 and -17 for bits 0 through 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of these properties throws instead of using
                    // the default.
                    enabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)

                    mask0 = mask0 and -2
                }
                1 -> {
                    submissionTimeInterval =
                            doubleAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("submissionTimeInterval",
                                            "submissionTimeInterval", reader)

                    mask0 = mask0 and -3
                }
                2 -> {
                    batchSize = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("batchSize", "batchSize", reader)

                    mask0 = mask0 and -5
                }
                3 -> {
                    expirationTimeInterval = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expirationTimeInterval",
                                    "expirationTimeInterval", reader)

                    mask0 = mask0 and -9
                }
                4 -> {
                    // A JSON null map is rejected as well, while an empty object yields an empty
                    // map.
                    requestHeaderFields = mapOfStringAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requestHeaderFields",
                                    "requestHeaderFields", reader)

                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // The value -32 has bits 0 to 4 all clear, so all five keys were read. If only "batchSize"
        // is absent, the mask ends at -32 or 4 = -28 and the default path runs.
        if (mask0 == -32) {

            return ZCConfigPodcast.RadModel(
                    enabled = enabled!!,
                    submissionTimeInterval = submissionTimeInterval!!,
                    batchSize = batchSize!!,
                    expirationTimeInterval = expirationTimeInterval!!,
                    requestHeaderFields = requestHeaderFields as Map<String, Any>
            )
        } else {
            // The parameter types must match the constructor exactly: the five properties in
            // order, the Int mask and the marker type, with MutableMap standing for the Map
            // property.
            val localConstructor: Constructor<ZCConfigPodcast.RadModel> =
                    this.constructorRef ?:
                    ZCConfigPodcast.RadModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, MutableMap::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    enabled,
                    submissionTimeInterval,
                    batchSize,
                    expirationTimeInterval,
                    requestHeaderFields,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZCConfigPodcast.RadModel?) {
        // Null input throws, so callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("submissionTimeInterval")
        doubleAdapter.toJson(writer, value_.submissionTimeInterval)
        writer.name("batchSize")
        intAdapter.toJson(writer, value_.batchSize)
        writer.name("expirationTimeInterval")
        doubleAdapter.toJson(writer, value_.expirationTimeInterval)
        writer.name("requestHeaderFields")
        // The map is written through the same Any-valued adapter, so each entry is serialized
        // according to its runtime type.
        mapOfStringAnyAdapter.toJson(writer, value_.requestHeaderFields)
        writer.endObject()
    }
}
