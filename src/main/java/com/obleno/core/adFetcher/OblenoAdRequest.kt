/*
 * Collects ad request settings through a chainable builder, then turns them into an
 * OblenoAdRequest whose request address is assembled by AdRequestUriBuilder. build first checks
 * that at least one zone and a server are set. When either is missing it logs an
 * "ad-request-create-error" analytics event and throws an SDKError. It then sums the zones' ad
 * limits into the request's maxAds and derives the VAST path from the chosen version. Finally it
 * hands the builder, the new request and the caller's completion block to AdRequestUriDecorator,
 * so build never invokes the callback itself; success is reported separately through
 * logAdReqCreateOk.
 */
package com.obleno.core.adFetcher

import com.ad.core.AdSDK
import com.ad.core.adFetcher.AdRequest
import com.ad.core.analytics.defaultAnalyticsParams
import com.ad.core.palSdk.PalNonceHandlerInterface
import com.obleno.common.SDKError
import com.obleno.common.SDKError.SDKErrorCode
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsCustomData
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.analytics.AnalyticsLifecycle
import com.obleno.core.request.AdRequestUriBuilder

/**
 * The constructor is private, so instances come only from Builder.build, which passes the
 * builder's analytics custom data to AdRequest.
 */
class OblenoAdRequest private constructor(
    customData: AnalyticsCustomData?
) : AdRequest(customData) {

    /**
     * rawValue becomes the protocol of the request address.
     */
    enum class HttpProtocol(val rawValue: String) {
        HTTP("http"),
        HTTPS("https");
    }

    /**
     * rawValue is the version segment of the request path built in build.
     */
    enum class VastVersion(val rawValue: String) {
        V40("4.0"),
        V41("4.1"),
        V42("4.2");
    }

    class Builder() {
        /**
         * Every field has a private setter and changes only through its with method, each of which
         * returns this so calls can be chained.
         */
        var server: String? = null
            private set
        var zones: Set<OblenoAdZone>? = null
            private set
        /**
         * Used when withVastVersion is never called; httpProtocol likewise defaults to HTTPS.
         */
        var vastVersion = VastVersion.V40
            private set
        var zoneAlias: String? = null
            private set
        var companionZones: String? = null
            private set
        var customParam: String? = null
            private set
        var referrer: String? = null
            private set
        var analyticsCustomData: AnalyticsCustomData? = null
            private set
        /**
         * Set by withUserConsentV2 and handed to the URI builder as tcfstring.
         */
        var tcfv2: String? = null
            private set
        /**
         * Handed to the URI builder as ra.
         */
        var tagsArray: String? = null
            private set
        /**
         * Handed to the URI builder as durationLimit.
         */
        var duration: Long? = null
            private set
        /**
         * Copied to the request's enableEmptyAdsReporting in build.
         */
        var enableExpectedAdsReporting = false
            private set
        /**
         * Only its nonce is read, once, when build assembles the address; without a handler the
         * nonce passed on is null.
         */
        var palNonceHandler: PalNonceHandlerInterface? = null
            private set
        var httpProtocol = HttpProtocol.HTTPS
            private set

        fun withHttpProtocol(httpProtocol: HttpProtocol) = this.apply {
            this.httpProtocol = httpProtocol
        }

        fun withServer(server: String) = this.apply {
            this.server = server
        }

        // Non-positive limits are dropped so that the server defaults apply
        fun withZones(zones: Set<OblenoAdZone>) = this.apply {
            // A zone with maxAds = 0 and maxDuration = 30 becomes maxAds = null, maxDuration = 30.
            // Because OblenoAdZone is a data class and the result is a Set, zones that differ only
            // in dropped limits merge: ("a", maxAds = 0) and ("a", maxAds = -2) both become ("a",
            // null) and leave one entry.
            this.zones = zones.map {
                it.copy(
                    maxAds = if ((it.maxAds ?: -1) > 0) it.maxAds else null,
                    maxDuration = if ((it.maxDuration ?: -1L) > 0) it.maxDuration else null
                )
            }.toSet()
        }

        fun withVastVersion(vastVersion: VastVersion) = this.apply {
            this.vastVersion = vastVersion
        }

        fun withZoneAlias(zoneAlias: String?) = this.apply {
            this.zoneAlias = zoneAlias
        }

        fun withCompanionZones(companionZones: String?) = this.apply {
            this.companionZones = companionZones
        }

        fun withCustomParameter(customParam: String) = this.apply {
            this.customParam = customParam
        }

        fun withReferrer(referrer: String?) = this.apply {
            this.referrer = referrer
        }

        fun withAnalyticsCustomData(analyticsCustomData: AnalyticsCustomData?) = this.apply {
            this.analyticsCustomData = analyticsCustomData
        }

        fun withUserConsentV2(userConsentV2: String?) = this.apply {
            this.tcfv2 = userConsentV2
        }

        fun withTagsArray(tagsArray: String?) = this.apply {
            this.tagsArray = tagsArray
        }

        fun withDuration(duration: Long?) = this.apply {
            this.duration = duration
        }

        fun withExpectedAdsReporting(enable: Boolean) = this.apply {
            this.enableExpectedAdsReporting = enable
        }

        fun withNonceHandler(palNonceHandler: PalNonceHandlerInterface) = this.apply {
            this.palNonceHandler = palNonceHandler
        }

        /** @throws SDKError in case the ad request has not been configured correctly */
        fun build(completionBlock: (OblenoAdRequest) -> Unit) {

            // Logs the error event and returns the SDKError instead of throwing it, so each caller
            // writes throw logError(...) and the compiler sees that branch end. adServer and the
            // lifecycle id are added only when non-null because the map holds non-null values.
            fun logError(code: SDKErrorCode, adServer: String?, analyticsLifecycle: AnalyticsLifecycle?): Throwable {

                val params = mutableMapOf<String, Any>()
                params.putAll(defaultAnalyticsParams(null, null, null))
                params["error"] = code.rawValue.toString()
                if (adServer != null) params["adServer"] = adServer
                if (analyticsLifecycle != null) params["adsLifecycleId"] = analyticsLifecycle.id

                // When AdSDK.analytics is null nothing is logged, but the error is still returned.
                AdSDK.analytics?.log(
                    AnalyticsEvent(
                        "ad-request-create-error",
                        "INTEGRATION",
                        AnalyticsCollector.Level.ERROR,
                        params,
                        analyticsLifecycle?.customData?.params?.toMap()
                    )
                )

                return SDKError.buildSdkError(code)
            }

            // Created before validation so that a failure event can carry this request's analytics
            // lifecycle id.
            val internalAdRequest = OblenoAdRequest(analyticsCustomData)

            // Copying the property into a local lets Kotlin smart-cast it to non-null after the
            // check, which a mutable property does not allow. Zones are checked before the server,
            // so when both are missing MISSING_ZONE_ID is thrown.
            val zones = zones
            if (zones.isNullOrEmpty()) {
                throw logError(SDKErrorCode.MISSING_ZONE_ID, server, internalAdRequest.analyticsLifecycle)
            }

            // Zones without a positive limit count as a single ad
            zones.also {
                // For zones with maxAds 2, null and 3 the sum is 2 + 1 + 3 = 6.
                internalAdRequest.maxAds = it.sumOf {
                    when(it.maxAds?.takeIf { it > 0 }) {
                        null -> 1
                        else -> it.maxAds!!
                    }
                }
            }

            internalAdRequest.enableEmptyAdsReporting = enableExpectedAdsReporting

            // Shadowed like zones so the non-null server can be assigned to ownerId.
            val server = server
            if (server == null) {
                throw logError(SDKErrorCode.MISSING_AD_SERVER, server, internalAdRequest.analyticsLifecycle)
            }

            // For example VastVersion.V41 gives "vast/4.1/request".
            val path = StringBuilder("vast/${vastVersion.rawValue}/request")

            // Inside apply the URI builder is the innermost receiver, so this@Builder is needed to
            // read the builder's own zoneAlias rather than the URI builder's property of the same
            // name.
            AdRequestUriBuilder().apply {
                protocol = httpProtocol.rawValue
                ownerId = server
                zoneAlias = this@Builder.zoneAlias
                listOfAdZones = zones
                zoneList = companionZones
                pageReferrer = referrer
                ra = tagsArray
                resourcePath = path.toString()
                nonce = palNonceHandler?.nonce
                tcfstring = tcfv2
                durationLimit = duration
            }.build().buildUri(
                AdRequestUriDecorator(this, internalAdRequest, completionBlock)
            )
        }

        /**
         * Logs an INFO "ad-request-create-ok" event with the default parameters plus, when known,
         * the server and the lifecycle id; unlike logError it returns nothing.
         */
        internal fun logAdReqCreateOk(analyticsLifecycle: AnalyticsLifecycle?) {

            val params = mutableMapOf<String, Any>()
            params.putAll(defaultAnalyticsParams(null, null, null))
            val adServer = server
            if (adServer != null) params["adServer"] = adServer
            if (analyticsLifecycle != null) params["adsLifecycleId"] = analyticsLifecycle.id

            AdSDK.analytics?.log(
                AnalyticsEvent(
                    "ad-request-create-ok",
                    "ADRET",
                    AnalyticsCollector.Level.INFO,
                    params,
                    analyticsLifecycle?.customData?.params?.toMap()
                )
            )
        }

        /**
         * Renders the protocol, server, zones, version, alias, companion zones, tags, referrer,
         * custom data and nonce handler on one line.
         */
        override fun toString(): String {
            val serialisedDescription = "OblenoAdRequest.Builder( " +
                    "httpProtocol = " + httpProtocol.rawValue + ", " +
                    "server = " + server + ", " +
                    "zones = " + zones + ", " +
                    "vastVersion = " + vastVersion.rawValue + ", " +
                    "zoneAlias = " + zoneAlias + ", " +
                    "companionZones = " + companionZones + ", " +
                    "tagsArray = " + tagsArray + ", " +
                    "referrer = " + referrer + ", " +
                    "analyticsCustomData = " + analyticsCustomData + ", " +
                    "palNonceHandler = " + palNonceHandler + " )"
            return serialisedDescription
        }
    }
}
