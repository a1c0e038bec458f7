/*
 * Describes one analytics event. The timestamp is set when the object is built, and is empty if
 * formatting returns null.
 */
package com.obleno.common.analytics

import com.obleno.common.extension.toIso8601
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AnalyticsEvent(
    val id: String,
    val category: String,
    val level: AnalyticsCollector.Level,
    val params: Map<String, Any>,
    val customParams: Map<String, Any>? = null
) {
    val timestamp: String = Date().toIso8601() ?: ""
}
