/*
 * Extends the collector so modules can log events and request sending.
 */
package com.obleno.common.analytics

interface AnalyticsCollectorForModules : AnalyticsCollector {
    fun log(analyticsEvent: AnalyticsEvent)
    fun send()
}
