/*
 * Converts ZCConfigPodcast to and from a JSON object with the keys "disableClientSideReporting"
 * and "rad". Each value is read and written by an adapter obtained from the shared Moshi instance.
 * While reading, a bit mask records which keys appeared. If both appeared, the plain constructor
 * is called; otherwise the Kotlin default-arguments constructor is used, so omitted properties
 * take their declared defaults. Writing always emits both keys.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZCConfigPodcastJsonAdapter(moshi: Moshi) : JsonAdapter<ZCConfigPodcast>() {
    /**
     * The order of these keys fixes the indices that selectName returns: 0 for
     * "disableClientSideReporting" and 1 for "rad".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disableClientSideReporting", "rad")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disableClientSideReporting")

    private val radModelAdapter: JsonAdapter<ZCConfigPodcast.RadModel> =
            moshi.adapter(ZCConfigPodcast.RadModel::class.java, emptySet(), "rad")

    /**
     * This is looked up by reflection on the first read that lacks a key, then reused; concurrent
     * first reads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ZCConfigPodcast>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(${"ZCConfigPodcast"})"

    override fun fromJson(reader: JsonReader): ZCConfigPodcast? {
        var disableClientSideReporting: Boolean? = false
        var rad: ZCConfigPodcast.RadModel? = null
        // Every bit starts set and each key read clears its own bit, so a bit still set marks a
        // property to default. Reading only "disableClientSideReporting" leaves -1 and -2 = -2,
        // while reading both leaves -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an error naming the property, rather
                    // than falling back to the default.
                    disableClientSideReporting = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disableClientSideReporting",
                                    "disableClientSideReporting", reader)

                    mask0 = mask0 and -2
                }
                1 -> {
                    rad = radModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rad", "rad", reader)

                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // The value -4 has bits 0 and 1 both clear, meaning every property came from the JSON.
        if (mask0 == -4) {

            return ZCConfigPodcast(
                    disableClientSideReporting = disableClientSideReporting!!,
                    rad = rad as ZCConfigPodcast.RadModel
            )
        } else {
            val localConstructor: Constructor<ZCConfigPodcast> = this.constructorRef ?:
                    ZCConfigPodcast::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            ZCConfigPodcast.RadModel::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Values for absent keys are passed but ignored, because their set mask bits tell the
            // constructor to use the defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    disableClientSideReporting,
                    rad,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZCConfigPodcast?) {
        // Null input throws, so callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("disableClientSideReporting")
        booleanAdapter.toJson(writer, value_.disableClientSideReporting)
        writer.name("rad")
        radModelAdapter.toJson(writer, value_.rad)
        writer.endObject()
    }
}
