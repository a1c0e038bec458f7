/*
 * Drives podcast playback with ads. A remote stream URL is turned into a server URI for the
 * player. A local path is matched to a VAST file saved under filesDir, named by the MD5 of that
 * path, and parsed into a PodcastAdBaseManager. The fetch helpers get a session id with a two-byte
 * ranged request, then load the session's metadata as JSON (converted by vastFromSmcFile) or as
 * XML VAST, passing a session cookie. resolveVastContainer decodes each ad's encoded context and
 * fetches the first ad's context before handing the manager on; processAdContext fetches context
 * for the later ads and requests companion banners. Shared state is the preferences set of
 * downloaded URLs and the main-thread handler with its rad runnable. The module connector is
 * registered at construction and cleared by cleanup, which nulls both the connector and the
 * runnable.
 */
package com.obleno.core.podcast

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import com.ad.core.AdSDK
import com.ad.core.AdvertisementSettings
import com.ad.core.adBaseManager.internal.AdDataImpl
import com.ad.core.adFetcher.AdRequest
import com.ad.core.adFetcher.AdRequestConnection
import com.ad.core.adFetcher.model.Ad
import com.ad.core.adFetcher.model.AdParameters
import com.ad.core.adFetcher.model.InLine
import com.ad.core.adFetcher.model.VastContainer
import com.ad.core.analytics.defaultAnalyticsParams
import com.ad.core.macro.MacroContext
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.ModuleConnector
import com.ad.core.module.ModuleManager
import com.ad.core.podcast.AdPodcastManager
import com.ad.core.podcast.AdPodcastManagerSettings
import com.ad.core.utils.common.extension.toStringPosition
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
import com.obleno.core.streamsupport.MetadataDecoder
import com.obleno.core.podcast.internal.model.smcModel
import com.obleno.core.podcast.internal.rad.RadManager
import com.obleno.core.podcastads.PodcastAdBaseManager
import com.obleno.core.podcastsupport.AdContextRequestCallback
import com.obleno.core.podcastsupport.AdRequestCallback
import com.obleno.core.podcastsupport.AdSettingsCallback
import com.obleno.core.podcastsupport.AfrRequestCallback
import com.obleno.core.podcastsupport.CompanionAdCallback
import com.obleno.core.podcastsupport.DownloadCallback
import com.obleno.core.podcastsupport.ModuleConnectorImpl
import com.obleno.core.podcastsupport.NoPersistCallback
import com.obleno.core.podcastsupport.PlayerUrlCallback
import com.obleno.core.podcastsupport.PodcastAd
import com.obleno.core.podcastsupport.PreferenceAddCallback
import com.obleno.core.podcastsupport.PreferenceSaveCallback
import com.obleno.core.podcastsupport.RadEventsCallback
import com.obleno.core.podcastsupport.RadUpdateRunnable
import com.obleno.core.podcastsupport.ResolvedUriCallback
import com.obleno.core.streamsupport.SessionIdCallback
import com.obleno.core.podcastsupport.SmcFileCallback
import com.obleno.core.podcastsupport.SmcFileContinuationCallback
import com.obleno.core.podcastsupport.VastFileCallback
import com.obleno.core.podcastsupport.VastFileContinuationCallback
import com.obleno.core.radevents.RadEventRegistry
import com.obleno.core.zc.ZCManager
import java.io.File
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.LinkedHashSet
import java.util.Random
import kotlin.collections.firstOrNull
import kotlin.collections.toMutableSet
import kotlin.collections.emptySet
import kotlin.text.Charsets

/**
 * The manager that handles the podcast ad playback. It can receive asynchronously Ad request URLs and
 * schedule ads based on the podcast advertising information.
 */
class OblenoAdPodcastManager @JvmOverloads constructor(settings: AdPodcastManagerSettings? = null) : AdPodcastManager(settings) {

    //region Persistance
    // shared preferences name and key, used to store stringSet of downloaded URLs.
    private val PREFS_NAME = "obleno_podcast_shared_prefs"
    /**
     * Key of the string set that saveLocationToPreference adds to, removeLocationFromPreference
     * removes from, and play reads to decide whether a local podcast was already recorded.
     */
    private val DOWNLOADED_URLS = "downloadedUrls"

