/*
 * Groups fixed string key names for analytics data, from ad type and correlation id to pod
 * duration and break ad limits.
 */
package com.obleno.mercury.plugin

object MercuryAnalyticsKey {
    const val AD_TYPE = "adType"
    const val CORRELATION_ID = "correlationId"
    const val META = "meta"
    const val SECONDARY_EVENT = "secondaryEvent"
    const val CLIENT_FIELDS = "encodedClientFieldsByteArray"
    const val TRIGGER_ACTION = "triggerAction"
    const val POD_MAX_DURATION = "podMaxDuration"
    const val BREAK_MAX_ADS = "breakMaxAds"
}
