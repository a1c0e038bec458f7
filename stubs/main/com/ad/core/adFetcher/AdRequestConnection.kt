// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): sends an ad request and parses the VAST answer
// into its ads.
package com.ad.core.adFetcher

import com.ad.core.adFetcher.model.Ad
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.macro.MacroContext
import com.ad.core.utils.phone.ResultIO
import com.ad.core.utils.phone.URLDataTask
import com.obleno.common.SDKError

class AdRequestConnection(private val adRequest: AdRequest) {

    fun requestAdsList(macroContext: MacroContext, completion: (List<Ad>?, Error?) -> Unit) {
        val uri = adRequest.uri
        if (uri == null) {
            completion(null, SDKError.buildSdkError(SDKError.SDKErrorCode.MISSING_URL))
            return
        }
        URLDataTask(uri.toString(), timeout = 5000).execute { result ->
            when (result) {
                is ResultIO.Failure -> completion(null, result.error)
                is ResultIO.Success -> {
                    val container = VastContainer.Builder().vastXMLContentString(result.value).build()
                    val ads = container?.ads
                    when {
                        container == null -> completion(null, SDKError.buildSdkError(SDKError.SDKErrorCode.PARSING_ERROR))
                        ads.isNullOrEmpty() -> completion(null, SDKError.buildSdkError(SDKError.SDKErrorCode.NO_ADS))
                        else -> completion(ads.take(adRequest.maxAds.coerceAtLeast(1)), null)
                    }
                }
            }
        }
    }
}
