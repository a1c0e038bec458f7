// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the source of a programmatic-access nonce for ad requests.
package com.ad.core.palSdk

interface PalNonceHandlerInterface {
    val nonce: String?
}
