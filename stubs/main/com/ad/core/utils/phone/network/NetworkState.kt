// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the kind of network the device is on.
package com.ad.core.utils.phone.network

enum class NetworkState {
    NONE,
    WIFI,
    CELLULAR
}
