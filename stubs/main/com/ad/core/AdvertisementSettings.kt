// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the device's advertising settings. There is no
// advertising-id service here: the answer is no id and limited ad tracking, given on a background thread.
package com.ad.core

object AdvertisementSettings {
    fun getAdvertisingSettings(completion: (advertisingId: String?, limitAdTracking: Boolean) -> Unit) {
        Thread({ completion(null, true) }, "AdvertisementSettings").start()
    }
}
