/*
 * Validates a stream URL, optionally sets up a DVR session through a session-id request, then
 * builds the final stream URI and hands it to a StreamUriCallback. Construction registers a
 * StreamModuleConnector with ModuleManager, and cleanup removes it and releases the player, so
 * cleanup must come after the last use. Player metadata goes through a MetadataDecoder into a
 * MetadataCallback. In DVR mode, the first played chunk triggers a DVR metadata fetch. The
 * companion object requests companion ads from the AFR endpoint held by OblenoCoreManager, and
 * several helpers log analytics events built from default params plus the current base manager's
 * custom data.
 */
package com.obleno.core.streaming

import android.net.Uri
import android.util.Patterns
import com.ad.core.AdSDK
import com.ad.core.analytics.defaultAnalyticsParams
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.ModuleConnector
import com.ad.core.module.ModuleManager
import com.ad.core.streaming.AdManagerStreamingSettings
import com.ad.core.streaming.AdStreamManager
import com.ad.core.utils.phone.ResultIO
import com.ad.core.utils.phone.URLDataTask
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.request.AdRequestUriBuilder
import com.obleno.core.request.ParamName
import com.obleno.core.request.SdkInfo
import com.obleno.core.OblenoCoreManager
import com.obleno.core.streamsupport.CompanionRequestCallback
import com.obleno.core.streamsupport.DvrMetadataCallback
import com.obleno.core.streamsupport.MetadataCallback
import com.obleno.core.streamsupport.MetadataDecoder
import com.obleno.core.streamsupport.SessionIdCallback
import com.obleno.core.streamsupport.StreamModuleConnector
import com.obleno.core.streamsupport.StreamUriCallback
import com.obleno.core.streaming.internal.model.DvrSession
import java.util.Random

class OblenoAdStreamManager @JvmOverloads constructor(settings: AdManagerStreamingSettings? = null) : AdStreamManager(settings) {
    /**
     * The decoder is built with the inherited automaticallySecureConnectionForAdURL value as it
     * stands at construction time.
     */
    private val metadataDecoder = MetadataDecoder(automaticallySecureConnectionForAdURL)
    internal var moduleConnector: ModuleConnector? = null

    // DVR sessions keyed by stream URL
    internal val dvrSessions = LinkedHashMap<String, DvrSession>()
    /**
     * Without settings this is false, and it is fixed for the manager's lifetime; it selects the
     * direct path or the DVR path in both play methods and in onFirstChunkPlay.
     */
    private val dvrEnabled = settings?.getDvrEnabled() ?: false

    var streamUrl: String? = null

    init {
        moduleConnector = StreamModuleConnector(this)
        moduleConnector?.let {
            ModuleManager.add(it)
        }
    }

    // Builds the stream URI for the given URL and hands it to the stream callback
    internal fun startStream(streamURL: String) {
        val scheme = if (streamURL.trim().startsWith("https", ignoreCase = true)) "https" else "http"
        // The URI is not returned here; the builder passes it to StreamUriCallback.
        AdRequestUriBuilder().also { builder ->
            builder.server = streamURL
            builder.scheme = scheme
        }.build().buildUri(StreamUriCallback(this))
    }

    override fun cleanup() {
        super.cleanup()

        moduleConnector?.let { ModuleManager.remove(it) }
        // Nulling the connector after removal means a second cleanup skips the ModuleManager call.
        moduleConnector = null
        player.release()
    }

    internal fun logAfrRequest(companionZoneId: String, adId: String?, abmfm: AdBaseManagerForModules?) {
        val params = mutableMapOf<String, Any>()
        params.putAll(abmfm.defaultAnalyticsParams(null, null))

        adId?.let {
            params["adId"] = it
        }
        params["companionZone"] = companionZoneId
        val customData = abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        AdSDK.analytics?.log(AnalyticsEvent(id = "companion-ad-afr-request", category = "ADRET", level = AnalyticsCollector.Level.INFO, params = params, customParams = customData))
    }


