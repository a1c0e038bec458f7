/*
 * Holds privacy consent values that Moshi maps from the GDPRConsentValue, CCPAConsentValue,
 * GPPConsentValue and GPCConsentValue keys, and can turn them into a Common.PrivacyRegulations
 * protobuf message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyRegulationsModel @JvmOverloads constructor(
    @Json(name = "GDPRConsentValue")
    var gdprConsentValue : String? = null,
    @Json(name = "CCPAConsentValue")
    var ccpaConsentValue : String? = null,
    @Json(name = "GPPConsentValue")
    var gppConsentValue : String? = null,
    @Json(name = "GPCConsentValue")
    var gpcConsentValue : Boolean? = null,
) {

    companion object

    /**
     * Copies only non-null values into the builder and leaves the other fields unset. The !! after
     * each check is needed because these are var properties, which Kotlin cannot smart-cast. Any
     * exception from building yields null instead of propagating.
     */
    fun getProtoStructure(): Common.PrivacyRegulations? = try {
            Common.PrivacyRegulations.newBuilder()
                    .apply {
                        if (this@PrivacyRegulationsModel.gdprConsentValue != null) setGDPRConsentValue(this@PrivacyRegulationsModel.gdprConsentValue!!)
                        if (this@PrivacyRegulationsModel.ccpaConsentValue != null) setCCPAConsentValue(this@PrivacyRegulationsModel.ccpaConsentValue!!)
                        if (this@PrivacyRegulationsModel.gppConsentValue != null) setGPPConsentValue(this@PrivacyRegulationsModel.gppConsentValue!!)
                        if (this@PrivacyRegulationsModel.gpcConsentValue != null) setGPCConsentValue(this@PrivacyRegulationsModel.gpcConsentValue!!)
                    }.build()
        }
        catch (exception: Exception) {
            null
        }
}
