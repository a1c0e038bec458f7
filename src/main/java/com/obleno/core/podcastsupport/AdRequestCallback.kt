package com.obleno.core.podcastsupport

import android.os.Handler
import android.os.Looper
import com.ad.core.adFetcher.model.Ad

/**
 * Hands the answer of an ad request to [function] on the main thread, where the podcast manager
 * updates its ads and starts playback.
 */
internal class AdRequestCallback(
    private val function: (List<Ad>?, Error?) -> Unit
) : (List<Ad>?, Error?) -> Unit {

    override fun invoke(ads: List<Ad>?, error: Error?) {
        Handler(Looper.getMainLooper()).post { function(ads, error) }
    }
}
