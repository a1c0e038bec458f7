// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): a module's link to the ad managers. ModuleManager
// tells every registered connector about new ad managers and their events.
package com.ad.core.module

import com.ad.core.adBaseManager.AdEvent

interface ModuleConnector {
    fun onAdBaseManagerCreated(adBaseManager: AdBaseManagerForModules) {}

    fun onEventReceived(adBaseManager: AdBaseManagerForModules, event: AdEvent) {}

    fun onModuleEventReceived(event: ModuleEvent) {}
}
