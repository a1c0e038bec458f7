/*
 * Reads and writes OblenoAdZone with Moshi, dispatching keys by their index in a fixed options
 * list and delegating each value to a String, Int or Long adapter. fromJson records in a bitmask
 * which optional keys appeared. When both did, it calls the primary constructor. Otherwise it
 * calls the synthetic defaults constructor through reflection, so Kotlin fills the missing values
 * with their declared defaults. That constructor is looked up on first need and cached. toJson
 * names zoneId, maxAds and maxDuration in that order.
 */
package com.obleno.core.adFetcher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OblenoAdZoneJsonAdapter(moshi: Moshi) : JsonAdapter<OblenoAdZone>() {

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first uses
     * may each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OblenoAdZone>? = null

    /**
     * selectName returns 0, 1 or 2 by position in this list, picking the branch in fromJson, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "maxAds", "maxDuration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "zoneId")

    /**
     * Boxed Java types are requested because these properties accept null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxAds")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "maxDuration")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(OblenoAdZone)")
    }

    override fun fromJson(reader: JsonReader): OblenoAdZone {
        reader.beginObject()
        // Bits are cleared for every optional property that was present
        var mask = -1
        var zoneId: String? = null
        var maxAds: Int? = null
        var maxDuration: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null zoneId throws here, while an absent one fails only after the
                // object ends, through missingProperty.
                0 -> zoneId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                1 -> {
                    // A present key clears its bit even when its value is null, so an explicit
                    // null is kept rather than replaced by the default.
                    maxAds = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    maxDuration = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the 2 and 4 bits cleared is -7, so this holds only when both optional keys were
        // present; with only maxAds present the mask is -3 and the defaults constructor supplies
        // maxDuration.
        if (mask == -7) {
            return OblenoAdZone(
                zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                maxAds,
                maxDuration
            )
        }
        // Some optional properties are missing, so the defaults constructor is used
        val localConstructor = this.constructorRef
            ?: OblenoAdZone::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask tell the synthetic constructor which arguments to replace with
        // defaults, and the final null fills its marker parameter.
        return localConstructor.newInstance(
            zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            maxAds,
            maxDuration,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OblenoAdZone?) {
        // Null values are rejected here; writing null needs the adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.name("maxAds")
        nullableIntAdapter.toJson(writer, value_.maxAds)
        writer.name("maxDuration")
        nullableLongAdapter.toJson(writer, value_.maxDuration)
        writer.endObject()
    }
}
