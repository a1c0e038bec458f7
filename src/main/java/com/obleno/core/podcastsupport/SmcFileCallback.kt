package com.obleno.core.podcastsupport

import android.net.Uri
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.utils.phone.ResultIO
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcast.internal.model.smcModel
import com.obleno.core.podcast.internal.model.smcModelJsonAdapter
import com.squareup.moshi.Moshi

/**
 * The session metadata (JSON "metadata-list") of podcast [uri], asked at [smcUri], as a VAST for
 * [completion]; a failed request or unreadable JSON is reported (analytics and listeners) and
 * gives null.
 */
internal class SmcFileCallback(
    private val manager: OblenoAdPodcastManager,
    private val uri: Uri,
    private val completion: (VastContainer?) -> Unit,
    private val smcUri: Uri.Builder
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        val model = parse(result)
        if (model == null) {
            val reason = (result as? ResultIO.Failure)?.error?.message ?: "unreadable session metadata for $uri"
            manager.logErrorFetchingVast(smcUri.toString(), reason)
            completion(null)
            return
        }
        completion(manager.vastFromSmcFile(model))
    }

    companion object {
        fun parse(result: ResultIO<String>): smcModel? {
            val json = (result as? ResultIO.Success)?.value ?: return null
            return try {
                smcModelJsonAdapter(Moshi.Builder().build()).fromJson(json)
            } catch (e: Exception) {
                null
            }
        }
    }
}
