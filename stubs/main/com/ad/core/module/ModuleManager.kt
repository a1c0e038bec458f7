// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the registry of module connectors; it hands them
// the ad managers and their events.
package com.ad.core.module

import com.ad.core.adBaseManager.AdEvent
import java.util.concurrent.CopyOnWriteArrayList

object ModuleManager {
    private val connectors = CopyOnWriteArrayList<ModuleConnector>()

    fun add(moduleConnector: ModuleConnector) {
        connectors.addIfAbsent(moduleConnector)
    }

    fun remove(moduleConnector: ModuleConnector) {
        connectors.remove(moduleConnector)
    }

    fun adBaseManagerCreatedWith(adBaseManager: AdBaseManagerForModules) {
        connectors.forEach { it.onAdBaseManagerCreated(adBaseManager) }
    }

    fun eventReceived(adBaseManager: AdBaseManagerForModules, event: AdEvent) {
        connectors.forEach { it.onEventReceived(adBaseManager, event) }
    }

    fun moduleEventReceived(event: ModuleEvent) {
        connectors.forEach { it.onModuleEventReceived(event) }
    }
}
