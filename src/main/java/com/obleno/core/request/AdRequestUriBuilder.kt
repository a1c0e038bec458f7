/*
 * Builds request URIs from fields that callers set freely on a mutable builder. [build] wraps the
 * builder itself rather than a copy, so any field changed before [AdRequestUri.buildUri] runs
 * still counts. [AdRequestUri.buildSynchronizedUri] chooses between two shapes: the ad-server
 * shape when [ownerId] is set, otherwise the stream or podcast server shape. It then adds the SDK
 * parameters read from OblenoCoreManager at that moment. Errors for a missing or bad server URL
 * are thrown on the calling thread, before any result is posted.
 */
package com.obleno.core.request

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.obleno.common.SDKError
import com.obleno.core.OblenoCoreManager
import com.obleno.core.adFetcher.OblenoAdZone

/**
 * Builds the URI of a request with the SDK's parameters (version, player id, privacy consent):
 * - a stream or podcast URI: [server] is the URL, [scheme] its scheme when it has none;
 * - an ad request: [protocol]://[ownerId]/[resourcePath] with the zones and the other ad fields.
 */
class AdRequestUriBuilder {
    /**
     * Only used when [ownerId] is null; leading and trailing spaces are trimmed before use.
     */
    var server: String? = null
    /**
     * Only used when [server] has no "://"; "https" is used when this is null too.
     */
    var scheme: String? = null
    /** The server URL was checked already; otherwise it must have a host. */
    var validated: Boolean = false
    /** buildUri answers on the caller's thread; otherwise later, on the main thread. */
    var synchronizedUri: Boolean = false

    var protocol: String? = null
    /**
     * Any non-null value, even an empty one, selects the ad-server URI and makes [server] ignored.
     */
    var ownerId: String? = null
    var zoneAlias: String? = null
    /**
     * Each zone appends its own zoneId, maxAds and maxDuration parameters, so several zones repeat
     * those parameter names in the set's iteration order.
     */
    var listOfAdZones: Set<OblenoAdZone>? = null
    var zoneList: String? = null
    var pageReferrer: String? = null
    var ra: String? = null
    var resourcePath: String? = null
    var nonce: String? = null
    var tcfstring: String? = null
    var durationLimit: Long? = null

    fun build(): AdRequestUri = AdRequestUri(this)

    class AdRequestUri internal constructor(private val builder: AdRequestUriBuilder) {

        // The URI is built before choosing the thread, so an SDKError from a bad server escapes
        // this call directly and [completion] is never invoked.
        fun buildUri(completion: (Uri) -> Unit) {
            val uri = buildSynchronizedUri()
            if (builder.synchronizedUri) {
                completion(uri)
            } else {
                Handler(Looper.getMainLooper()).post { completion(uri) }
            }
        }

        fun buildSynchronizedUri(): Uri {
            val base = if (builder.ownerId != null) adServerUri() else serverUri()
            return base.buildUpon().apply {
                // These parameters come after any query the base URI already has; a value already
                // present in [server] is not replaced but appended again.
                appendQueryParameter(ParamName.SDK_VERSION.rawValue, SdkInfo.getSdkVersion())
                OblenoCoreManager.playerId?.let { appendQueryParameter(ParamName.PLAYER_ID.rawValue, it) }
                // A consent with no string value leaves the parameter out.
                OblenoCoreManager.gdprConsent.stringValue()?.let { appendQueryParameter(ParamName.GDPR.rawValue, it) }
                OblenoCoreManager.gppConsent?.let { appendQueryParameter(ParamName.GPP.rawValue, it) }
                // GPC is sent only as "1" when set; a false value adds nothing.
                if (OblenoCoreManager.gpcConsent) appendQueryParameter(ParamName.GPC.rawValue, "1")
            }.build()
        }

        private fun serverUri(): Uri {
            val server = builder.server?.trim()
            if (server.isNullOrEmpty()) throw SDKError.buildSdkError(SDKError.SDKErrorCode.MISSING_URL)
            val text = if (server.contains("://")) server else (builder.scheme ?: "https") + "://" + server
            val uri = Uri.parse(text)
            // A parsed URI without a host, such as one built from an empty scheme part, throws
            // BAD_URL unless [validated] is set.
            if (!builder.validated && uri.host.isNullOrEmpty()) {
                throw SDKError.buildSdkError(SDKError.SDKErrorCode.BAD_URL)
            }
            return uri
        }

        private fun adServerUri(): Uri = Uri.Builder().apply {
            scheme(builder.protocol ?: "https")
            // [ownerId] and [resourcePath] are taken as already encoded, so reserved characters in
            // them are not escaped.
            encodedAuthority(builder.ownerId)
            builder.resourcePath?.let { appendEncodedPath(it) }
            builder.listOfAdZones?.forEach { zone ->
                appendQueryParameter(ParamName.ZONE_ID.rawValue, zone.zoneId)
                zone.maxAds?.let { appendQueryParameter(ParamName.MAX_ADS.rawValue, it.toString()) }
                zone.maxDuration?.let { appendQueryParameter(ParamName.MAX_DURATION.rawValue, it.toString()) }
            }
            builder.zoneAlias?.let { appendQueryParameter(ParamName.ZONE_ALIAS.rawValue, it) }
            builder.zoneList?.let { appendQueryParameter(ParamName.COMPANION_ZONES.rawValue, it) }
            builder.pageReferrer?.let { appendQueryParameter(ParamName.REFERRER.rawValue, it) }
            builder.ra?.let { appendQueryParameter(ParamName.TAGS.rawValue, it) }
            builder.nonce?.let { appendQueryParameter(ParamName.NONCE.rawValue, it) }
            builder.tcfstring?.let { appendQueryParameter(ParamName.TCF.rawValue, it) }
            builder.durationLimit?.let { appendQueryParameter(ParamName.DURATION.rawValue, it.toString()) }
        }.build()
    }
}
