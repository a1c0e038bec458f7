// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the SDK's analytics collector. It hands
// each event that the configured levels let through to the registered connectors.
package com.ad.core.analytics

import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsCollectorForModules
import com.obleno.common.analytics.AnalyticsConnector
import com.obleno.common.analytics.AnalyticsEvent
import java.util.concurrent.CopyOnWriteArrayList

class AnalyticsCollectorImpl : AnalyticsCollectorForModules {

    var installationId: String? = null

    /** Level for categories that have none of their own; NONE lets no event through. */
    @Volatile
    var defaultLevel: AnalyticsCollector.Level = AnalyticsCollector.Level.NONE

    /** Level per event category. */
    @Volatile
    var categoryLevels: Map<String, AnalyticsCollector.Level> = emptyMap()

    /** Event ids left out per category. */
    @Volatile
    var excludedIds: Map<String, List<String>> = emptyMap()

    private val connectors = CopyOnWriteArrayList<AnalyticsConnector>()

    override fun add(connector: AnalyticsConnector) {
        connectors.addIfAbsent(connector)
    }

    override fun remove(connector: AnalyticsConnector) {
        connectors.remove(connector)
    }

    override fun log(analyticsEvent: AnalyticsEvent) {
        if (!accepts(analyticsEvent)) return
        connectors.forEach { it.onLog(analyticsEvent) }
    }

    override fun send() {
        connectors.forEach { it.onSend() }
    }

    /** An event passes when its level is within its category's level (ERROR within INFO) and its id is not excluded. */
    fun accepts(event: AnalyticsEvent): Boolean {
        val level = categoryLevels[event.category] ?: defaultLevel
        if (level == AnalyticsCollector.Level.NONE || event.level == AnalyticsCollector.Level.NONE) return false
        if (excludedIds[event.category]?.contains(event.id) == true) return false
        return event.level.compare(level) <= 0
    }
}
