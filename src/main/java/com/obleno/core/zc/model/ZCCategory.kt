/*
 * Category settings: a nullable, mutable level defaulting to null, and an excludeIds list
 * defaulting to empty.
 */
package com.obleno.core.zc.model

import com.obleno.common.analytics.AnalyticsCollector
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCCategory(
    var level: AnalyticsCollector.Level? = null,
    val excludeIds: List<String> = listOf()
)
