/*
 * Holds one shared ZC configuration, first filled with each registered module's default
 * configuration and then replaced by a validated copy read from shared preferences.
 * setInstallationId starts a URL task for the given id and hands the load number, completion block
 * and URL to InstallationIdCallback. parseConfig clamps numeric limits and re-parses each module's
 * section into that module's config class, keeping only modules registered in
 * ModuleLifecycleManager. Listeners get INITIALIZED when the load number is 0 and UPDATED after
 * that.
 */
package com.obleno.core.zc

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.ad.core.AdSDK
import com.ad.core.module.ModuleLifecycleConfig
import com.ad.core.module.ModuleLifecycleManager
import com.ad.core.utils.phone.URLDataTask
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.callback.InstallationIdCallback
import com.obleno.core.podcast.internal.rad.RadManager
import com.obleno.core.topics.models.TopicsCacheTypeJsonAdapter
import com.obleno.core.zc.internal.AnalyticsLevelMoshiAdapter
import com.obleno.core.zc.model.ZCConfig
import com.obleno.core.zc.model.ZCConfigGeneral
import com.obleno.core.zc.model.ZCConfigLocation
import com.obleno.core.zc.model.ZCConfigMotionActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.min

/**
 * The ZCManager object manages the loading and loading state of the ZC configuration.
 */
object ZCManager {
    @VisibleForTesting
    internal const val prefName = "zcConfig"
    @VisibleForTesting
    internal const val prefFilename = "zc.json"
    const val GENERAL_MAX_PRECISION_DECIMALS_MAX = 20
    const val GENERAL_MAX_PRECISION_DECIMALS_MIN = 0
    /**
     * The same Moshi instance parses whole configurations and re-parses each module section in
     * validateModules, so both steps use the two custom adapters.
     */
    private val moshi = Moshi.Builder().add(AnalyticsLevelMoshiAdapter()).add(TopicsCacheTypeJsonAdapter()).build()
    /**
     * Only one task is held at a time, because setInstallationId cancels the previous task before
     * replacing it.
     */
    private var configTask: URLDataTask? = null

    /**
     * The installation id.
     */
    var installationId: String? = null
        internal set

    /**
     * The ZC configuration.
     */
    var zcConfig = ZCConfig()
        internal set
    /**
     * Counts setInstallationId calls. The value before the increment becomes the load number, so
     * the first call gets 0, and addListener treats 0 as meaning no load has been started.
     */
    private var loadCount = 0
    /**
     * Every access in addListener, removeListener, notifyListeners and cleanup is wrapped in
     * synchronized on this list.
     */
    private val listeners = ArrayList<ZCManagerListener>()

    fun initialize() {
        zcConfig.modules = getDefaultConfigForModules()
        AdLogger.log(LogType.d, "ZcConfig", "ZC-default")
        // Runs after the defaults are set, so if nothing is cached, or the cached JSON fails to
        // parse, the module defaults remain in place.
        loadFromCache()
    }

    private fun loadFromCache() {
        val prefs = AdSDK.applicationContext?.getSharedPreferences(prefFilename, Context.MODE_PRIVATE)
        val jsonString = prefs?.getString(prefName, null)
        val zcConfig = jsonString?.let { parseConfig(it) }
        if (zcConfig != null) {
            AdLogger.log(LogType.d, "ZcConfig", "\"ZC from Cache")
            // parseConfig drops unvalidated module entries, and this step fills any registered
            // module that is absent with its default.
            this.zcConfig = updateConfigForModules(zcConfig)

            logZcLoadOk(true, installationId)
            // The RadManager flag is the inverse of podcast.rad.enabled in the cached
            // configuration.
            RadManager.disabled = !this.zcConfig.podcast.rad.enabled
        } else {
            // Reached when there is no application context, no stored string, or the string does
            // not parse; the current configuration is left unchanged.
            logZcLoadError(true, installationId, SDKError.SDKErrorCode.ZC_SHARED_PREFERENCES_NOT_FOUND)
        }
    }

    /**
     * Suspends until the completion block of setInstallationId fires, then resumes with the
     * Boolean it received.
     */
    suspend fun setSyncedInstallationId(value: String?): Boolean {
        return suspendCoroutine { cont ->
            setInstallationId(value) { cont.resume(it) }
        }
    }

