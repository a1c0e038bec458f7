package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.JsonClass

/**
 * This class represents the locale of the device
 *
 * @param locale locale set on the device
 * @param lang language abbreviation
 * @param country country abbreviation
 * @param currency the abbreviation of the currency
 * @param dstOffset the daylight saving time offset
 * @param gmt the timezone
 */
@JsonClass(generateAdapter = true)
data class LocaleModel(
        val locale: String,
        val lang: String,
        val country: String,
        val currency: String,
        val dstOffset: Int,
        val gmt: String
) {

    companion object

    /**
     * Return the protobuf object of this model
     *
     * @return the built protobuf object, or null if building failed
     */
    fun getProtoStructure(): Profile.Locale? = try {
       // All six values are non-null by type, so every field is always set. Any exception from the
       // builder still yields null.
       Profile.Locale.newBuilder()
                .setLocale(locale)
                .setLang(lang)
                .setCountry(country)
                .setCurrency(currency)
                .setDstOffset(dstOffset)
                .setGmt(gmt)
                .build()
    } catch (e: Exception) {
        null
    }
}
