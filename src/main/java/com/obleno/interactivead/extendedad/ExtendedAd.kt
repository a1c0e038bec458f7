package com.obleno.interactivead.extendedad

import com.ad.core.adBaseManager.AdFormat
import com.ad.core.module.AdDataForModules

/**
 * The listening time that follows an ad whose speech method listens variably (VLT): an ad of its
 * own whose parameters hold that one speech event, with the source ad's companion.
 */
internal class ExtendedAd(
    override val id: String?,
    override val adParametersString: String?,
    override val companionResource: String?,
    override val companionResourceType: String?,
    override val selectedCompanionVast: String?,
    override val selectedCreativeForCompanion: String?,
    override val hasFoundCompanion: Boolean,
    override val allCompanions: List<String>?
) : AdDataForModules {
    override val adFormat: AdFormat = AdFormat.NORMAL
    override val duration: Double? = null
    override var hasCompanion: Boolean = hasFoundCompanion
}
