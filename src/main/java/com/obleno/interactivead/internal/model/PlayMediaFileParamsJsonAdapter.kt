/*
 * Converts PlayMediaFileParams to and from a JSON object for Moshi. fromJson matches each key
 * against the options table, reads its value with that field's adapter and clears one mask bit per
 * key seen. The mask then picks between the plain constructor and the default-filling one. toJson
 * writes the three keys in fixed order with the same adapters.
 */
package com.obleno.interactivead.internal.model

import com.obleno.interactivead.internal.model.helper.DataString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayMediaFileParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PlayMediaFileParams>() {
    /**
     * Order matters: selectName returns the index of the matched name in this list, which the when
     * branches in fromJson rely on, so 0 is mediaFile and 2 is mediaFileDuration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediaFile",
            "interactiveInfo", "mediaFileDuration")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mediaFile")

    /**
     * Kept apart from nullableStringAdapter because the DataString qualifier can make Moshi pick a
     * different adapter for interactiveInfo.
     */
    private val nullableStringAtDataStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(DataString()), "interactiveInfo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "mediaFileDuration")

    /**
     * Looked up once by reflection and reused; Volatile makes a constructor stored by one thread
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlayMediaFileParams>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PlayMediaFileParams").append(')') }

    override fun fromJson(reader: JsonReader): PlayMediaFileParams {
        var mediaFile: String? = null
        var interactiveInfo: String? = null
        var mediaFileDuration: Long = 0
        // Each bit still set marks a property missing from the JSON, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mediaFile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    interactiveInfo = nullableStringAtDataStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The property is a non-null Long, so a JSON null fails here instead of
                    // becoming 0.
                    mediaFileDuration = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mediaFileDuration", "mediaFileDuration",
                                reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 1, 2 and 4 leaves -8, so every key was present and
        // the constructor needs no defaults.
        if (mask0 == -8) {
            return PlayMediaFileParams(
                    mediaFile = mediaFile,
                    interactiveInfo = interactiveInfo,
                    mediaFileDuration = mediaFileDuration
            )
        }
        // Kotlin's default-argument constructor takes the three values plus the mask and a marker;
        // each set bit makes it use the declared default, so a missing mediaFileDuration becomes
        // 0.
        val localConstructor: Constructor<PlayMediaFileParams> = this.constructorRef
                ?: PlayMediaFileParams::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(mediaFile, interactiveInfo, mediaFileDuration, mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: PlayMediaFileParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable"
                  + " values.")
        } else {
            writer.beginObject()
            writer.name("mediaFile")
            nullableStringAdapter.toJson(writer, value_.mediaFile)
            writer.name("interactiveInfo")
            nullableStringAtDataStringAdapter.toJson(writer, value_.interactiveInfo)
            writer.name("mediaFileDuration")
            longAdapter.toJson(writer, value_.mediaFileDuration)
            writer.endObject()
        }
    }
}
