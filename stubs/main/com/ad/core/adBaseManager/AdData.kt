// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): one ad, as the app sees it.
package com.ad.core.adBaseManager

interface AdData
