/*
 * Converts ZCConfigGeneral to and from JSON with Moshi, using one delegate adapter per property.
 * fromJson skips unknown keys and clears a bit in a mask for each known key it reads. If all four
 * keys were read, it calls the primary constructor directly. Otherwise it calls a reflectively
 * found default-arguments constructor, cached in constructorRef, and passes the mask so that
 * unread properties get their declared defaults. toJson writes the four properties in a fixed
 * order.
 */
package com.obleno.core.zc.model

import com.obleno.core.json.AdapterHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZCConfigGeneralJsonAdapter(moshi: Moshi) : JsonAdapter<ZCConfigGeneral>() {
    /**
     * Cached default-arguments constructor. It is volatile so other threads see it once it is set,
     * and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ZCConfigGeneral>? = null
    /**
     * The key order here fixes the indexes 0 to 3 that selectName returns, so any reordering must
     * be mirrored in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "motionActivity", "sessionIdLifetime", "userAgentType")
    private val zCConfigLocationAdapter: JsonAdapter<ZCConfigLocation> = AdapterHelper.adapter(moshi, ZCConfigLocation::class.java, "location", "moshi.adapter(ZCConfigLo\u2026, emptySet(), \"location\")")
    private val zCConfigMotionActivityAdapter: JsonAdapter<ZCConfigMotionActivity> = AdapterHelper.adapter(moshi, ZCConfigMotionActivity::class.java, "motionActivity", "moshi.adapter(ZCConfigMo\u2026ySet(), \"motionActivity\")")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = AdapterHelper.adapter(moshi, Double::class.javaObjectType, "sessionIdLifetime", "moshi.adapter(Double::cl\u2026t(), \"sessionIdLifetime\")")
    private val nullableStringAdapter: JsonAdapter<String?> = AdapterHelper.adapter(moshi, String::class.java, "userAgentType", "moshi.adapter(String::cl\u2026tySet(), \"userAgentType\")")
    override fun toString(): String = "GeneratedJsonAdapter(ZCConfigGeneral)"
    override fun fromJson(reader: JsonReader): ZCConfigGeneral {
        reader.beginObject()
        var location: ZCConfigLocation? = null
        var motionActivity: ZCConfigMotionActivity? = null
        var sessionIdLifetime: Double? = null
        var userAgentType: String? = null
        // Each bit marks a property that was not read and takes its default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This property is non-null, so an explicit JSON null fails here instead of
                    // falling back to the default.
                    location = zCConfigLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    motionActivity = zCConfigMotionActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("motionActivity", "motionActivity", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // This property is nullable, and an explicit null still clears the bit, so the
                    // property stays null instead of taking its 0.0 default.
                    sessionIdLifetime = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userAgentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every key was read. If only location and
        // userAgentType appear, mask0 ends as -1 and ~1 and ~8, which is -10, and the reflective
        // path below is taken.
        if (mask0 == -16) {
            return ZCConfigGeneral(location as ZCConfigLocation, motionActivity as ZCConfigMotionActivity, sessionIdLifetime, userAgentType)
        }
        val localConstructor: Constructor<ZCConfigGeneral> = this.constructorRef
            ?: ZCConfigGeneral::class.java.getDeclaredConstructor(ZCConfigLocation::class.java, ZCConfigMotionActivity::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor replaces every parameter whose bit is still set with its default, so the
        // null locals passed for those are ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(location, motionActivity, sessionIdLifetime, userAgentType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ZCConfigGeneral?) {
        if (value == null) {
            // A null top-level value is rejected here; callers that need null must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
        writer.beginObject()
        writer.name("location")
        zCConfigLocationAdapter.toJson(writer, value.location)
        writer.name("motionActivity")
        zCConfigMotionActivityAdapter.toJson(writer, value.motionActivity)
        writer.name("sessionIdLifetime")
        nullableDoubleAdapter.toJson(writer, value.sessionIdLifetime)
        writer.name("userAgentType")
        nullableStringAdapter.toJson(writer, value.userAgentType)
        writer.endObject()
    }
}
