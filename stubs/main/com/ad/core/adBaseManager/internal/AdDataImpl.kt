// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an ad built from a VAST InLine ad.
package com.ad.core.adBaseManager.internal

import com.ad.core.adBaseManager.AdFormat
import com.ad.core.adFetcher.model.Ad
import com.ad.core.module.AdDataForModules

class AdDataImpl(val inlineAd: Ad) : AdDataForModules {
    override val id: String? = inlineAd.id
    override val adFormat: AdFormat = AdFormat.NORMAL
    override val duration: Double? get() = inlineAd.inLine?.duration
    override var hasCompanion: Boolean = false
    override var adParametersString: String? = inlineAd.inLine?.adParameters?.value
    override val companionResource: String? = null
    override val companionResourceType: String? = null
    override val selectedCompanionVast: String? = null
    override val selectedCreativeForCompanion: String? = null
    override val hasFoundCompanion: Boolean = false
    override val allCompanions: List<String>? = null
}
