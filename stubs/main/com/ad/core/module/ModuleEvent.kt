// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): an event meant for the modules only (e.g. a volume change).
package com.ad.core.module

import com.ad.core.adBaseManager.AdEvent

interface ModuleEvent {
    val type: AdEvent.Type
    val adBaseManagerForModules: AdBaseManagerForModules
    val ad: AdDataForModules?
    val extraAdData: Map<String, Any>?
}
