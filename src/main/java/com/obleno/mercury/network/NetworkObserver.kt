/*
 * The type is read once from the active network's capabilities while the object is built, then
 * kept current by a default-network callback registered in init until stop unregisters it; after
 * stop the value stays at whatever was last written.
 */
package com.obleno.mercury.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Follows the default network so each event can carry the network type it was logged on.
 */
class NetworkObserver(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The callback writes this field and other code reads it, so it is volatile to make each write
     * visible to readers.
     */
    @Volatile
    var networkType: String = typeOf(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
        private set

    /**
     * Declared above init so it already exists when init registers it.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            networkType = typeOf(capabilities)
        }

        // Losing the default network leaves none until another network's capabilities arrive.
        override fun onLost(network: Network) {
            networkType = NONE
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    fun stop() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * The first matching transport wins: a network with both Wi-Fi and cellular transports gives
     * "wifi", and null capabilities (no active network) give "none".
     */
    private fun typeOf(capabilities: NetworkCapabilities?): String = when {
        capabilities == null -> NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }

    private companion object {
        const val NONE = "none"
    }
}
