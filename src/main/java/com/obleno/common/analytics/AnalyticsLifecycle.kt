/*
 * Pairs optional custom data with an id that defaults to a random UUID.
 */
package com.obleno.common.analytics

import java.util.UUID

data class AnalyticsLifecycle(
    val customData: AnalyticsCustomData?,
    val id: String = UUID.randomUUID().toString()
)