    /**
     * Read once at construction. When false, play resolves a local VAST with NoPersistCallback and
     * never reads or writes the preferences set.
     */
    private val persistLocations: Boolean = !ZCManager.zcConfig.podcast.disableLocationPersistence
    //endregion

    private val adContextDecoder = MetadataDecoder(automaticallySecureConnectionForAdURL)

    /**
     * The reference for [ModuleConnector] instance used by [ModuleManager]
     */
    internal var moduleConnector: ModuleConnector? = ModuleConnectorImpl(this)

    /**
     * Stays null until the first onRadMetadata call, and is replaced by a new registry on each
     * later call unless RadManager.disabled.
     */
    internal var adRadManager: RadEventRegistry? = null
    /**
     * Bound to the main looper, so the removeCallbacks calls in onEndPlayback and cleanup act on
     * the main thread's queue.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * In milliseconds if the registry treats it so; passed unchanged to every RadEventRegistry
     * built in onRadMetadata.
     */
    private val radUpdateDelay: Long = 50
    /**
     * Only cleanup sets this to null; after that, onEndPlayback and cleanup skip the removal
     * because of the null check.
     */
    internal var radUpdate : RadUpdateRunnable? = RadUpdateRunnable(this)
        private set

    /**
     * Registers the connector with ModuleManager for the manager's lifetime; cleanup removes this
     * same instance and nulls the field, so a second cleanup removes nothing.
     */
    init {
        moduleConnector?.let {
            ModuleManager.add(it)
        }
    }


    /**
     * Runs the base cleanup first, then releases both players, unregisters the module connector
     * and drops any pending rad runnable. The manager is left with no connector and no runnable.
     */
    override fun cleanup()  {
        super.cleanup()
        player.release()
        extendedPlayer?.release()

        moduleConnector?.let { ModuleManager.remove(it) }
        moduleConnector = null
        // Removes any pending post of the runnable before the field is cleared, so it cannot fire
        // after cleanup.
        radUpdate?.let { handler.removeCallbacks(radUpdate!!) }
        radUpdate = null
    }

    // Plays the uri without the ad handling of this manager.
    internal fun superPlay(uri: Uri) {
        // Skips the URL validation and VAST resolving done by the override of play below, giving
        // plain base-class playback.
        super.play(uri)
    }


    //region Internal Functions
    internal fun logAfrRequest(companionZoneId: String, adId: String?, abmfm: AdBaseManagerForModules?) {
        // Starts from the default analytics parameters for the given ad base manager, then adds
        // adId when present and always adds companionZone. The manager's custom analytics data is
        // passed separately, and nothing is logged when AdSDK.analytics is null.
        val params: MutableMap<String, Any> = mutableMapOf()
        params.putAll(defaultAnalyticsParams(abmfm, null, null))
        adId?.let {
            params["adId"] = it
        }
        params["companionZone"] = companionZoneId

        val event = AnalyticsEvent(
            "companion-ad-afr-request",
            "ADRET",
            AnalyticsCollector.Level.INFO,
            params,
            abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        )
        AdSDK.analytics?.log(event)
    }

    internal fun logAfrRequestError(
        companionZoneId: String,
        adId: String?,
        abmfm: AdBaseManagerForModules?,
        customParams: Map<String, Any>? = null
    ) {
        // The error code defaults to AFR_ERROR and switches to AFR_BANNER_ERROR only when
        // customParams is given. adId and companionZone are written last, so they overwrite keys
        // of the same name from customParams.
        val params: MutableMap<String, Any> = mutableMapOf()
        params.putAll(defaultAnalyticsParams(abmfm, null, null))
        params["error"] = SDKError.SDKErrorCode.AFR_ERROR.rawValue.toString()
        customParams?.let {
            params.putAll(customParams)
            // Written after putAll, so it replaces any "error" entry that came in with
            // customParams.
            params["error"] = SDKError.SDKErrorCode.AFR_BANNER_ERROR.rawValue.toString()
        }

        adId?.let {
            params["adId"] = it
        }
        params["companionZone"] = companionZoneId

        val event = AnalyticsEvent(
            "companion-ad-afr-request-error",
            "ADRET",
            AnalyticsCollector.Level.INFO,
            params,
            abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        )
        AdSDK.analytics?.log(event)
    }

