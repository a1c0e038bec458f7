// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an ad manager, as the app sees it.
package com.ad.core.adBaseManager

interface AdBaseManager
