package com.obleno.core.podcastsupport

import android.net.Uri
import com.ad.core.module.AdDataForModules

/**
 * One ad of a podcast: its ad data, where it starts in the podcast ([position], seconds), its
 * encoded ad context and the URL that context resolves to, and its companion banner.
 */
internal class PodcastAd(
    val adData: AdDataForModules,
    var adContextUrl: Uri?,
    var isInStreamForCompanion: Boolean,
    val encodedAdContext: String?,
    val companionZoneId: String?
) {
    var position: Double = 0.0

    /**
     * The companion banner's HTML, once the AFR server gave it.
     */
    @Volatile
    var companionHtml: String? = null
}