    /**
     * Asynchronously saves a new installation id and, upon completion or failure, invokes a completion closure.
     *
     * @param value The installation id to uniquely identify your user.
     * @param completionBlock The handler to be executed once the fetch completes or fails.
     */
    fun setInstallationId(value: String?, completionBlock: ((Boolean) -> Unit)?) {
        // Post-increment: the first call after startup or cleanup receives load number 0.
        val loadNumber = loadCount++
        if (value != null) {
            val url = String.format("https://zc.obleno.com/adsdk/%s.json", value)
            configTask?.cancel()
            configTask = URLDataTask(url, Utils.HttpMethodEnum.GET, null, null, 3000)
            configTask?.execute(InstallationIdCallback(value, loadNumber, completionBlock, url))
        } else {
            // A null id logs the error with the currently stored installationId, not the new
            // value, and then notifies listeners with the unchanged configuration.
            logZcLoadError(false, installationId, SDKError.SDKErrorCode.MISSING_INSTALLATION_ID)
            notifyListeners(loadNumber)
            completionBlock?.invoke(false)
        }
    }

    /**
     * Resets only memory: the cached JSON stays stored, and loadCount returns to 0, so the next
     * load is reported as INITIALIZED.
     */
    fun cleanup() {
        configTask?.cancel()
        configTask = null
        synchronized(listeners) { listeners.clear() }
        installationId = null
        loadCount = 0
        zcConfig = ZCConfig()
        zcConfig.modules = getDefaultConfigForModules()
    }

    @VisibleForTesting
    internal fun cleanupStorageAndMemory() {
        cleanup()
        val prefs = AdSDK.applicationContext?.getSharedPreferences(prefFilename, Context.MODE_PRIVATE)
        // commit clears every key in the preferences file synchronously, not only prefName.
        prefs?.edit()?.clear()?.commit()
    }

