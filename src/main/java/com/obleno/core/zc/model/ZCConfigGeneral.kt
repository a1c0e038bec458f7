/*
 * General configuration section. sessionIdLifetime defaults to 0.0 and userAgentType to null, and
 * both also accept an explicit null.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCConfigGeneral(
    val location: ZCConfigLocation = ZCConfigLocation(),
    val motionActivity: ZCConfigMotionActivity = ZCConfigMotionActivity(),
    val sessionIdLifetime: Double? = 0.0,
    val userAgentType: String? = null
)
