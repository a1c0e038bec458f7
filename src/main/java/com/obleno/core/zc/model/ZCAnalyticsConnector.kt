/*
 * Per-connector flag with no default, so JSON must supply enabled.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCAnalyticsConnector(
    val enabled: Boolean
)
