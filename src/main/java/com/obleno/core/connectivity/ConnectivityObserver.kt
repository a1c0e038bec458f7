/*
 * getCurrentNetworkState reads the active network's transports on demand. NetworkMonitor registers
 * a default-network callback that only logs what changes. TelephonyMonitor only holds a telephony
 * callback and can unregister it.
 */
package com.obleno.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.ad.core.utils.phone.network.NetworkState
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType

/**
 * Watches the device's network: the default network's kind (Wi-Fi, cellular or none) while registered.
 */
internal class ConnectivityObserver(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    val networkMonitor = NetworkMonitor()
    val telephonyMonitor = TelephonyMonitor(context)

    /**
     * Null means there is no ConnectivityManager. NONE covers no active network, and also a
     * network with neither transport, such as one with Ethernet only. Wi-Fi is checked first, so a
     * network with both transports counts as WIFI.
     */
    fun getCurrentNetworkState(): NetworkState? {
        val manager = connectivityManager ?: return null
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkState.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.CELLULAR
            else -> NetworkState.NONE
        }
    }

    inner class NetworkMonitor {
        private var registered = false

        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                AdLogger.log(LogType.d, "ConnectivityObserver", "network: ${getCurrentNetworkState()}")
            }

            override fun onLost(network: Network) {
                AdLogger.log(LogType.d, "ConnectivityObserver", "network lost")
            }
        }

        fun registerNetworkCallback() {
            // The flag keeps a second registration of the same callback, and an unregistration of
            // one never registered, from reaching ConnectivityManager, which rejects both.
            if (registered) return
            connectivityManager?.registerDefaultNetworkCallback(callback)
            // Without a manager the flag stays false, so a later unregisterNetworkCallback does
            // nothing.
            registered = connectivityManager != null
        }

        fun unregisterNetworkCallback() {
            if (!registered) return
            connectivityManager?.unregisterNetworkCallback(callback)
            registered = false
        }
    }

    class TelephonyMonitor(context: Context) {
        private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        private var callback: TelephonyCallback? = null

        fun unregisterTelephonyCallback() {
            val current = callback ?: return
            // TelephonyCallback exists from API 31, so below it only the reference is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) telephonyManager?.unregisterTelephonyCallback(current)
            callback = null
        }
    }
}
