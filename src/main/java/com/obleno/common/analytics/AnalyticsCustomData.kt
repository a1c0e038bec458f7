/*
 * Holds an optional map of caller-supplied parameters.
 */
package com.obleno.common.analytics

data class AnalyticsCustomData(
    val params: Map<String, Any>?
)
