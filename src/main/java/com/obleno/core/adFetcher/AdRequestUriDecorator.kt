package com.obleno.core.adFetcher

import android.net.Uri
import com.ad.core.utils.common.extension.appendString
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType

/**
* Decorates the request uri with the builder's custom param,
* then hands the request to the callback.
*
*/
class AdRequestUriDecorator(
    private val builder: OblenoAdRequest.Builder,
    private val request: OblenoAdRequest,
    private val callback: (OblenoAdRequest) -> Unit
) : (Uri) -> Unit {

    /**
     * The uri and nonce handler are set on the request before logAdReqCreateOk and the callback
     * run, so both see the decorated request.
     */
    override fun invoke(uri: Uri) {
        val customParam = builder.customParam
        val decoratedUri = if (customParam != null) {
            // If decoration yields null, the undecorated uri is used.
            val decoratedUri = decorateUri(uri, customParam)
            decoratedUri ?: uri
        } else {
            uri
        }

        AdLogger.log(LogType.d, "adURLDecorator", "uri: $uri")

        request.apply {
            this.uri = decoratedUri
            palNonceHandler = builder.palNonceHandler
        }

        builder.logAdReqCreateOk(request.analyticsLifecycle)

        callback(request)
    }

    /**
     * Appends [customParam] to [uri], prefixed with '&' when it doesn't start with one.
     * Returns [uri] when [customParam] is empty or nothing could be appended.
     *
     * @param  uri  Uri
     * @return Uri
     */
    private fun decorateUri(uri: Uri, customParam: String): Uri? {
        var updateUri : Uri?
        if (customParam.isNotEmpty()) {
            // For example, customParam "a=1" is appended as "&a=1", while "&a=1" is appended
            // unchanged.
            updateUri = if (customParam.startsWith("&")) {
                uri.appendString(customParam)
            } else {
                uri.appendString("&$customParam")
            }

            // If appending fails, the original uri is returned.
            if (updateUri == null) return uri
        } else {
            updateUri = uri
        }

        return updateUri
    }
}
