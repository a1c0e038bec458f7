/*
 * Analytics settings read from JSON: a default level plus category and connector maps keyed by
 * string, all defaulted when absent.
 */
package com.obleno.core.zc.model

import com.obleno.common.analytics.AnalyticsCollector
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCAnalytics(
    val defaultLevel: AnalyticsCollector.Level = AnalyticsCollector.Level.NONE,
    val categories: Map<String, ZCCategory> = mapOf(),
    val connectors: Map<String, ZCAnalyticsConnector> = mapOf()
)
