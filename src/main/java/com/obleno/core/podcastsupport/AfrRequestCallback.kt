/*
 * Sorts the AFR result into three cases, logs each against the manager's current ad break, then
 * hands it to the completion, which only ever sees a non-blank success or a failure.
 */
package com.obleno.core.podcastsupport

import com.ad.core.utils.phone.ResultIO
import com.obleno.common.SDKError
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * The AFR server's answer to a companion request: logged, then handed to [completion]; an empty
 * answer is a banner error.
 */
internal class AfrRequestCallback(
    private val manager: OblenoAdPodcastManager,
    private val companionZoneId: String,
    private val adId: String?,
    private val completion: CompanionAdCallback
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        val adBreak = manager.adBreakManager
        when {
            result is ResultIO.Success && result.value.isNotBlank() -> {
                manager.logAfrRequest(companionZoneId, adId, adBreak)
                completion(result)
            }
            // Reached only by a success whose body is blank, such as "  ". It is replaced by a
            // failure carrying the banner error code.
            result is ResultIO.Success -> {
                manager.logAfrRequestError(companionZoneId, adId, adBreak, mapOf("reason" to "empty companion"))
                completion(ResultIO.Failure(SDKError.buildSdkError(SDKError.SDKErrorCode.AFR_BANNER_ERROR)))
            }
            result is ResultIO.Failure -> {
                // A failed request keeps its own error. Only the empty case above sends a reason
                // map.
                manager.logAfrRequestError(companionZoneId, adId, adBreak)
                completion(result)
            }
        }
    }
}
