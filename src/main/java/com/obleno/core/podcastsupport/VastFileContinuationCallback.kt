package com.obleno.core.podcastsupport

import android.net.Uri
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * The VAST of the listening session of podcast [uri] for a caller that goes on without it
 * (null): a failure is only logged, the caller reports the outcome.
 */
internal class VastFileContinuationCallback(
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
            AdLogger.log(LogType.d, "VastFileContinuationCallback", "no VAST for $uri (${manager.latestUri})")
        }
        completion(container)
    }
}
