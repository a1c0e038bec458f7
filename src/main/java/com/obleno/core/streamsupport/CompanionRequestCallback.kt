/*
 * Turns the AFR server's text answer to a companion request into a logged outcome and a result for
 * [callback]. Each answer logs exactly one success or error against the manager's current ad
 * break, then calls [callback] once.
 */
package com.obleno.core.streamsupport

import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.SDKError
import com.obleno.core.streaming.OblenoAdStreamManager

/**
 * The AFR server's answer to a companion request: logged, then handed to [callback]; an empty answer is a banner
 * error.
 */
class CompanionRequestCallback(
    private val manager: OblenoAdStreamManager,
    private val companionZoneId: String,
    private val adId: String?,
    private val callback: (ResultIO<Any>) -> Unit
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        // Null when the current manager is not a module ad break; the logging calls receive it as
        // it is.
        val adBreak = manager.currentAdBaseManager as? AdBaseManagerForModules
        when {
            // Blank text, whitespace only included, does not count as a companion and falls to the
            // next branch.
            result is ResultIO.Success && result.value.isNotBlank() -> {
                manager.logAfrRequest(companionZoneId, adId, adBreak)
                callback(result)
            }
            result is ResultIO.Success -> {
                manager.logAfrRequestError(companionZoneId, adId, adBreak, mapOf("reason" to "empty companion"))
                // An empty answer is turned into an AFR_BANNER_ERROR failure, so [callback] never
                // sees an empty success.
                callback(ResultIO.Failure(SDKError.buildSdkError(SDKError.SDKErrorCode.AFR_BANNER_ERROR)))
            }
            result is ResultIO.Failure -> {
                manager.logAfrRequestError(companionZoneId, adId, adBreak)
                callback(result)
            }
        }
    }
}
