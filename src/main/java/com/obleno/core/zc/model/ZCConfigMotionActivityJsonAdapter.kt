/*
 * Reads and writes ZCConfigMotionActivity as a JSON object with the single key
 * maxNumberOfActivities, using the Int adapter from Moshi. fromJson records in a mask whether the
 * key appeared. If it did, fromJson calls the constructor directly. Otherwise it calls the cached
 * defaults constructor, so the value falls back to 100.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZCConfigMotionActivityJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ZCConfigMotionActivity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maxNumberOfActivities")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxNumberOfActivities")

    @Volatile
    private var constructorRef: Constructor<ZCConfigMotionActivity>? = null

    override fun fromJson(reader: JsonReader): ZCConfigMotionActivity {
        var maxNumberOfActivities: Int? = 0
        // Bit 0 set means maxNumberOfActivities still needs its default, and the 0 above is only a
        // placeholder.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    maxNumberOfActivities = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfActivities",
                        "maxNumberOfActivities", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For an empty object the mask stays -1, so the reflective path builds an instance holding
        // the default 100.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with default values are non-null, call the constructor
            return ZCConfigMotionActivity(maxNumberOfActivities as Int)
        } else {
            // Reflectively invoke the synthetic defaults constructor (obtain and cache constructor reference on first reflection)
            val localConstructor: Constructor<ZCConfigMotionActivity> = constructorRef ?:
                ZCConfigMotionActivity::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The arguments follow the synthetic constructor's order: the value, then the mask,
            // then null for the marker.
            return localConstructor.newInstance(
                    maxNumberOfActivities,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZCConfigMotionActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when it equals the default, so the output never leaves
        // it out.
        writer.name("maxNumberOfActivities")
        intAdapter.toJson(writer, value_.maxNumberOfActivities)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZCConfigMotionActivity)"
}
