// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the InLine part of a VAST ad.
package com.ad.core.adFetcher.model

class InLine(
    val adSystem: String?,
    val adTitle: String?,
    var advertiser: String?,
    var pricing: String?,
    var adVerifications: List<Verification>?,
    val adParameters: AdParameters?,
    /** Seconds of the linear creative. */
    val duration: Double?,
    val impressions: List<String>,
    val trackings: List<Tracking>,
    val mediaFiles: List<String>,
    /** Text of each element inside the Extension elements, by element name. */
    val extensions: Map<String, String>
)
