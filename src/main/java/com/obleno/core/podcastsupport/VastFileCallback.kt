package com.obleno.core.podcastsupport

import android.net.Uri
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.utils.phone.ResultIO
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * The VAST of the listening session of podcast [uri] for [completion]; a failed request or a text
 * that is no VAST is reported (analytics and listeners) and gives null.
 */
internal class VastFileCallback(
    private val manager: OblenoAdPodcastManager,
    private val uri: Uri,
    private val completion: (VastContainer?) -> Unit
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        val container = when (result) {
            is ResultIO.Success -> VastContainer.Builder().vastXMLContentString(result.value).build()
            is ResultIO.Failure -> null
        }
        if (container == null) {
            val reason = (result as? ResultIO.Failure)?.error?.message ?: "not a VAST document"
            manager.logErrorFetchingVast(uri.toString(), reason)
        }
        completion(container)
    }
}