    internal fun logAfrRequestError(companionZoneId: String, adId: String?, abmfm: AdBaseManagerForModules?, customParams: Map<String, Any>? = null) {
        val params = mutableMapOf<String, Any>()
        params.putAll(abmfm.defaultAnalyticsParams(null, null))
        // AFR_ERROR is the default code; any non-null customParams, even an empty map, switch it
        // to AFR_BANNER_ERROR. Because "error", "adId" and "companionZone" are written after
        // putAll, they override the same keys in customParams.
        params["error"] = SDKError.SDKErrorCode.AFR_ERROR.rawValue.toString()
        customParams?.also {
            params.putAll(it)
            params["error"] = SDKError.SDKErrorCode.AFR_BANNER_ERROR.rawValue.toString()
        }
        adId?.also {
            params["adId"] = it
        }
        params["companionZone"] = companionZoneId

        val customData = abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        AdSDK.analytics?.log(AnalyticsEvent(id = "companion-ad-afr-request-error", category = "ADRET", level = AnalyticsCollector.Level.INFO, params = params, customParams = customData))
    }

    internal fun logInvalidStreamURL(streamURL: String?, reason: String?, abmfm: AdBaseManagerForModules?) {
        val params = mutableMapOf<String, Any>()
        params.putAll(abmfm.defaultAnalyticsParams(null, null))

        streamURL?.also {
            params["streamURL"] = it
        }

        reason?.also {
            params["reason"] = it
        }
        val customData = abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        // This event is logged at ERROR level, unlike the companion-zone events, which use INFO.
        AdSDK.analytics?.log(AnalyticsEvent(id = "ad-stream-manager-invalid-stream-url", category = "ADREN", level = AnalyticsCollector.Level.ERROR, params = params, customParams = customData))
    }

    internal fun logMissingCompanionZone(adId: String?, abmfm: AdBaseManagerForModules?) {
        val params = mutableMapOf<String, Any>()
        params.putAll(abmfm.defaultAnalyticsParams(null, null))

        adId?.also {
            params["adId"] = it
        }
        val customData = abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        AdSDK.analytics?.log(AnalyticsEvent(id = "ad-stream-manager-missing-companion-zone", category = "ADREN", level = AnalyticsCollector.Level.INFO, params = params, customParams = customData))
    }

    override fun onFirstChunkPlay() {
        if (dvrEnabled) {
            this.latestUri?.also {
                val dvrSessionId = it.getQueryParameter("dvr_playback_session_id")
                val metadataUri = it.buildUpon()
                    .clearQuery()
                    .path("metadata")
                    .appendQueryParameter("dvrinfo", "1")
                    .appendQueryParameter("type", "json")
                    .appendQueryParameter("dvr_playback_session_id", dvrSessionId)
                    .build()
                AdLogger.log(LogType.d, "OblenoAdStreamManager", "onPlayStarted metadaUri=$metadataUri")
                // The DVR metadata request times out after 5000 ms, and its result goes to
                // DvrMetadataCallback.
                URLDataTask(metadataUri.toString(), timeout = 5_000)
                    .execute(DvrMetadataCallback(this))
            }
        }
    }

    override fun onMetadataFromPlayer(metadataList: List<Any?>, timeToPlay: Long) {
        metadataDecoder.decode(metadataList, MetadataCallback(this, timeToPlay))
    }

    fun play(url: String, shiftLiveStreamWithMS: Long) {
        if (dvrEnabled) {
            if (dvrSessions.containsKey(url)) {
                Uri.parse(url).buildUpon().apply {
                    this.appendQueryParameter("dvr_start_ts", shiftLiveStreamWithMS.toString())
                    this@OblenoAdStreamManager.dvrSessions[url]?.also { dvrSession ->
                        dvrSession.queryParameters.forEach { entry ->
                            appendQueryParameter(entry.key, entry.value)
                        }
                    }
                }.build().toString().also {
                    startStream(it)
                }
            } else {
                throw SDKError.buildSdkError(SDKError.SDKErrorCode.NO_DVR_SESSION)
            }
        } else {
            startStream(url)
        }
    }

