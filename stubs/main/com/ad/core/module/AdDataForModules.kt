// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): one ad as the SDK's modules see it, with its
// ad parameters and companion.
package com.ad.core.module

import com.ad.core.adBaseManager.AdData
import com.ad.core.adBaseManager.AdFormat

interface AdDataForModules : AdData {
    val id: String?
    val adFormat: AdFormat
    /** Seconds. */
    val duration: Double?
    var hasCompanion: Boolean
    val adParametersString: String?
    val companionResource: String?
    val companionResourceType: String?
    val selectedCompanionVast: String?
    val selectedCreativeForCompanion: String?
    val hasFoundCompanion: Boolean
    val allCompanions: List<String>?
}
