package com.obleno.datacollector.router

import com.ad.core.router.PSP
import com.obleno.datacollector.DataCollectorManager
import com.obleno.datacollector.internal.model.AdInfoModel

/**
 * Takes the messages routed to the data collector ("obleno-data-collector") and hands each to its collector:
 * - `{"type": "selfDeclared", "selfDeclared": String}`: the listener's self-declared data, posted at once;
 * - `{"type": "adBreakStarted", "adID": String, "adDuration": Long}` and `{"type": "adBreakEnded"}`: the polling
 *   collectors poll at the ad-break interval and report the ad while it plays.
 */
internal class RouterReceiver : PSP.ReceiverInterface {

    override fun onReceive(message: Map<String, Any>) {
        when (message[TYPE]) {
            SELF_DECLARED -> (message[SELF_DECLARED] as? String)?.let {
                DataCollectorManager.selfDeclaredCollector?.collect(it)
            }
            AD_BREAK_STARTED -> {
                val adID = message[AD_ID] as? String ?: return
                val adDuration = (message[AD_DURATION] as? Number)?.toLong() ?: return
                DataCollectorManager.pollingCollectorGroup?.adBreakStarted(AdInfoModel(adDuration, adID, System.currentTimeMillis()))
            }
            AD_BREAK_ENDED -> DataCollectorManager.pollingCollectorGroup?.adBreakEnded()
        }
    }

    companion object {
        const val TYPE = "type"
        const val SELF_DECLARED = "selfDeclared"
        const val AD_BREAK_STARTED = "adBreakStarted"
        const val AD_BREAK_ENDED = "adBreakEnded"
        const val AD_ID = "adID"
        const val AD_DURATION = "adDuration"
    }
}
