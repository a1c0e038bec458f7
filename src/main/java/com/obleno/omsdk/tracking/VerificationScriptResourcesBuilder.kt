package com.obleno.omsdk.tracking

import com.ad.core.adFetcher.model.Verification
import com.iab.omid.library.adswizz.adsession.VerificationScriptResource
import java.net.URL

/**
 * One resource for each VAST verification with a script URL, named after its vendor and with its
 * verification parameters. A verification whose script URL is missing or does not parse is left
 * out.
 */
internal object VerificationScriptResourcesBuilder {

    fun generateVerificationScriptResources(verifications: List<Verification>): List<VerificationScriptResource> {
        val resources = mutableListOf<VerificationScriptResource>()
        verifications.forEach { verification ->
            val url = try {
                verification.javaScriptResource?.let { URL(it.trim()) }
            } catch (e: Exception) {
                null
            }
            if (url != null) {
                resources.add(
                    if (verification.vendor.isNullOrEmpty()) {
                        VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url)
                    } else {
                        VerificationScriptResource.createVerificationScriptResourceWithParameters(
                            verification.vendor,
                            url,
                            verification.verificationParameters
                        )
                    }
                )
            }
        }
        return resources
    }
}
