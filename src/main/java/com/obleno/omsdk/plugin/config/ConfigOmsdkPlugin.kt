/*
 * Holds the plugin's settings, only an enabled flag defaulting to true, for Moshi to read.
 */
package com.obleno.omsdk.plugin.config

import com.ad.core.module.ModuleLifecycleConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigOmsdkPlugin(
    override val enabled: Boolean = true,
) : ModuleLifecycleConfig
