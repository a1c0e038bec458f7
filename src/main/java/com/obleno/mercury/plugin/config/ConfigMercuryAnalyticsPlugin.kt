/*
 * Holds the analytics plugin settings, all optional: disabled, an empty endpoint and batches of 25
 * unless JSON supplies other values.
 */
package com.obleno.mercury.plugin.config

import com.ad.core.module.ModuleLifecycleConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigMercuryAnalyticsPlugin(
    override val enabled: Boolean = false,
    val mercuryEndpoint: String = "",
    val eventBatchSize: Int = 25

): ModuleLifecycleConfig
