/*
 * Process-wide singleton that holds privacy and consent settings, the player id and the
 * connectivity observer. `initialize` stores the id, subscribes a listener to ZCManager on a
 * background coroutine, and starts network monitoring when an application context exists.
 * `cleanup` undoes those steps. The consent fields are plain mutable properties shared by all
 * callers.
 */
package com.obleno.core

import com.ad.core.AdSDK
import com.ad.core.utils.phone.network.NetworkState
import com.obleno.common.log.AdLogger
import com.obleno.core.privacy.CCPAConfig
import com.obleno.core.privacy.GDPRConsent
import com.obleno.core.streaming.AfrConfig
import com.obleno.core.connectivity.ConnectivityObserver
import com.obleno.core.manager.CoreZCManagerListener
import com.obleno.core.zc.ZCManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object OblenoCoreManager {
    var gppConsent: String? = null
    var afrConfig: AfrConfig? = null
    var gpcConsent: Boolean = false
    var playerId: String? = null
        /**
         * Only `initialize` sets this value and only `cleanup` clears it.
         */
        private set

    internal var connectivityObserver: ConnectivityObserver? = null

    var gdprConsent = GDPRConsent.NOT_APPLICABLE

    var ccpaConfig = CCPAConfig()

    var apiFrameworks: String = "-1"
    var omidPartner = "unknown/0"

    private val zcListener = CoreZCManagerListener()

    private var listenerJob: Job? = null

    /**
     * The listener is added asynchronously, so it may not yet be registered when this function
     * returns.
     */
    fun initialize(playerId: String) {
        OblenoCoreManager.playerId = playerId

        val scope = CoroutineScope(Dispatchers.Default)
        listenerJob = scope.launch {
            ZCManager.addListener(zcListener)
        }

        //   These managers depend on Android Context
        AdSDK.applicationContext?.let { context ->
            if (connectivityObserver == null) {
                connectivityObserver = ConnectivityObserver(context)
            }
            connectivityObserver?.let {
                it.networkMonitor.registerNetworkCallback()
                // Returning here skips the critical log, which is reached only when there is no
                // application context.
                return
            }
        }
        AdLogger.logCritical(
            "Context required when initializing OblenoCoreManager ! Have you initialized the SDK ?"
        )
    }

    /**
     * Only gdprConsent and playerId are reset here. The other consent fields keep their values.
     */
    fun cleanup() {
        gdprConsent = GDPRConsent.NOT_APPLICABLE
        playerId = null
        // Cancelling the job can stop a pending addListener before it runs. removeListener is
        // still called in that case.
        listenerJob?.cancel()
        listenerJob = null
        ZCManager.removeListener(zcListener)
        ZCManager.cleanup()
        connectivityObserver?.let {
            it.telephonyMonitor.unregisterTelephonyCallback()
            it.networkMonitor.unregisterNetworkCallback()
        }
        connectivityObserver = null
    }

    /**
     * This is null before a successful initialize and after cleanup.
     */
    val currentNetworkState: NetworkState?
        get() = connectivityObserver?.getCurrentNetworkState()
}
