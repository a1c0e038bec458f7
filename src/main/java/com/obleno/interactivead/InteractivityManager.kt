/*
 * Turns each ad's parameter string into interactive sessions (a detector paired with its actions)
 * or, for variable-listening speech, into extended ads that carry their own encoded event list. It
 * also relays interactivity events to weakly held per-manager listeners and runs the module
 * lifecycle. initialize stores the config, parses the zero-config speech events once and registers
 * with ModuleManager and AdSDK. extractInteractivesAndExtendedAds then merges those speech events
 * into matching ads and precaches media files. uninitialize cleans up every stored session and
 * resets all shared maps, lists and config so a later initialize starts fresh, while
 * onUpdateProcessState starts actions held back while the app was in background.
 */
package com.obleno.interactivead

import android.net.Uri
import com.ad.core.AdSDK
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.analytics.defaultAnalyticsParams
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleConnector
import com.ad.core.module.ModuleLifecycle
import com.ad.core.module.ModuleManager
import com.obleno.common.SDKError
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.interactivead.action.ActionBuilder
import com.obleno.interactivead.action.InteractiveAction
import com.obleno.interactivead.action.PlayMediaFileAction
import com.obleno.interactivead.cache.CacheManagerHelper
import com.obleno.interactivead.config.ConfigInteractiveAd
import com.obleno.interactivead.detector.DetectorFactory
import com.obleno.interactivead.directaction.DirectActionDetector
import com.obleno.interactivead.extendedad.ExtendedAd
import com.obleno.interactivead.fallbackaction.FallbackActionDetector
import com.obleno.interactivead.inappnotification.InAppNotificationDetector
import com.obleno.interactivead.internal.detection.Detector
import com.obleno.interactivead.internal.model.Event
import com.obleno.interactivead.internal.model.EventContainer
import com.obleno.interactivead.internal.model.InAppNotificationParams
import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.internal.model.MultipleKeyWordParams
import com.obleno.interactivead.internal.model.PlayMediaFileParams
import com.obleno.interactivead.internal.model.SpeechParams
import com.obleno.interactivead.internal.model.helper.ActionAdapter
import com.obleno.interactivead.internal.model.helper.DataToStringAdapter
import com.obleno.interactivead.internal.model.helper.MethodAdapter
import com.obleno.interactivead.module.InteractiveListenerHandler
import com.obleno.interactivead.module.ModuleConnectorImpl
import com.obleno.interactivead.session.InteractiveAdSession
import com.obleno.interactivead.session.InteractiveListener
import com.obleno.interactivead.speech.SpeechDetector
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * Main interactivity manager.
 */
object InteractivityManager : ModuleLifecycle<ConfigInteractiveAd>, AdSDK.Listener {
    /**
     * Bounds for maxMicOpen applied in validatedConfiguration: 2.0 becomes 5.0, 45.0 becomes 30.0,
     * and 12.0 passes unchanged.
     */
    const val MAX_MIC_OPEN_MIN = 5.0
    const val MAX_MIC_OPEN_MAX = 30.0
    /**
     * Replaced by initialize with the given config, or defaults when null, and reset to defaults
     * by uninitialize.
     */
    internal var configInteractiveAd: ConfigInteractiveAd = ConfigInteractiveAd()

    // Moshi-based JSON parsing
    private val moshi: Moshi =
        Moshi.Builder().add(ActionAdapter()).add(MethodAdapter()).add(DataToStringAdapter()).build()
    /**
     * Parsed once in initialize from the zero-config speech data; it stays null when that data is
     * empty or fails to parse, and then no keywords are merged into ads.
     */
    private var speechContainer: EventContainer? = null
    /**
     * Makes repeated initialize calls no-ops apart from the callback, and makes uninitialize do
     * nothing unless initialize ran first.
     */
    private var initialized: Boolean = false
    // Actions that require in-foreground execution and were delayed while in background; they are started once the app is in foreground.
    internal var backgroundActionsList: CopyOnWriteArrayList<InteractiveAction> =
        CopyOnWriteArrayList()

    // Interactive ad sessions for each AdBaseManagerForModules and its ad data.
    internal val interactiveMatrix = LinkedHashMap<AdBaseManagerForModules, MutableMap<AdDataForModules, MutableList<InteractiveAdSession>>>()

