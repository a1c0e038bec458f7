/*
 * Reads and writes WifiModel as a JSON object with the keys connected, state and ssid through
 * Moshi. fromJson matches each key against a prebuilt options table and hands values to the shared
 * Boolean and nullable String adapters. It also records in a bitmask which optional fields
 * appeared. When both optional fields were read, it calls the primary constructor directly.
 * Otherwise it reflectively calls the defaults constructor, which is looked up once and cached
 * across calls.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "RedundantNullableReturnType")
internal class WifiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WifiModel>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is connected, 1 is state and 2
     * is ssid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connected", "state",
            "ssid")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "connected")

    /**
     * This one instance serves both state and ssid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "state")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WifiModel>? = null

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("WifiModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WifiModel? {
        var connected: Boolean? = null
        var state: String? = null
        var ssid: String? = null
        // All bits start set; reading state clears bit value 2 and reading ssid clears bit value
        // 4, marking those parameters as supplied rather than defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for connected fails here, while an absent key fails
                    // after the loop.
                    connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connected",
                            "connected", reader)
                }
                1 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ssid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 4 cleared is -7, so both optional fields were present. For example,
        // reading only state leaves -3 and takes the reflective path.
        if (mask0 == -7) {
            return WifiModel(
                connected = connected ?: throw Util.missingProperty("connected",
                        "connected", reader),
                state = state,
                ssid = ssid
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WifiModel> = this.constructorRef ?:
                    WifiModel::class.java.getDeclaredConstructor(Boolean::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to fill from their declared
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                connected ?: throw Util.missingProperty("connected", "connected",
                        reader),
                state,
                ssid,
                mask0,
                null
            )
        }
    }

    /**
     * A null model is rejected here, so nullable values must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: WifiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connected")
        booleanAdapter.toJson(writer, value.connected)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value.ssid)
        writer.endObject()
    }
}