    override fun play(url: String) {
        try {

            // A URL that fails Patterns.WEB_URL, or whose check throws, is logged and playback
            // returns without starting a stream.
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                AdLogger.log(LogType.e, "AdszwizzAdStreamManager", "Invalid stream URL provided. The playback is aborted!")
                logInvalidStreamURL(url, reason = "stream URL failed SDK validation", abmfm = currentAdBaseManager as? AdBaseManagerForModules)
                return
            }
        } catch (e: Exception) {
            AdLogger.log(LogType.e, "AdszwizzAdStreamManager", "Invalid stream URL provided. The playback is aborted!")
            logInvalidStreamURL(url, reason = e.message, abmfm = currentAdBaseManager as? AdBaseManagerForModules)
            return
        }

        // In DVR mode this method does not start the stream. It requests a session id from the
        // same host at path generateSDKSessionId with an empty query, and SessionIdCallback gets
        // both the parsed uri and the original url.
        if (dvrEnabled) {
            Uri.parse(url).also { uri ->
                val sessionUri = uri.buildUpon()
                    .clearQuery()
                    .path("generateSDKSessionId").toString()
                URLDataTask(sessionUri, timeout = 5_000)
                    .execute(SessionIdCallback(this@OblenoAdStreamManager, uri, url))
            }
        } else {
            startStream(url)
        }
    }

    companion object {
        /**
         * The scheme rule is the same as in startStream, but the URI is built synchronously with
         * buildSynchronizedUri and returned directly.
         */
        fun decorateUrl(url: String): Uri {
            val scheme = if (url.trim().startsWith("https", ignoreCase = true)) "https" else "http"
            AdRequestUriBuilder().also { builder ->
                builder.server = url
                builder.scheme = scheme
            }.build().also { return it.buildSynchronizedUri() }
        }

        // Requests a companion ad from the AFR server configured in OblenoCoreManager
        internal fun requestCompanion(manager: OblenoAdStreamManager, companionZoneId: String, context: String, awzListenerId: String, gdprConsent: String?, adId: String?, callback: (ResultIO<Any>) -> Unit) {
            // The config is read on every call. When it is null, an AFR error is logged and the
            // callback fails with AFR_ERROR, and no request is made.
            val afrConfig = OblenoCoreManager.afrConfig
            if (afrConfig != null) {
                var afrUrl = afrConfig.server
                // A trailing slash is added so the endpoint can be concatenated: server "host"
                // with endpoint "afr" gives protocol rawValue + "://host/afr". An empty server
                // stays empty.
                if (afrUrl.isNotEmpty() && afrUrl[afrUrl.length - 1] != '/') {
                    afrUrl += "/"
                }
                val paramsMap: MutableMap<String, String> = mutableMapOf(
                    "aw_0_1st.zoneId" to companionZoneId,
                    "aw_0_1st.context" to context,
                    "aw_0_1st.cb" to "${Random().nextLong()}"
                )

                // The listener id is left out when empty. GDPR consent is left out only when null,
                // so an empty string is still sent.
                if (awzListenerId.isNotEmpty()) {
                    paramsMap["aw_0_awz.listenerid"] = awzListenerId
                }
                gdprConsent?.also {
                    paramsMap["aw_0_req.gdpr"] = it
                }

                paramsMap[ParamName.SDK_VERSION.rawValue] = SdkInfo.getSdkVersion()
                val params = Utils.urlQueryStringFor(paramsMap)
                // The query string is appended straight after the endpoint; no separator is added
                // here.
                val urlStr = afrConfig.protocol.rawValue + "://" + afrUrl + afrConfig.endpoint + params
                // This is a GET with no body and a 3000 ms timeout. Success and failure both reach
                // the caller's callback through CompanionRequestCallback.
                val urlCallTask = URLDataTask(urlStr, Utils.HttpMethodEnum.GET, null, null, 3000)
                urlCallTask.execute(CompanionRequestCallback(manager, companionZoneId, adId, callback))
            } else {
                manager.logAfrRequestError(companionZoneId, adId, manager.currentAdBaseManager as? AdBaseManagerForModules)
                callback.invoke(ResultIO.Failure(SDKError.buildSdkError(SDKError.SDKErrorCode.AFR_ERROR)))
            }
        }
    }
}
