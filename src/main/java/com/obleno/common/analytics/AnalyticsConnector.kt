/*
 * Receives each logged event and each send request from a collector.
 */
package com.obleno.common.analytics

interface AnalyticsConnector {
    fun onLog(analyticsEvent: AnalyticsEvent)
    fun onSend()
}
