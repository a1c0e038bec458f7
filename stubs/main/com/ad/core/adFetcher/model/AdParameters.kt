// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the AdParameters of a VAST creative.
package com.ad.core.adFetcher.model

data class AdParameters(val value: String?)
