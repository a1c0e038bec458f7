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
     * A new proto is built on every read. Null fields are left unset rather than set to a default,
     * and any exception from the builder yields null.
     */
    val protoStructure: Common.PrivacyRegulations?
        get() = try {
            Common.PrivacyRegulations.newBuilder()
                    .apply {
                        // The `!!` is needed because a mutable property cannot be smart-cast after
                        // the null check.
                        if (gdprConsentValue != null) setGDPRConsentValue(gdprConsentValue!!)
                        if (ccpaConsentValue != null) setCCPAConsentValue(ccpaConsentValue!!)
                        if (gppConsentValue != null) setGPPConsentValue(gppConsentValue!!)
                        if (gpcConsentValue != null) setGPCConsentValue(gpcConsentValue!!)
                    }.build()
        }
        catch (exception: Exception) {
            null
        }
}
