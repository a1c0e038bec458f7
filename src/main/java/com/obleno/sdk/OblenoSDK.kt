/*
 * Serves as the SDK's single entry point: initialize starts the ad core, resolves a player ID and
 * an installation ID from the config or from manifest meta-data, starts the core, then finishes on
 * an IO coroutine that initializes the modules; cleanup tears these down in reverse. Three atomic
 * flags coordinate this: initializing blocks overlapping initialize calls, initialized marks that
 * the coroutine has started, and cleaningUp blocks overlapping cleanups. Most properties pass
 * straight through to AdSDK, OblenoCoreManager or other managers. Several setters apply the value
 * even before initialization and only log a warning about the timing. Consent values go through
 * the shared OblenoPrivacyConsent.
 */
package com.obleno.sdk

import android.content.Context
import android.content.pm.PackageManager

import com.ad.core.AdSDK
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.companion.AdCompanionOptions
import com.ad.core.module.ModuleLifecycleManager
import com.ad.core.utils.common.PermissionUtils
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.extension.getApplicationInfoCompat
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.common.log.Logger
import com.obleno.core.OblenoCoreManager
import com.obleno.core.podcast.internal.rad.RadManager
import com.obleno.core.zc.ZCManager
import com.obleno.datacollector.DataCollectorManager
import com.obleno.interactivead.InteractivityListener
import com.obleno.interactivead.InteractivityManager
import com.obleno.omsdk.plugin.OmidPartner

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.ReplaceWith

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OblenoSDK {
    /**
     * Get the version of the sdk
     */
    val version get() = "7.10.0"

    /**
     * Installation ID taken from the config or the app manifest, reported with lifecycle analytics events.
     */
    private var installationId: String? = null

    /**
     * Enable/disable data collection
     */
    var disableDataCollection
        get() = DataCollectorManager.disableDataCollection
        set(value) {
            // The check only adds a log line; the value is applied on the next line whether or not
            // initialization has happened.
            if (!initialized.get())
                AdLogger.log(
                    LogType.w,
                    "Initialization",
                    "Setting disableDataCollection before Obleno SDK initialization is not advised"
                )
            DataCollectorManager.disableDataCollection = value
        }

    /**
     * Integrator context forwarded to the ad core
     */
    var integratorContext
        get() = AdSDK.integratorContext
        set(value) {
            // The value is stored before the timing check, so an early assignment still takes
            // effect and only triggers the warning.
            AdSDK.integratorContext = value
            if (!initialized.get())
                AdLogger.log(
                    LogType.w,
                    "Initialization",
                    "integratorContext is set before SDK initialization is complete"
                )
        }

    /**
     * Unlike the neighbouring setters, this one logs nothing when called before initialization.
     */
    fun setAdCompanionOptions(adCompanionOptions: AdCompanionOptions) {
        AdSDK.adCompanionOptions = adCompanionOptions
    }

    /**
     * Set this listener to get notified about interactions related to an html ad.
     */
    fun setInteractivityListener(
        adManager: AdBaseManager,
        interactivityListener: InteractivityListener?
    ) {
        // The listener is registered against the given adManager, and a null listener is forwarded
        // as is.
        InteractivityManager.setInteractivityListener(adManager, interactivityListener)
    }

    /**
     * This attributes allows you to change dynamically your permission in real time
     */
    fun getPermissionStatus(permission: String) : Boolean{
        // Reads the status from PermissionUtils; this object keeps no copy of it.
        return PermissionUtils.getPermissionStatus(permission)
    }

    /**
     * Counterpart of getPermissionStatus, also handled entirely by PermissionUtils.
     */
    fun setPermissionStatus(permission: String, value: Boolean){
        PermissionUtils.setPermissionStatus(permission, value)
    }

    var afrConfig
        get() = OblenoCoreManager.afrConfig
        set(value) {
            OblenoCoreManager.afrConfig = value
            if (!initialized.get())
                AdLogger.log(
                    LogType.w,
                    "Initialization",
                    "afrConfig is set before SDK initialization is complete"
                )
        }

    /**
     * As a const val, this string is inlined at compile time into any code that reads it.
     */
    const val omidVersion = "1.4.9"

    private val omidPartnerName: String = "Obleno"

    /**
     * This is read once, when OblenoSDK is first accessed, and never refreshed.
     */
    private val omidHostAppVersion: String = OmidPartner.getHostAppVersion()

    /**
     * Always returns the fixed partner name above.
     */
    val omidPartner: String
        get() = omidPartnerName

    val omidPartnerVersion: String
        get() = omidHostAppVersion

    /**
     * Set your own Logger
     */
    var logger: Logger?
        set(value) {
            // The value is handed to AdLogger, and this object keeps no reference to it.
            AdLogger.logger = value
        }
        get() {
            return null
        }

    /**
     * Get analytics collector
     */
    val analytics: AnalyticsCollector?
        get() = AdSDK.analytics

    /**
     * Get xpaid
     */
    val xpaid: String?
        get() = AdSDK.xpaid

    /**
     * Tell us if we have a process at least in foreground
     */
    fun hasAProcessInForeground(): Boolean = AdSDK.isInForeground

    /**
     *  Modification of privacy consent values
     */
    val consent: OblenoPrivacyConsent = OblenoPrivacyConsent()

    /**
     *  Modification of privacy consent values
     */
    @Deprecated("This field is deprecated since 7.8.3", ReplaceWith("OblenoSDK.consent.gdpr"))
    var gdprConsent
        get() = consent.gdpr
        set(value) {
            // This writes through to OblenoCoreManager via consent, the same as setting
            // consent.gdpr directly.
            consent.gdpr = value

            // The value is already written through consent at this point, so the warning does not
            // block an early assignment.
            if (!initialized.get())
                AdLogger.log(
                    LogType.w,
                    "Initialization",
                    "gdprConsent is set before SDK initialization is complete"
                )
        }

    /**
     *  Modification of gpp consent values
     */
    @Deprecated("This field is deprecated since 7.8.3", ReplaceWith("OblenoSDK.consent.gpp"))
    var gppConsent
        get() = consent.gpp
        set(value) {
            // Writes through consent to OblenoCoreManager, and only then checks timing.
            consent.gpp = value

            if (!initialized.get())
                AdLogger.log(
                    LogType.w,
                    "Initialization",
                    "gppConsent is set before SDK initialization is complete"
                )
        }

    /**
     *  Modification of ccpa consent values
     */
    @Deprecated("This field is deprecated since 7.8.3", ReplaceWith("OblenoSDK.consent.ccpa"))
    var ccpaConfig
        get() = consent.ccpa
        set(value) {
            // Same order as the other deprecated consent setters: write first, then warn if called
            // too early.
            consent.ccpa = value

            if (!initialized.get())
                AdLogger.log(
                    LogType.w,
                    "Initialization",
                    "ccpaConfig is set before SDK initialization is complete"
                )
        }

    /**
     * Disable Real Avail Detection. Only applied when RAD is enabled in the ZC configuration.
     */
    var disabledRAD: Boolean
        get() = RadManager.disabled
        set(disabled) {
            // When RAD is not enabled in the ZC configuration, the assignment is dropped with no
            // log. For example, with enabled false, setting disabledRAD = true leaves
            // RadManager.disabled, and so this getter, unchanged.
            if (ZCManager.zcConfig.podcast.rad.enabled) {
                if (!initialized.get())
                    // Logged as critical rather than as a warning, but the value is still applied
                    // on the next line.
                    AdLogger.logCritical("Setting disabledRAD before OblenoSDK initialization is not advised")

                RadManager.disabled = disabled
            }
        }

    /**
     * This is true once the initialization coroutine has started, before modules are initialized.
     */
    val isInitialized: Boolean
        get() = initialized.get()

    /**
     * Becomes true only inside the launched coroutine, not when initialize returns. It goes back
     * to false if that coroutine throws and at the end of cleanup.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * True from the moment an initialize call claims it until the coroutine starts or an ID check
     * throws. This makes a second call during that window return early.
     */
    private val initializing: AtomicBoolean = AtomicBoolean(false)
    /**
     * Keeps two cleanups from overlapping. It is claimed by compareAndSet and released only at the
     * very end of cleanup.
     */
    private val cleaningUp: AtomicBoolean = AtomicBoolean(false)

    /**
     * Initialize OblenoSDK
     * @param context a valid Android Context object
     * @param oblenoSDKConfig the optional OblenoSDKConfig for the initialization
     * @param completion the optional callback called when the initialization has been completed
     */
    fun initialize(
        context: Context,
        oblenoSDKConfig: OblenoSDKConfig? = null,
        completion: (() -> Unit)? = null
    ) {
        // A repeat call after a successful start only logs, and the new completion is never
        // invoked.
        if (initialized.get()) {
            AdLogger.logCritical("Obleno SDK already initialized !")
            return
        }
        // The atomic compareAndSet lets exactly one caller pass. Any other call arriving before
        // this flag clears logs and returns.
        if (!initializing.compareAndSet(false, true)) {
            AdLogger.logCritical("Obleno SDK didn't finished previous initialization !")
            return
        }
        // The ad core starts before the ID checks, which report missing IDs through
        // AdSDK.analytics.
        AdSDK.initialize(context)
        // A non-empty config value wins. An empty string counts as missing, so
        // OblenoSDKConfig("x", "") still falls back to the manifest.
        var playerId: String? = oblenoSDKConfig?.playerId

        if (playerId.isNullOrEmpty()) {
            val applicationInfo =
                context.packageManager.getApplicationInfoCompat(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            // getString gives null when the meta-data key is absent, which routes into the run
            // block that reports and throws.
            playerId =
                applicationInfo.metaData.getString("com.obleno.core.playerId")

                    ?: run {
                        AdSDK.analytics?.log(
                            AnalyticsEvent(
                                "missing-playerId",
                                "INTEGRATION",
                                AnalyticsCollector.Level.ERROR,
                                mutableMapOf()
                            )
                        )
                        // Cleared before throwing so that a later initialize call can try again.
                        initializing.set(false)
                        throw Exception("playerId is null. You should set it in your manifest or pass it using OblenoSDK initialize method. Template for manifest: <meta-data android:name=\"com.obleno.core.playerId\" android:value=\"YOUR_PLAYER_ID\" />. The playerId should be obtained from an Obleno Engineer or PIM.")
                    }

            // Covers a key that is present in the manifest but has an empty value.
            if (playerId.isEmpty()) {
                AdSDK.analytics?.log(
                    AnalyticsEvent(
                        "missing-playerId",
                        "INTEGRATION",
                        AnalyticsCollector.Level.ERROR,
                        mutableMapOf()
                    )
                )
                initializing.set(false)
                throw Exception("playerId is empty. You should set its value in your manifest or using OblenoSDK initialize method. Template for manifest: <meta-data android:name=\"com.obleno.core.playerId\" android:value=\"YOUR_PLAYER_ID\" />. The playerId should be obtained from an Obleno Enginner or PIM.")
            }
        }

        // A missing or empty installationId throws to the caller, as a missing playerId does.
        val installationId = try {
            // Resolved after the playerId. Any exception releases the initializing flag and is
            // rethrown, so the caller sees the same failure.
            getInstallationId(context, oblenoSDKConfig)
        } catch (e: Exception) {
            initializing.set(false)
            throw e
        }

        // Initialize core
        OblenoCoreManager.initialize(playerId)

        // The rest of initialization runs asynchronously on the IO dispatcher, so initialize
        // returns before modules start.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Setting initialized first means isInitialized reports true, and cleanup is
                // allowed, while modules are still starting.
                initialized.set(true)
                initializing.set(false)

                // Kept so that cleanup can attach it to the sdk-uninitialize event.
                OblenoSDK.installationId = installationId

                AdSDK.analytics?.installationId = installationId

                AdLogger.log(
                    LogType.v,
                    "Lifecycle",
                    "OblenoSDK initialized v${version} installationId=${installationId}"
                )

                // Only whether afrConfig is set is reported, not its contents.
                AdSDK.analytics?.log(
                    AnalyticsEvent(
                        "sdk-initialize",
                        "LIFECYCLE",
                        AnalyticsCollector.Level.INFO,
                        mapOf(
                            "version" to version,
                            "installationId" to installationId,
                            "afrConfig" to (OblenoCoreManager.afrConfig != null)
                        )
                    )
                )

                // completion runs only through the module initialization callback. If anything
                // earlier in this block throws, completion is never called.
                ModuleLifecycleManager.initialize(context) {
                    completion?.invoke()
                }
            }catch (e: Exception) {
                // Both flags are reset so that initialize can be called again after this failure.
                AdLogger.logCritical("Obleno SDK not able to initialize. SOmething crashed during initialization :$e")

                initialized.set(false)
                initializing.set(false)
                }
        }
    }

    /**
     * Installation ID from the config, or from the app manifest meta-data when the config has none.
     */
    private fun getInstallationId(context: Context, oblenoSDKConfig: OblenoSDKConfig?): String {
        // Uses the same precedence as playerId: a non-empty config value, otherwise manifest
        // meta-data.
        var installationId: String? = oblenoSDKConfig?.installationId

        if (installationId.isNullOrEmpty()) {
            val applicationInfo =
                context.packageManager.getApplicationInfoCompat(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            // A missing key yields null, which leads to the analytics event and the exception
            // below.
            installationId =
                applicationInfo.metaData.getString("com.obleno.core.installationId")

                    ?: run {
                        AdSDK.analytics?.log(
                            AnalyticsEvent(
                                "missing-installationId",
                                "INTEGRATION",
                                AnalyticsCollector.Level.ERROR,
                                mutableMapOf()
                            )
                        )
                        // No flag is touched here; initialize catches this and clears initializing
                        // itself.
                        throw Exception("installationId is null. You should set it in your manifest or pass it using OblenoSDK initialize method. Template for manifest: <meta-data android:name=\"com.obleno.core.installationId\" android:value=\"YOUR_INSTALLATION_ID\" />. The installationId should be obtained from an Obleno Engineer or PIM.")
                    }

            // The key exists in the manifest but holds an empty string.
            if (installationId.isEmpty()) {
                AdSDK.analytics?.log(
                    AnalyticsEvent(
                        "missing-installationId",
                        "INTEGRATION",
                        AnalyticsCollector.Level.ERROR,
                        mutableMapOf()
                    )
                )
                throw Exception("installationId is empty. You should set its value in your manifest or pass it using OblenoSDK initialize method. Template for manifest: <meta-data android:name=\"com.obleno.core.installationId\" android:value=\"YOUR_INSTALLATION_ID\" />. The installationId should be obtained from an Obleno Engineer or PIM.")
            }
        }

        // Both branches leave a non-empty, non-null value, so this always returns a usable ID or
        // the method has already thrown.
        return installationId
    }


    /**
     * This method will restore all data controlled by the SDK to its initial state and then terminate all media operations.
     */
    fun cleanup() {
        // This also covers the window after initialize returns but before its coroutine sets the
        // flag, when a cleanup call only logs.
        if (!initialized.get()) {
            AdLogger.logCritical("Obleno SDK is not initialized !")
            return
        }

        // Only one cleanup runs at a time; a concurrent call logs and returns.
        if (!cleaningUp.compareAndSet(false, true)) {
            AdLogger.logCritical("Obleno SDK didn't finished previous cleanup !")
            return
        }

        // Teardown runs in this order: modules, then core, then the analytics event, then
        // AdSDK.cleanup last.
        ModuleLifecycleManager.uninitialize()

        // Reset SDK Core
        OblenoCoreManager.cleanup()

        // installationId is not cleared by cleanup, so it still holds the value from the last
        // successful initialization.
        installationId?.let {
            AdSDK.analytics?.log(
                AnalyticsEvent(
                    "sdk-uninitialize",
                    "LIFECYCLE",
                    AnalyticsCollector.Level.INFO,
                    mapOf("installationId" to it)
                )
            )
        }

        AdSDK.cleanup()

        // The flags clear only after teardown. Until then, initialize still sees initialized as
        // true and returns without starting.
        initialized.set(false)
        cleaningUp.set(false)
    }
}
