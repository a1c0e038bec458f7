/*
 * Converts PrivacyRegulationsModel to and from a JSON object with four consent keys. fromJson
 * matches each key by its index in options, skips unknown keys, and records in a bitmask which
 * known keys appeared. If all four appeared, it calls the ordinary constructor; otherwise it calls
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes the four keys in a fixed order, handing each value to the String or Boolean adapter taken
 * from the given Moshi instance.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrivacyRegulationsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrivacyRegulationsModel>() {

    /**
     * Volatile, so a constructor cached by one thread is seen by others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PrivacyRegulationsModel>? = null

    /**
     * The order here sets the indices that selectName returns: 0 GDPR, 1 CCPA, 2 GPP, 3 GPC.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "GDPRConsentValue", "CCPAConsentValue", "GPPConsentValue", "GPCConsentValue"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gdprConsentValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gpcConsentValue")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PrivacyRegulationsModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PrivacyRegulationsModel {
        var gdprConsentValue: String? = null
        var ccpaConsentValue: String? = null
        var gppConsentValue: String? = null
        var gpcConsentValue: Boolean? = null
        // Starts with all bits set; each known key clears its own bit (bit 0 for GDPR up to bit 3
        // for GPC); for example, reading only GDPR and GPC gives -1 & ~1 & ~8 = -10.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be out of
                    // step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gdprConsentValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    ccpaConsentValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    gppConsentValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    gpcConsentValue = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -0x10 has only the low four bits clear, so this holds only when every key appeared, even
        // with a JSON null value; a repeated key keeps its last value.
        return if (mask == -0x10) {
            PrivacyRegulationsModel(
                gdprConsentValue = gdprConsentValue,
                ccpaConsentValue = ccpaConsentValue,
                gppConsentValue = gppConsentValue,
                gpcConsentValue = gpcConsentValue,
            )
        } else {
            // In Kotlin's default-argument constructor, a set mask bit makes that parameter take
            // its declared default; with mask -10, the CCPA and GPP values fall back to their
            // defaults.
            val localConstructorRef = this.constructorRef
                ?: PrivacyRegulationsModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructorRef.newInstance(
                gdprConsentValue,
                ccpaConsentValue,
                gppConsentValue,
                gpcConsentValue,
                mask,
                null,
            )
        }
    }

    /**
     * A null model is rejected here, not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PrivacyRegulationsModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written in this order; how a null value appears depends on the
        // writer.
        writer.beginObject()
        writer.name("GDPRConsentValue")
        nullableStringAdapter.toJson(writer, value.gdprConsentValue)
        writer.name("CCPAConsentValue")
        nullableStringAdapter.toJson(writer, value.ccpaConsentValue)
        writer.name("GPPConsentValue")
        nullableStringAdapter.toJson(writer, value.gppConsentValue)
        writer.name("GPCConsentValue")
        nullableBooleanAdapter.toJson(writer, value.gpcConsentValue)
        writer.endObject()
    }
}