    internal fun logErrorFetchingSessionId(url: String?, reason: String?) {
        //region Analytics
        val params: MutableMap<String, Any> = mutableMapOf()
        // No ad base manager is passed here, so only the session-level defaults are included.
        params.putAll(defaultAnalyticsParams(null, null, null))
        url?.let {
            params["url"] = it
        }
        reason?.let {
            params["reason"] = it
        }
        AdSDK.analytics?.log(
            AnalyticsEvent(
                "ad-podcast-manager-error-fetching-session-id",
                "ADREN",
                AnalyticsCollector.Level.ERROR,
                params
            )
        )
        //endregion

        listeners.forEach {
            // Each listener is told after the analytics event; a null reason reads as "error
            // fetching sessionId null".
            it.onError(this, Error("error fetching sessionId $reason"))
        }
    }

    internal fun logErrorFetchingVast(url: String?, reason: String?) {
        //region Analytics
        val params: MutableMap<String, Any> = mutableMapOf()
        params.putAll(defaultAnalyticsParams(null, null, null))
        url?.let {
            params["url"] = it
        }
        reason?.let {
            params["reason"] = it
        }
        AdSDK.analytics?.log(
            AnalyticsEvent(
                "ad-podcast-manager-error-fetching-vast",
                "ADREN",
                AnalyticsCollector.Level.ERROR,
                params
            )
        )
        //endregion

        listeners.forEach {
            // Same reporting pattern as the session id error; a null reason still gives the
            // message "error fetching VAST null".
            it.onError(this, Error("error fetching VAST $reason"))
        }
    }

    internal fun logInvalidStreamURL(streamURL: String?, reason: String?) {
        //region Analytics
        val params: MutableMap<String, Any> = mutableMapOf()
        params.putAll(defaultAnalyticsParams(null, null, null))

        streamURL?.let {
            params["url"] = it
        }
        reason?.let {
            params["reason"] = it
        }
        AdSDK.analytics?.log(
            AnalyticsEvent(
                "ad-podcast-manager-invalid-stream-url",
                "ADREN",
                AnalyticsCollector.Level.ERROR,
                params
            )
        )
        //endregion

        listeners.forEach {
            // Unlike the other error loggers, the listener error carries the bare reason, which
            // may be null.
            it.onError(this, Error(reason))
        }
    }

    /**
     * Reached only when neither the ad nor afrConfig supplies a companion zone. No listener error
     * is raised, and the companion completion is never called for that ad.
     */
    internal fun logMissingCompanionZone(adId: String?, abmfm: AdBaseManagerForModules?) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params.putAll(defaultAnalyticsParams(abmfm, null, null))
        adId?.let {
            params["adId"] = it
        }