    @VisibleForTesting
    internal fun updateConfigForModules(config: ZCConfig): ZCConfig {
        val configModules = mutableMapOf<String, Any>()
        ModuleLifecycleManager.modulesMap.values.forEach {
            val savedConfig = config.modules[it.moduleId]
            configModules[it.moduleId] = savedConfig ?: it.defaultConfiguration()
        }
        return ZCConfig(config.general, configModules, config.analytics, config.podcast)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @VisibleForTesting
    internal fun getDefaultConfigForModules(): Map<String, Any> {
        return ModuleLifecycleManager.modulesMap.values.associate {
            it.moduleId to it.defaultConfiguration()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @VisibleForTesting
    internal fun parseConfig(jsonString: String): ZCConfig? {
        try {
            // fromJson can return null. Malformed JSON or a type mismatch throws, the exception is
            // caught below, and the function returns null.
            var config = moshi.adapter(ZCConfig::class.java).fromJson(jsonString)
            if (config != null) {
                // Checking precision max limit
                val maxPrecision = config.general.location.maxPrecisionDecimals
                // Clamps the value into [0, 20]: 25 becomes 20, -3 becomes 0, and 7 stays 7.
                val validMaxPrecision =
                    min(
                        maxPrecision,
                        GENERAL_MAX_PRECISION_DECIMALS_MAX
                    )
                        .let {
                            max(
                                it,
                                GENERAL_MAX_PRECISION_DECIMALS_MIN
                            )
                        }

                // Clamps the value into [0, 100] the same way: 150 becomes 100 and -1 becomes 0.
                val validNumberOfActivities =
                    min(
                        config.general.motionActivity.maxNumberOfActivities,
                        100
                    )
                        .let {
                            max(
                                it,
                                0
                            )
                        }

                // Builds a new config instead of mutating the parsed one. sessionIdLifetime,
                // userAgentType, analytics and podcast are carried over unchanged.
                config = ZCConfig(
                    ZCConfigGeneral(
                        ZCConfigLocation(
                            config.general.location.enabled, validMaxPrecision
                        ),
                        ZCConfigMotionActivity(validNumberOfActivities),
                        config.general.sessionIdLifetime,
                        config.general.userAgentType
                    ),
                    validateModules(config),
                    config.analytics,
                    config.podcast
                )

                return config
            }
        } catch (bse: Exception) {
            println("error parsing ZC $bse")
        }
        return null
    }

    @VisibleForTesting
    internal fun reinit() {
        installationId = null
        zcConfig = ZCConfig()
        zcConfig.modules = getDefaultConfigForModules()
        listeners.clear()
        configTask = null
        loadCount = 0
        loadFromCache()
    }

    fun removeListener(listener: ZCManagerListener): Boolean {
        return synchronized(listeners) { listeners.remove(listener) }
    }

    internal fun notifyListeners(loadNumber: Int) {
        AdLogger.log(LogType.d, "ZcConfig", zcConfig.toString())
        synchronized(listeners) {
            listeners.forEach { it.onReceiveZCEvent(zcConfig, if (loadNumber == 0) ZCEventType.INITIALIZED else ZCEventType.UPDATED) }
        }
    }

    /**
     * Adds a ZC event listener.
     *
     * @param listener The ZCManagerListener to add
     * @param shouldReplayLastValue Boolean to define if the last value should be sent to the listener
     * @return `True` if the listener was successfully added.
     */
    fun addListener(
        listener: ZCManagerListener,
        shouldReplayLastValue: Boolean = false
    ): Boolean {
        synchronized(listeners) {
            // A listener that is already registered is not added again, and the call returns
            // false.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
                if (shouldReplayLastValue) {
                    val type =
                        if (loadCount == 0) ZCEventType.INITIALIZED else ZCEventType.UPDATED
                    listener.onReceiveZCEvent(zcConfig, type)
                }
                return true
            }
        }
        return false
    }

    /**
     * Moshi turns each module section into a raw Map. This re-serializes that map to JSON, parses
     * it as the module's configClass, and passes the result through validatedConfiguration.
     * Modules whose entry is missing, is not a map, or parses to null are left out entirely, with
     * no default added.
     */
    private fun validateModules(config: ZCConfig): Map<String, Any> {
        val configModules = mutableMapOf<String, Any>()
        ModuleLifecycleManager.modulesMap.values.forEach {
            var latestModuleConfig = config.modules[it.moduleId]
            if (latestModuleConfig is Map<*, *>) {
                val type: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                val adapter = moshi.adapter<Map<String, Any>>(type)
                @Suppress("UNCHECKED_CAST")
                val serializedModuleConfig = adapter.toJson(latestModuleConfig as Map<String, Any>)
                latestModuleConfig = moshi.adapter(it.configClass.java)
                    .fromJson(serializedModuleConfig) as ModuleLifecycleConfig?

                if (latestModuleConfig != null) {
                    configModules[it.moduleId] = it.validatedConfiguration(latestModuleConfig)
                }
            }
        }
        return configModules.toMap()
    }

    internal fun saveToSharedPreferences(jsonString: String): Boolean {
        val prefs = AdSDK.applicationContext?.getSharedPreferences(prefFilename, Context.MODE_PRIVATE)
        // Returns false when there is no application context; otherwise it returns the result of
        // commit.
        return prefs?.edit()?.putString(prefName, jsonString)?.commit() ?: false
    }

    internal fun logZcLoadOk(fromCache: Boolean, installationId: String?) {
        // installationId is added only when it is non-null, so analytics events never carry a null
        // value.
        val params = mutableMapOf<String, Any>("fromCache" to fromCache)
        if (installationId != null) {
            params["installationId"] = installationId
        }
        AdSDK.analytics?.log(
            AnalyticsEvent(
                "zc-load-ok",
                "ZC",
                AnalyticsCollector.Level.INFO,
                params
            )
        )
    }

    internal fun logZcLoadError(fromCache: Boolean, installationId: String?, code: SDKError.SDKErrorCode) {
        // The error code is sent as the string form of its rawValue.
        val params = mutableMapOf<String, Any>(
            "fromCache" to fromCache,
            "error" to code.rawValue.toString()
        )
        if (installationId != null) {
            params["installationId"] = installationId
        }
        AdSDK.analytics?.log(
            AnalyticsEvent(
                "zc-load-error",
                "ZC",
                AnalyticsCollector.Level.ERROR,
                params
            )
        )
    }
}
