/*
 * Holds the enabled flag that overrides ModuleLifecycleConfig, plus a base URL and endpoint
 * settings, each with a default.
 */
package com.obleno.datacollector.config

import com.ad.core.module.ModuleLifecycleConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDataCollector(
    override val enabled: Boolean = false,
    val baseURL: String = "",
    val endpoints: ConfigEndpoints = ConfigEndpoints()
): ModuleLifecycleConfig
