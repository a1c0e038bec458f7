/*
 * Reads and writes the ten-field speech configuration as a JSON object through Moshi, passing each
 * value to a child adapter built once in the constructor. Reading walks the object key by key and
 * records each key that appeared by clearing a bit in an integer mask. It then calls the primary
 * constructor when every key was present, or otherwise calls the Kotlin defaults constructor
 * through reflection so that absent keys take the class's declared defaults. The reflected
 * constructor is cached in a field shared across calls. Writing emits all ten keys in a fixed
 * order.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpeechParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechParams>() {
    /**
     * selectName returns the index of a key in this list, and that index picks both the when
     * branch and the mask bit (index n clears bit n). Reordering these keys without updating both
     * would assign values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "triggerKeyword", "multipleKeywords", "language", "silenceStartPosition",
            "silenceDuration", "variableListening", "extendableTimeInMillis",
            "initialInactivityTimeInMillis", "vibrate", "isExtendedAd",
        )

    /**
     * The trailing string in each moshi.adapter call is a field name used only for error
     * reporting. nullableLongAdapter, longAdapter and booleanAdapter are each shared by two
     * properties even though each names only one.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "triggerKeyword",
        )

    private val nullableListOfMultipleKeyWordParamsAdapter: JsonAdapter<List<MultipleKeyWordParams>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MultipleKeyWordParams::class.java),
            emptySet(), "multipleKeywords",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "language")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "silenceStartPosition")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "variableListening")

    /**
     * Primitive-typed adapters back the properties whose constructor parameters are non-null;
     * fromJson turns a null result from them into an error.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "extendableTimeInMillis")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "vibrate")

    /**
     * Starts null and is set on the first read that misses a key. Volatile makes a stored
     * constructor visible to other threads; two threads racing may both look it up, and the last
     * write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SpeechParams>? = null
    /**
     * The capacity of 34 is the exact output length: 21 characters of prefix, 12 of type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("SpeechParams").append(')')
        }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SpeechParams {
        var triggerKeyword: List<String>? = null
        var multipleKeywords: List<MultipleKeyWordParams>? = null
        var language: String? = null
        var silenceStartPosition: Long? = null
        var silenceDuration: Long? = null
        var variableListening: Boolean? = null
        var extendableTimeInMillis: Long? = 0L
        var initialInactivityTimeInMillis: Long? = 0L
        var vibrate: Boolean? = false
        var isExtendedAd: Boolean? = false

        // Every bit starts set. Bits 10 and up are never cleared, so when all ten keys are present
        // the mask ends at 0xfffffc00.
        var mask0 = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key is read again, so its last value wins. An explicit JSON null for
                // options 0 to 5 still clears the bit, so that null replaces the declared default.
                0 -> {
                    triggerKeyword =
                        nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    multipleKeywords =
                        nullableListOfMultipleKeyWordParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    silenceStartPosition = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    silenceDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    variableListening = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                // For options 6 to 9, a null result raises a JsonDataException naming the property
                // and the reader path instead of storing null.
                6 -> {
                    extendableTimeInMillis =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "extendableTimeInMillis",
                                "extendableTimeInMillis", reader,
                            )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    initialInactivityTimeInMillis =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "initialInactivityTimeInMillis",
                                "initialInactivityTimeInMillis", reader,
                            )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    vibrate = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vibrate", "vibrate", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    isExtendedAd = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isExtendedAd", "isExtendedAd", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input holding only language and vibrate clears bits 2 and 8, which gives
        // 0xfffffefb. That value differs, so the reflective branch runs and the other eight
        // properties take their declared defaults. On the direct path every !! operand was
        // assigned by a branch that rejects null.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SpeechParams(
                triggerKeyword = triggerKeyword,
                multipleKeywords = multipleKeywords,
                language = language,
                silenceStartPosition = silenceStartPosition,
                silenceDuration = silenceDuration,
                variableListening = variableListening,
                extendableTimeInMillis = extendableTimeInMillis!!,
                initialInactivityTimeInMillis = initialInactivityTimeInMillis!!,
                vibrate = vibrate!!,
                isExtendedAd = isExtendedAd!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SpeechParams> =
                this.constructorRef ?: SpeechParams::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Boolean::class.javaObjectType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments follow the getDeclaredConstructor signature: the ten properties, then
            // the mask, in which a set bit tells the constructor to use that property's default,
            // then null for the marker. The lookup only finds the constructor while its parameter
            // types match the class's property types exactly.
            return localConstructor.newInstance(
                triggerKeyword,
                multipleKeywords,
                language,
                silenceStartPosition,
                silenceDuration,
                variableListening,
                extendableTimeInMillis,
                initialInactivityTimeInMillis,
                vibrate,
                isExtendedAd,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: SpeechParams?,
    ) {
        // A null top-level value is rejected here rather than written. Callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All ten names are written in a fixed order whatever the values are. For the six nullable
        // properties, the writer's null-serialization setting decides whether a name with a null
        // value appears.
        writer.beginObject()
        writer.name("triggerKeyword")
        nullableListOfStringAdapter.toJson(writer, value_.triggerKeyword)
        writer.name("multipleKeywords")
        nullableListOfMultipleKeyWordParamsAdapter.toJson(writer, value_.multipleKeywords)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("silenceStartPosition")
        nullableLongAdapter.toJson(writer, value_.silenceStartPosition)
        writer.name("silenceDuration")
        nullableLongAdapter.toJson(writer, value_.silenceDuration)
        writer.name("variableListening")
        nullableBooleanAdapter.toJson(writer, value_.variableListening)
        writer.name("extendableTimeInMillis")
        longAdapter.toJson(writer, value_.extendableTimeInMillis)
        writer.name("initialInactivityTimeInMillis")
        longAdapter.toJson(writer, value_.initialInactivityTimeInMillis)
        writer.name("vibrate")
        booleanAdapter.toJson(writer, value_.vibrate)
        writer.name("isExtendedAd")
        booleanAdapter.toJson(writer, value_.isExtendedAd)
        writer.endObject()
    }
}
