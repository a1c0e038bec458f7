// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an AdVerifications entry of a VAST ad.
package com.ad.core.adFetcher.model

data class Verification(
    val vendor: String?,
    val javaScriptResource: String?,
    val verificationParameters: String?
)
