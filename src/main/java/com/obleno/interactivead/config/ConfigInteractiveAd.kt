/*
 * Holds the interactive ad module's settings, each with a default value, as its lifecycle config,
 * with a generated Moshi JSON adapter.
 */
package com.obleno.interactivead.config

import com.ad.core.module.ModuleLifecycleConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigInteractiveAd(
    override val enabled: Boolean = true,
    val enableAWSTranscriber: Boolean = false,
    val maxMicOpen: Double = 10.0,
    val ignoreSilenceDuration: Boolean = true,
    val speech: Map<String, Any> = emptyMap(),
): ModuleLifecycleConfig