        val event = AnalyticsEvent(
            "ad-podcast-manager-missing-companion-zone",
            "ADREN",
            AnalyticsCollector.Level.INFO,
            params,
            abmfm?.analyticsLifecycle?.customData?.params?.toMap()
        )
        AdSDK.analytics?.log(event)
    }

    // Requests the session id of the stream with a minimal byte range.
    internal fun fetchSessionId(uri: Uri, completion: (String?) -> Unit) {
        // Asks only for bytes 0 to 1, so the request reads the response and not the stream body.
        // SessionIdCallback gets the original uri and the completion, with a 3000 ms timeout.
        val headers = mapOf("Range" to "bytes=0-1")
        URLDataTask(uri.toString(), headers = headers, timeout = 3000)
            .executeForApiResponse(SessionIdCallback(this, uri, completion))
    }

    // Requests the json metadata of the listening session, without reporting.
    internal fun fetchSMCFile(uri: Uri, sessionId: String, completion: (VastContainer?) -> Unit) {
        val smcUri = uri.buildUpon()
            .clearQuery()
            .path("metadata")
            .appendQueryParameter("reporting", "false")
            .appendQueryParameter("listeningSessionID", sessionId)
            .appendQueryParameter("type", "json")
        val headers = mapOf("Cookie" to "AISSessionId=$sessionId")
        URLDataTask(smcUri.toString(), headers = headers, timeout = 3000)
            .execute(SmcFileCallback(this, uri, completion, smcUri))
    }

    /**
     * Builds the same JSON metadata request as fetchSMCFile, with the session parameter named
     * listeningSessionId, and hands the result to SmcFileContinuationCallback.
     */
    internal fun fetchSmcFileWithContinuation(uri: Uri, sessionId: String, completion: (VastContainer?) -> Unit) {
        val vastUri = uri.buildUpon()
            .clearQuery()
            .path("metadata")
            .appendQueryParameter("reporting", "false")
            .appendQueryParameter("listeningSessionId", sessionId)
            .appendQueryParameter("type", "json")
        val headers = mapOf("Cookie" to "AISSessionId=$sessionId")
        URLDataTask(vastUri.toString(), headers = headers, timeout = 3000)
            .execute(SmcFileContinuationCallback(this, uri, completion, vastUri))
    }

    // Requests the xml metadata of the listening session, with reporting.
    internal fun fetchVastFile(uri: Uri, sessionId: String, completion: (VastContainer?) -> Unit) {
        // Same metadata endpoint, but with reporting=true and type=xml. VastFileCallback receives
        // the original stream uri, not the metadata uri.
        val vastUri = uri.buildUpon()
            .clearQuery()
            .path("metadata")
            .appendQueryParameter("reporting", "true")
            .appendQueryParameter("listeningSessionID", sessionId)
            .appendQueryParameter("type", "xml")
        val headers = mapOf("Cookie" to "AISSessionId=$sessionId")
        URLDataTask(vastUri.toString(), headers = headers, timeout = 3000)
            .execute(VastFileCallback(this, uri, completion))
    }

    /**
     * Sends reporting=true with no type parameter, and routes the response to
     * VastFileContinuationCallback.
     */
    internal fun fetchVastFileWithContinuation(uri: Uri, sessionId: String, completion: (VastContainer?) -> Unit) {
        val vastUri = uri.buildUpon()
            .clearQuery()
            .path("metadata")
            .appendQueryParameter("reporting", "true")
            .appendQueryParameter("listeningSessionId", sessionId)
        val headers = mapOf("Cookie" to "AISSessionId=$sessionId")
        URLDataTask(vastUri.toString(), headers = headers, timeout = 3000)
            .execute(VastFileContinuationCallback(this, uri, completion))
    }

    // Requests the ad context of all but the first ad, and the companion banner through AFR when the ad has one.
    internal fun processAdContext(index: Int, adItem: PodcastAd, listenerId: String?) {
        // Index 0 is skipped because resolveVastContainer already fetches the first ad's context
        // through ResolvedUriCallback.
        val adContextUrl = adItem.adContextUrl
        if (adContextUrl != null && index != 0) {
            OblenoAdPodcastManager.fetchAdRequest(adContextUrl, AdContextRequestCallback(adItem, this))
        }
        // The companion path runs for every in-stream companion ad, including the first, and marks
        // the ad data as having a companion before any request.
        if (adItem.isInStreamForCompanion) {
            adItem.adData.hasCompanion = true
            val completion = CompanionAdCallback(adItem, this)
            val gdprConsent = OblenoCoreManager.gdprConsent.stringValue()
            val afrConfig = OblenoCoreManager.afrConfig
            // Null ad id and context become empty strings, so the AFR query always carries both
            // keys.
            val adId = adItem.adData.id ?: ""
            val adContext = adItem.encodedAdContext ?: ""
            // The ad's own zone takes precedence; the AFR config's companionZone is only the
            // fallback.
            val companionZoneId = adItem.companionZoneId ?: afrConfig?.companionZone

            if (companionZoneId == null) {
                logMissingCompanionZone(adId, adBreakManager)
            } else if (afrConfig == null) {
                // With no AFR config there is no endpoint to call, so the failure is logged with
                // AFR_ERROR and the completion fails at once.
                logAfrRequestError(companionZoneId, adId, adBreakManager)
                completion(ResultIO.Failure(SDKError.buildSdkError(SDKError.SDKErrorCode.AFR_ERROR)))
            } else {
                // Adds a trailing slash so the endpoint can be appended directly; for example
                // "host" becomes "host/", while an empty server stays empty.
                var server = afrConfig.server
                if (server.isNotEmpty() && server.last() != '/') {
                    server = "$server/"
                }
                // A fresh random long is used as the cb value on every request, so repeated
                // requests for the same zone get different URLs.
                val queryParams = mutableMapOf(
                    "aw_0_1st.zoneId" to companionZoneId,
                    "aw_0_1st.context" to adContext,
                    "aw_0_1st.cb" to Random().nextLong().toString()
                )
                // The listener id is sent only when it is non-empty, and GDPR consent only when it
                // has a string value.
                if (!listenerId.isNullOrEmpty()) {
                    queryParams["aw_0_awz.listenerid"] = listenerId
                }
                gdprConsent?.let {
                    queryParams["aw_0_req.gdpr"] = it
                }
                queryParams[ParamName.SDK_VERSION.rawValue] = SdkInfo.getSdkVersion()
                val queryString = Utils.urlQueryStringFor(queryParams.toMap())
                // The URL is protocol + "://" + server + endpoint + query string, fetched with GET
                // and a 3000 ms timeout. AfrRequestCallback gets the zone and ad id together with
                // the companion completion.
                URLDataTask(
                    afrConfig.protocol.rawValue + "://" + server + afrConfig.endpoint + queryString,
                    Utils.HttpMethodEnum.GET,
                    null,
                    null,
                    3000
                ).execute(AfrRequestCallback(this, companionZoneId, adId, completion))
            }
        }
    }

    /**
     * Does nothing without an application context. When the URL is present, a mutable copy of the
     * set is edited and written back with commit, which writes synchronously.
     */
    internal fun removeLocationFromPreference(location: Uri) {
        AdSDK.applicationContext?.let {
            val pref = it.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val downloadedUrls: Set<String>? = pref.getStringSet(DOWNLOADED_URLS, emptySet())
            if (downloadedUrls != null && downloadedUrls.contains(location.toString())) {
                val updatedUrls = downloadedUrls.toMutableSet()
                updatedUrls.remove(location.toString())
                pref.edit().putStringSet(DOWNLOADED_URLS, updatedUrls).commit()
            }
        }
    }

    /**
     * Adds the location only when it is absent, so duplicates are never written. Without a context
     * it logs a critical message and saves nothing.
     */
    internal fun saveLocationToPreference(location: Uri) {
        val context = AdSDK.applicationContext
        if (context != null) {
            val pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val downloadedUrls: Set<String>? = pref.getStringSet(DOWNLOADED_URLS, emptySet())
            if (downloadedUrls == null || !downloadedUrls.contains(location.toString())) {
                // Falls back to an empty LinkedHashSet if the preferences return null.
                val updatedUrls: MutableSet<String> = downloadedUrls?.toMutableSet() ?: LinkedHashSet()
                updatedUrls.add(location.toString())
                pref.edit().putStringSet(DOWNLOADED_URLS, updatedUrls).commit()
            }
        } else {
            AdLogger.logCritical("Context required when you save location for podcast ! Have you initialized the SDK ?")
        }
    }

    // Stores the VAST under the md5 of the location; returns false without a context.
    internal fun saveVastFile(vast: String, location: Uri): Boolean {
        // The name is the 32-character MD5 hex of the location string plus ".xml". play looks up
        // the same name from its own uri string, so both strings must match exactly.
        val filename = OblenoAdPodcastManager.md5Hex(location.toString()) + ".xml"
        val context = AdSDK.applicationContext
        return if (context != null) {
            // mkdir creates a single level, so the parent directory is made before the VASTfiles
            // child.
            val documentsDir = File("${context.filesDir}/OblenoDocuments")
            if (!documentsDir.exists()) {
                documentsDir.mkdir()
            }
            val vastDir = File("${context.filesDir}/OblenoDocuments/VASTfiles")
            if (!vastDir.exists()) {
                vastDir.mkdir()
            }
            // Overwrites any VAST already saved for the same location.
            File("${context.filesDir}/OblenoDocuments/VASTfiles/$filename").writeText(vast)
            true
        } else {
            AdLogger.logCritical("Context required when you save the VAST file ! Have you initialized the SDK ?")
            false
        }
    }

    /**
     * Requires adData to be an AdDataImpl, or the cast throws. The three inLine fields change only
     * when the existing inLine is non-null, and a null argument clears them.
     */
    internal fun updateAdDataFields(adItem: PodcastAd, adParameters: AdParameters?, inLine: InLine?) {
        val adData = adItem.adData as AdDataImpl
        adData.adParametersString = adParameters?.value
        adData.inlineAd.inLine?.adVerifications = inLine?.adVerifications
        adData.inlineAd.inLine?.pricing = inLine?.pricing
        adData.inlineAd.inLine?.advertiser = inLine?.advertiser
    }

    // Builds a VAST document from the ad entries of the session metadata; "title=" entries are skipped.
    internal fun vastFromSmcFile(model: smcModel): VastContainer? {
        // Each metadata entry is a map with "start" in milliseconds and a URL-encoded "metadata"
        // string; one Ad element is appended per decodable entry.
        var vast = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<VAST version=\"2.0\">"
        model.metadataList.forEach { entry ->
            val start = entry["start"] ?: "0"
            // A missing or non-numeric start counts as 0, so such an ad is placed at the start of
            // the podcast.
            val startMillis = start.toIntOrNull() ?: 0
            val metadata = entry["metadata"]
            if (metadata != null && !metadata.startsWith("title=", ignoreCase = true)) {
                // The value is URL-decoded as UTF-8 before the context decoder reads it; entries
                // it cannot decode are dropped silently.
                val decoded = adContextDecoder.decodeString(URLDecoder.decode(metadata, "UTF-8"))
                if (decoded != null) {
                    val duration = decoded.duration.toStringPosition()
                    // Converts milliseconds to seconds before formatting; for example, a start of
                    // 90500 becomes 90.5 seconds.
                    val position = (startMillis.toDouble() / 1000).toStringPosition()
                    // The CompanionZoneId element is emitted only when the decoded ad names a
                    // zone; otherwise nothing is added.
                    val companionZone = decoded.companionZoneId?.let { "<CompanionZoneId>$it</CompanionZoneId>" } ?: ""
                    // Uses the ad id as both the Ad id and the AdTitle. The Position element and
                    // the AdContext go into an AdServer extension.
                    vast = vast + "<Ad id=\"" + decoded.adId + "\"><InLine><AdSystem>Adswizz</AdSystem><AdTitle>" + decoded.adId +
                        "</AdTitle><Creatives><Creative><Linear><Duration>" + duration +
                        "</Duration></Linear></Creative></Creatives><Extensions><Extension type=\"AdServer\"><AdContext>" +
                        decoded.adContext + "</AdContext><Position>" + position + "</Position>" + companionZone +
                        "</Extension></Extensions></InLine></Ad>"
                }
            }
        }
        // With no usable entries, the result is still an empty VAST element.
        vast += "</VAST>"
        // Accepts an invalid payload; the builder may still return null, as the nullable return
        // type allows.
        return VastContainer.Builder()
            .vastXMLContentString(vast)
            .acceptInvalidPayload(true)
            .build()
    }
    //endregion

    override fun onEndPlayback() {
        // Only cancels a pending rad runnable; the registry and players are kept.
        radUpdate?.let { handler.removeCallbacks(radUpdate!!) }
    }

    /**
     * Builds a new registry on every call, replacing any earlier one. Events are keyed by
     * latestUri rather than the podcastUri argument.
     */
    override fun onRadMetadata(podcastUri: String, json: String) {
        if (!RadManager.disabled) {
            adRadManager = RadEventRegistry(radUpdateDelay)
            adRadManager?.registerEventsFromJson(this.latestUri.toString(), json, RadEventsCallback(this))
        }
    }

    /**
     * Rejects local resources; web URLs go to the server URI builder, and any other string is
     * treated as the path of a downloaded podcast with a saved VAST.
     */
    override fun play(uri: Uri) {
        val streamURL = uri.toString()
        try {
            // An exception from the check also aborts playback, using the exception message as the
            // reason.
            if (Utils.isLocalResource(uri)) {
                val msg = "Invalid podcast URL provided ($streamURL). The playback is aborted!"
                AdLogger.log(LogType.e, "OblenoAdPodcastManager", msg)
                logInvalidStreamURL(streamURL, "stream URL failed SDK validation")
                return
            }
        } catch (e: Exception) {
            val msg = "Invalid podcast URL provided ($streamURL). The playback is aborted!"
            AdLogger.log(LogType.e, "OblenoAdPodcastManager", msg)
            logInvalidStreamURL(streamURL, e.message)
            return
        }


        // validated is true here, so buildServerUri also requests a synchronized URI before
        // PlayerUrlCallback receives it.
        if (Patterns.WEB_URL.matcher(streamURL).matches()) {
            val serverUrl = uri.toString()
            OblenoAdPodcastManager.buildServerUri(serverUrl, true, PlayerUrlCallback(this))
        } else {
            // Uses the same MD5 naming as saveVastFile, keyed by this uri string.
            val filename = OblenoAdPodcastManager.md5Hex(streamURL) + ".xml"
            val context = AdSDK.applicationContext
            val vastStr: String? = if (context != null) {
                val file =
                    File("${context.filesDir}/OblenoDocuments/VASTfiles/$filename")
                if (file.exists()) file.readText() else null
            } else {
                AdLogger.logCritical("Context required when you retrieve the VAST file ! Have you initialized the SDK ?")
                null
            }

            // With no saved file or no context, play returns without starting playback and without
            // a listener error.
            vastStr?.let {
                val container = VastContainer.Builder()
                    .vastXMLContentString(it)
                    .acceptInvalidPayload(true)
                    .build()
                container?.let { vastContainer ->
                    val location = Uri.fromFile(File(uri.toString()))
                    // Three outcomes follow. A URL already recorded is resolved with vastRequired
                    // false; otherwise it is saved with vastRequired true; when persistence is off
                    // it is neither checked nor recorded.
                    if (this.persistLocations) {
                        val appContext = AdSDK.applicationContext
                        if (appContext != null) {
                            val pref = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                            val downloadedUrls: Set<String>? = pref.getStringSet(DOWNLOADED_URLS, emptySet())
                            // Compares against uri.toString(), the same string
                            // saveLocationToPreference stores when given the same uri.
                            if (downloadedUrls != null && downloadedUrls.contains(uri.toString())) {
                                // Just use local resouce
                                resolveVastContainer(vastContainer, false, PreferenceAddCallback(this, uri, location))
                                // Returning here stops the later save branch from running for an
                                // already recorded URL.
                                return
                            }
                        } else {
                            // Without a context, control falls through to the save branch.
                            AdLogger.logCritical("Context required when you retrive location for podcast ! Have you initialized the SDK ?")
                        }
                        // Save URI so it can be cleaned up later
                        resolveVastContainer(vastContainer, true, PreferenceSaveCallback(this, location))
                    } else {
                        // Do not record location
                        resolveVastContainer(vastContainer, false,NoPersistCallback(this, uri, location))
                    }

                }
            }
        }
    }

    /**
     * Deletes the saved VAST, ignoring whether the file existed, and asks the download manager to
     * delete the file. The preferences set is left unchanged.
     */
    fun removePodcast(location: Uri) {
        val locationURL = location.toString()

        AdSDK.applicationContext?.let {
            val filename = OblenoAdPodcastManager.md5Hex(locationURL) + ".xml"
            val file =
                File("${it.filesDir}/OblenoDocuments/VASTfiles/$filename")
            file.delete()
        }

        this.adDownloadManager?.deleteDownloadFile(location)
    }

    /*
     * @param uri Remote url of the podcast.
     * @param location Local url for podcast.
     */

    fun startDownloadPodcast(
        uri: Uri,
        location: Uri,
        completion: ((Boolean, Exception?) -> Unit)? = null
    ) {
        // Only web URLs are accepted. With validated false, the builder is not asked for a
        // synchronized URI. An invalid URL is logged and the completion is not called.
        val streamURL = uri.toString()
        if (Patterns.WEB_URL.matcher(streamURL).matches()) {
            OblenoAdPodcastManager.buildServerUri(streamURL, false, DownloadCallback(this, uri, completion, location))
        } else {
            logInvalidStreamURL(streamURL, "provide a valid Uri to download")
            return
        }
    }

    /**
     * Deletes the VAST file like removePodcast, but stops an ongoing download instead of deleting
     * the downloaded file.
     */
    fun stopDownloadPodcast(location: Uri) {
        val locationURL = location.toString()

        //Delete the vast file from the file with local location path url.
        AdSDK.applicationContext?.let {
            val filename = OblenoAdPodcastManager.md5Hex(locationURL) + ".xml"
            val file =
                File("${it.filesDir}/OblenoDocuments/VASTfiles/$filename")
            file.delete()
        }

        //Stop the download of the podcast file.
        this.adDownloadManager?.stopDownloadFile(location)
    }



    /**
     * Always hands a PodcastAdBaseManager to manager_location. This happens after the first ad's
     * context request when the first ad has a context URL, and at once otherwise.
     */
    internal fun resolveVastContainer(
        container: VastContainer,
        vastRequired: Boolean,
        manager_location : (PodcastAdBaseManager) -> Unit
    ) {
        // A new manager is built on every call, so each playback or download gets its own ad
        // state.
        val abmfm = PodcastAdBaseManager(this )
        val ads = container.ads
        // The ads are set up only when the container has ads and no error list; otherwise the
        // manager is passed on unconfigured.
        if (ads != null && container.errorList == null) {
            abmfm.setup(ads, vastRequired)

            abmfm.adItems.forEach { adItem ->
                adItem.encodedAdContext?.let {encodedAdContext ->
                    // Check if Ad has CompanionAds
                    val (adContextUrlResult, isInStreamForCompanion) = adContextDecoder.getUrlFromEncodedAdContext("ctx=$encodedAdContext")
                    adItem.adContextUrl = adContextUrlResult?.let { Uri.parse(it) }
                    adItem.isInStreamForCompanion = isInStreamForCompanion
                    adItem.adData.hasCompanion = isInStreamForCompanion
                }
            }

            // When the first ad has a context URL, ResolvedUriCallback is responsible for
            // registering the manager and calling manager_location after the fetch.
            val firstAdItem = abmfm.adItems.firstOrNull()
            val adContextUrl = firstAdItem?.adContextUrl
            if (firstAdItem != null && adContextUrl != null) {
                OblenoAdPodcastManager.fetchAdRequest(adContextUrl, ResolvedUriCallback(this, firstAdItem, abmfm, manager_location))
            } else {
                ModuleManager.adBaseManagerCreatedWith(abmfm)
                manager_location(abmfm)
            }
            // Advertising settings are requested in both branches, while the first ad's context
            // request may still be pending.
            AdvertisementSettings.getAdvertisingSettings(AdSettingsCallback(abmfm, this))
            return
        }
        // Reached when there are no ads or there is an error list; the manager is registered and
        // handed over without ad setup.
        ModuleManager.adBaseManagerCreatedWith(abmfm)
        manager_location(abmfm)
    }

    companion object {

        /**
         * The scheme comes from the trimmed string but the server is set to the untrimmed url. A
         * synchronized URI is always built and returned directly.
         */
        fun decorateUrl(url: String): Uri {
            val trimmedStr = url.trim()
            val scheme = if (trimmedStr.startsWith("https", ignoreCase = true)) "https" else "http"
            val builder = AdRequestUriBuilder()
            builder.server = url

            builder.scheme = scheme
            builder.validated = true
            builder.synchronizedUri = true

            return builder.build().buildSynchronizedUri()

        }


        /**
         * Like decorateUrl, but the URI is delivered through the callback, and synchronizedUri is
         * set only when validated is true.
         */
        private fun buildServerUri(s: String, validated: Boolean, function: (Uri) -> Unit) {
            val trimmedStr = s.trim()
            val scheme = if (trimmedStr.startsWith("https", ignoreCase = true)) "https" else "http"
            val builder = AdRequestUriBuilder()
            builder.server = s
            builder.scheme = scheme
            builder.validated = true
            if(validated) {
               builder.synchronizedUri = true
            }
            builder.build().buildUri(function)
        }

        /**
         * Formats each digest byte as two lowercase hex digits, giving 32 characters; a byte of -1
         * prints as "ff".
         */
        private fun md5Hex(message: String): String =
            MessageDigest.getInstance("MD5").digest(message.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }

        /**
         * Builds the request from the URL string alone with an empty MacroContext, and wraps the
         * callback in AdRequestCallback.
         */
        private fun fetchAdRequest(adContextUrl: Uri, function: (List<Ad>?, Error?) -> (Unit)) {
            val adRequest = AdRequest.Builder().withUrlString(adContextUrl.toString()).build()
            val adRequestConnection = AdRequestConnection(adRequest)

            val macroContext = MacroContext()

            adRequestConnection.requestAdsList(macroContext, AdRequestCallback(function))
        }
    }


}
