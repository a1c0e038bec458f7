/*
 * Top-level configuration read from JSON. Every section has a default, so missing keys fall back
 * to empty values.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCConfig(
    val general: ZCConfigGeneral = ZCConfigGeneral(),
    var modules: Map<String, Any> = mapOf(),
    val analytics: ZCAnalytics = ZCAnalytics(),
    var podcast: ZCConfigPodcast = ZCConfigPodcast()
)
