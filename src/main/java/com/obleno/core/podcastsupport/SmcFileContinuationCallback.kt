package com.obleno.core.podcastsupport

import android.net.Uri
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * The session metadata of podcast [uri], asked at [smcUri], as a VAST for a caller that goes on
 * without it (null): a failure is only logged, the caller reports the outcome.
 */
internal class SmcFileContinuationCallback(
    private val manager: OblenoAdPodcastManager,
    private val uri: Uri,
    private val completion: (VastContainer?) -> Unit,
    private val smcUri: Uri.Builder
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        val model = SmcFileCallback.parse(result)
        if (model == null) {
            AdLogger.log(LogType.d, "SmcFileContinuationCallback", "no session metadata for $uri at $smcUri")
            completion(null)
            return
        }
        completion(manager.vastFromSmcFile(model))
    }
}