    // separate matrix for storing the data for the VLT extended ad
    internal val extendedAdMatrix = LinkedHashMap<AdBaseManagerForModules, MutableMap<AdDataForModules, MutableList<AdDataForModules>>>()

    // Interactivity Listeners (weak) for a given AdBaseManager.
    internal val interactivityListener = LinkedHashMap<AdBaseManager, WeakReference<InteractivityListener>>()

    // Module-level events listener.
    internal val interactiveListener: InteractiveListener = InteractiveListenerHandler()
    /**
     * Added to ModuleManager in initialize and removed in uninitialize.
     */
    internal val moduleConnector: ModuleConnector = ModuleConnectorImpl()

    override val moduleId: String = "interactiveAd"

    override val configClass: KClass<ConfigInteractiveAd> = ConfigInteractiveAd::class

    // Builds the interactive sessions of an ad from its ad parameters; variable listening speech events become extended ads instead.
    internal fun extractInteractivesAndExtendedAds(
        adBaseManagerForModules: AdBaseManagerForModules,
        adData: AdDataForModules
    ): Pair<List<InteractiveAdSession>, List<ExtendedAd>> {
        val sessionList = mutableListOf<InteractiveAdSession>()
        val extendedAdList = mutableListOf<ExtendedAd>()
        val adParametersString = adData.adParametersString
        if (adParametersString != null && adParametersString.isNotEmpty()) {
            // Every '+' is dropped before percent-decoding, and newlines are stripped after it, so
            // the JSON parser sees neither.
            val decoded = Uri.decode(adParametersString.replace("+", ""))
            val json = decoded.replace("\n", "")
            try {
                // Any parse or build failure jumps to the catch below and ends the loop, but
                // sessions and extended ads collected for earlier events are still returned.
                val eventContainer = moshi.adapter(EventContainer::class.java).fromJson(json)
                if (eventContainer != null) {
                    for (event in eventContainer.events) {
                        // Declared var because the speech branch may rebuild it from merged
                        // keyword parameters.
                        var detector = DetectorFactory().build(event.method)
                        val action = ActionBuilder().build(event.action)
                        println("InteractivityManager:: ${detector?.methodTypeData?.id} / ${action?.actionTypeData?.id}")
                        // Maps a key to each action: 0 for a single action, button ids for in-app
                        // notifications, keyword ids for speech keywords; a repeated key
                        // overwrites the earlier action.
                        val actionMap = LinkedHashMap<Int, InteractiveAction>()
                        var speechParams: SpeechParams? = null
                        if (detector is DirectActionDetector) {
                            action?.let { actionMap[0] = it }
                        } else if (detector is InAppNotificationDetector) {
                            (event.method.params as? InAppNotificationParams)?.buttons?.forEach { button ->
                                ActionBuilder().build(button.actionType)?.let { actionMap[button.id] = it }
                            }
                        } else if (detector is SpeechDetector) {
                            action?.let { actionMap[0] = it }
                            // Without SpeechParams the detector keeps only the main action at key
                            // 0 and no keywords are merged.
                            speechParams = event.method.params as? SpeechParams
                            if (speechParams != null) {
                                val container = speechContainer
                                // Merging is skipped for ExtendedAd data, because an extended ad
                                // is built from speech params that already hold the merged
                                // keywords, so merging again would duplicate them.
                                if (container != null && !container.events.isNullOrEmpty() && adData !is ExtendedAd) {
                                    // Speech events of the zero config in the same language are added as extra keywords
                                    val language = speechParams.language
                                    // Only zero-config speech events whose language equals the
                                    // ad's language, ignoring case, are used ("en-US" matches
                                    // "en-us"); when the ad has no language nothing is merged.
                                    val speechEvents = if (language != null) {
                                        speechContainer?.events?.filter { speechEvent ->
                                            speechEvent.method.id == Detector.DetectionId.SPEECH &&
                                                ((speechEvent.method.params as? SpeechParams)?.language
                                                    ?.equals(language, ignoreCase = true) ?: false)
                                        } ?: emptyList()
                                    } else {
                                        emptyList()
                                    }
                                    if (speechEvents.isNotEmpty()) {
                                        // The list starts with the ad's own keywords and then adds
                                        // each matching event's trigger keyword with its action;
                                        // for example, 2 own keywords plus 3 matching events, one
                                        // without a trigger keyword, give 4 keywords.
                                        val keywords = mutableListOf<MultipleKeyWordParams>()
                                        speechParams.multipleKeywords?.let { keywords.addAll(it) }
                                        for (speechEvent in speechEvents) {
                                            val eventSpeechParams = speechEvent.method.params as? SpeechParams
                                            val speechAction = speechEvent.action
                                            val triggerKeyword = eventSpeechParams?.triggerKeyword
                                            if (speechAction != null && eventSpeechParams != null && triggerKeyword != null) {
                                                keywords.add(MultipleKeyWordParams(keyword = triggerKeyword, action = speechAction))
                                            }
                                        }
                                        // Every field is copied unchanged except multipleKeywords,
                                        // which now holds the merged list.
                                        speechParams = SpeechParams(
                                            triggerKeyword = speechParams.triggerKeyword,
                                            multipleKeywords = keywords,
                                            language = speechParams.language,
                                            silenceStartPosition = speechParams.silenceStartPosition,
                                            silenceDuration = speechParams.silenceDuration,
                                            variableListening = speechParams.variableListening,
                                            extendableTimeInMillis = speechParams.extendableTimeInMillis,
                                            initialInactivityTimeInMillis = speechParams.initialInactivityTimeInMillis,
                                            vibrate = speechParams.vibrate,
                                            isExtendedAd = speechParams.isExtendedAd
                                        )
                                        // The detector is rebuilt because the first one was built
                                        // from the unmerged parameters.
                                        detector = DetectorFactory().build(
                                            MethodTypeData(
                                                id = event.method.id,
                                                params = speechParams,
                                                notifications = event.method.notifications,
                                                trackingEvents = event.method.trackingEvents
                                            )
                                        )
                                    }
                                }
                                // Each keyword's action is stored under the keyword's id next to
                                // the main action; keywords whose action can't be built are
                                // skipped.
                                speechParams.multipleKeywords?.forEach { keyword ->
                                    ActionBuilder().build(keyword.action)?.let { actionMap[keyword.id] = it }
                                }
                            }
                        } else {
                            // Any other detector type gets an empty action map and is dropped by
                            // the check below.
                            if (detector is FallbackActionDetector && action != null) {
                                actionMap[0] = action
                            }
                        }
                        // Events with no detector or no buildable action produce neither a session
                        // nor an extended ad.
                        if (detector != null && actionMap.values.isNotEmpty()) {
                            // Variable listening on a non-extended ad produces an extended ad
                            // instead of a session; the extended ad's params have isExtendedAd
                            // set, so parsing them later yields a normal session.
                            if (detector is SpeechDetector && speechParams != null &&
                                speechParams.variableListening == true && !speechParams.isExtendedAd
                            ) {
                                extendedAdList.add(constructExtendedAd(adData, speechParams, event))
                                continue
                            }
                            // Precaching is requested before the session is created, using the
                            // same action map.
                            cachePlayMediaFiles(adBaseManagerForModules, actionMap, adData)
                            val session = InteractiveAdSession(adBaseManagerForModules, adData, detector, actionMap)
                            // The module-level listener is held weakly by the session.
                            session.interactiveListenerReference = WeakReference(interactiveListener)
                            sessionList.add(session)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the message is logged; the caller still receives whatever was collected
                // before the failure.
                AdLogger.log(LogType.e, "InteractivityManager", e.message ?: "")
            }
        }
        return Pair(sessionList, extendedAdList)
    }

    // Forwards the event to the listener registered for the given manager, if it is still alive.
    internal fun notifyInteractivityEvent(
        adBaseManagerForModules: AdBaseManagerForModules,
        adData: AdDataForModules,
        event: InteractivityEvent
    ) {
        // Dead entries are purged first so a collected listener is never looked up.
        cleanupListenerMap()
        // Viewing the map with a star key type allows looking it up with an
        // AdBaseManagerForModules; it only matches a manager registered through
        // setInteractivityListener that is equal to it.
        val listeners: Map<*, WeakReference<InteractivityListener>> = interactivityListener
        listeners[adBaseManagerForModules]?.get()?.onReceiveInteractivityEvent(adBaseManagerForModules, adData, event)
    }

    //Attempts to precache playMediaFile assets if the player hints that assets should be cached.
    internal fun cachePlayMediaFiles(
        adBaseManagerForModules: AdBaseManagerForModules,
        timedEventMap: LinkedHashMap<Int, InteractiveAction>,
        adData: AdDataForModules
    ) {
        // Nothing is cached unless a player exists and hints that assets should be cached.
        adBaseManagerForModules.player?.let {
            if (it.cacheAssetsHint) {
                for (interactiveAction in timedEventMap.values) {
                    if (interactiveAction is PlayMediaFileAction) {
                        interactiveAction.actionTypeData.params?.let {
                            (it as? PlayMediaFileParams)?.let {
                                // A null or empty media file logs one precache-error analytics
                                // event per such action instead of caching.
                                if (it.mediaFile != null && !it.mediaFile.isEmpty()) {
                                    CacheManagerHelper.tryToCallCacheManagerAddAssetToCache(it.mediaFile)
                                } else {
                                    // Media file is missing, log the precache failure
                                    logPrecacheFailedAnalyticsEvent(adData, adBaseManagerForModules)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //private funktions to construct the special interactivity extended ad and ad data for the VLT use case
    private fun constructExtendedAd(
        adData: AdDataForModules,
        speechParams: SpeechParams,
        timedEvent: Event
    ): ExtendedAd {
        // The copy restarts listening at once (silence start and initial inactivity set to 0),
        // forces variable listening and marks it extended so it is not converted again.
        val extendedSpeechParams =
            SpeechParams(
                triggerKeyword = speechParams.triggerKeyword,
                multipleKeywords = speechParams.multipleKeywords,
                language = speechParams.language,
                silenceStartPosition = 0,
                silenceDuration = speechParams.silenceDuration,
                variableListening = true,
                extendableTimeInMillis = speechParams.extendableTimeInMillis,
                initialInactivityTimeInMillis = 0,
                vibrate = speechParams.vibrate,
                isExtendedAd = true
            )

        val methodTypeData = MethodTypeData(
            id = timedEvent.method.id,
            params = extendedSpeechParams,
            notifications = timedEvent.method.notifications,
            trackingEvents = timedEvent.method.trackingEvents
        )

        val speechEvent = Event(
            method = methodTypeData,
            action = timedEvent.action
        )

        // For example, id "ad42" gives "ad42-VLT"; a null id gives just "-VLT".
        val extendedAdId = adData.id.orEmpty() + "-VLT"
        val extendedAdEventContainer = EventContainer(listOf(speechEvent))
        val events = try {
            // Percent-encoded so the Uri.decode step in extractInteractivesAndExtendedAds reads it
            // back; if serialization throws, the parameter string is null and parsing it yields no
            // sessions.
            Uri.encode(moshi.adapter(EventContainer::class.java).toJson(extendedAdEventContainer))
        } catch (e: Exception) {
            null
        }

        // Companion data is copied from the original ad so the extended ad shows the same
        // companions.
        val extendedAd = ExtendedAd(
            id = extendedAdId,
            adParametersString = events,
            companionResource = adData.companionResource,
            companionResourceType = adData.companionResourceType,
            selectedCompanionVast = adData.selectedCompanionVast,
            selectedCreativeForCompanion = adData.selectedCreativeForCompanion,
            hasFoundCompanion = adData.hasFoundCompanion,
            allCompanions = adData.allCompanions
        )

        println("InteractivityManager: constructExtendedAd: extendedAdData = " + extendedAd.adParametersString)
        return extendedAd
    }

    // removes dead listener mappings to deallocated AdBaseManagerImpl instances.
    internal fun cleanupListenerMap() {
        // Keys are copied first because removing entries while iterating the live key set would
        // throw ConcurrentModificationException.
        val keys = mutableListOf<AdBaseManager>().apply { addAll(interactivityListener.keys) }
        for (key in keys) {
            if (interactivityListener[key]?.get() == null) {
                interactivityListener.remove(key)
            }
        }
    }

    /**
     * On returning to foreground, queued actions start in insertion order and the queue is then
     * emptied; nothing happens when going to background.
     */
    override fun onUpdateProcessState(newForegroundState: Boolean) {
        if (newForegroundState) {
            for (ia in backgroundActionsList) {
                ia.start()
            }
            backgroundActionsList.clear()
        }
    }

    // Sets a listener on a specific AdBaseManager (weakly mapped)
    fun setInteractivityListener(
        adBaseManager: AdBaseManager, interactivityListener: InteractivityListener?
    ) {
        // A non-null listener is held weakly, so the caller must keep its own strong reference;
        // passing null removes the mapping.
        cleanupListenerMap()
        interactivityListener?.let {
            this.interactivityListener[adBaseManager] = WeakReference(interactivityListener)
        } ?: run {
            this.interactivityListener.remove(adBaseManager)
        }
    }

    override fun uninitialize() {
        if (!initialized) return
        initialized = false
        AdSDK.removeListener(this)
        ModuleManager.remove(moduleConnector)
        // Sessions are gathered before cleanup so the matrix is not changed while it is being
        // iterated.
        val sessionList = mutableListOf<InteractiveAdSession>()
        for (adBaseManagerDataPair in interactiveMatrix.entries) {
            for (sessionsPerData in adBaseManagerDataPair.value.entries) {
                sessionList.addAll(sessionsPerData.value)
            }
        }
        sessionList.forEach { session ->
            session.cleanup()
        }
        // All shared state is cleared and the config reset, so a later initialize starts fresh.
        interactiveMatrix.clear()
        extendedAdMatrix.clear()
        interactivityListener.clear()
        backgroundActionsList.clear()
        speechContainer = null
        configInteractiveAd = ConfigInteractiveAd()
    }

    /** Return a new Instance of ConfigInteractiveAd with some defaults
     *
     */
    override fun defaultConfiguration(): ConfigInteractiveAd {
        return ConfigInteractiveAd()
    }

    /** Method called to initialize the module
     *
     * @param config - the initial module configuration, optional. If null, a default configuration is used.
     * @param callback - called once initialization completes, also when the module was already initialized.
     */
    override fun initialize(config: ConfigInteractiveAd?, callback: (() -> Unit)?) {
        // A second call only invokes the callback; the new config is ignored.
        if (initialized) {
            callback?.invoke()
            return
        }
        initialized = true

        // The config is stored as given here; validatedConfiguration is not applied in this
        // method.
        configInteractiveAd = config ?: ConfigInteractiveAd()

        // An empty speech setting leaves speechContainer null.
        if (configInteractiveAd.speech.isNotEmpty()) {
            try {
                // speechContainer is parsed once here. If the data does not match the model, no
                // container is set.
                speechContainer = moshi.adapter(EventContainer::class.java).fromJsonValue(configInteractiveAd.speech)
            } catch (e: Exception) {
                println("expected 'speech' data in zero config does not match model $e")
            }
        }

        ModuleManager.add(moduleConnector)
        AdSDK.addListener(this)
        callback?.invoke()
    }

    /** Returns a copy of the given ConfigInteractiveAd with maxMicOpen clamped, or the defaults for any other object
     *
     */
    override fun validatedConfiguration(config: Any): ConfigInteractiveAd {
        // Any object other than a ConfigInteractiveAd yields the defaults.
        val configInteractiveAd = config as? ConfigInteractiveAd
        configInteractiveAd?.let { ca ->

            val maxMicOpen =
                ca.maxMicOpen.coerceAtLeast(MAX_MIC_OPEN_MIN).coerceAtMost(MAX_MIC_OPEN_MAX)

            // A new instance is returned with the other fields copied, so the input config is left
            // unchanged.
            return ConfigInteractiveAd(
                enabled = ca.enabled,
                enableAWSTranscriber = ca.enableAWSTranscriber,
                maxMicOpen = maxMicOpen,
                ignoreSilenceDuration = ca.ignoreSilenceDuration,
                speech = ca.speech
            )

        } ?: return defaultConfiguration()

    }

    /**
     * Returns the analytics log result, or null when AdSDK.analytics is null.
     */
    internal fun logPrecacheFailedAnalyticsEvent(
        adData: AdDataForModules,
        adBaseManagerForModules: AdBaseManagerForModules
    ): Unit? {
        val params: MutableMap<String, Any> =
            mutableMapOf<String, Any>().apply {
                putAll(defaultAnalyticsParams(adBaseManagerForModules, adData, null))
                put("precacheEnabled", true)
                // The error code is sent as the string form of MISSING_URL's raw value.
                put("error", SDKError.SDKErrorCode.MISSING_URL.rawValue.toString())
            }

        return AdSDK.analytics?.log(
            AnalyticsEvent(
                id = "interactive-manager-schedule-precache-error",
                category = "IADS",
                level = AnalyticsCollector.Level.ERROR,
                params = params,
                customParams = adBaseManagerForModules.analyticsLifecycle?.customData?.params?.toMap()
            )
        )

    }
}
