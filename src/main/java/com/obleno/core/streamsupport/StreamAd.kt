/*
 * Holds the module-facing data of one metadata-announced ad. Only the companion fields are
 * mutable, and MetadataCallback fills them when the companion answer arrives.
 */
package com.obleno.core.streamsupport

import com.ad.core.adBaseManager.AdFormat
import com.ad.core.module.AdDataForModules

/**
 * An ad that the stream's metadata announced; its companion banner once one is shown.
 */
internal class StreamAd(
    override val id: String?,
    override val duration: Double?,
    override var hasCompanion: Boolean
) : AdDataForModules {
    override val adFormat: AdFormat = AdFormat.NORMAL
    override val adParametersString: String? = null
    override var companionResource: String? = null
    override var companionResourceType: String? = null
    override val selectedCompanionVast: String? = null
    override val selectedCreativeForCompanion: String? = null
    /**
     * Starts false and is set to true only after a companion HTML answer is stored.
     */
    override var hasFoundCompanion: Boolean = false
    override val allCompanions: List<String>? = null
}
