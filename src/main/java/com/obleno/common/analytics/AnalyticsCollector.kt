/*
 * Defines a collector that registers connectors, and a level order in which compare returns -1, 0
 * or 1; INFO compared with ERROR gives 1.
 */
package com.obleno.common.analytics

import kotlin.math.sign

interface AnalyticsCollector {
    enum class Level(val rawValue: String, private val priority: Int) {
        NONE("none", 0),
        ERROR("error", 1),
        INFO("info", 2),
        ;

        fun compare(level2: Level): Int {
            return (priority - level2.priority).sign
        }
    }

    fun add(connector: AnalyticsConnector)
    fun remove(connector: AnalyticsConnector)
}
