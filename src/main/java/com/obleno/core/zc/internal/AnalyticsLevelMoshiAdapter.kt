package com.obleno.core.zc.internal

import com.obleno.common.analytics.AnalyticsCollector
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class AnalyticsLevelMoshiAdapter {
    /**
     * Matching ignores case, independent of the device locale. Null or any other string gives NONE.
     */
    @FromJson
    fun fromJson(jsonString: String?): AnalyticsCollector.Level =
        when (jsonString?.lowercase(Locale.ROOT)) {
            "error" -> AnalyticsCollector.Level.ERROR
            "info" -> AnalyticsCollector.Level.INFO
            else -> AnalyticsCollector.Level.NONE
        }

    @ToJson
    fun toJson(level: AnalyticsCollector.Level): String =
        level.rawValue
}
