/*
 * Moshi-parsed motion activity settings with one integer, maxNumberOfActivities, defaulting to
 * 100.
 */
package com.obleno.core.zc.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZCConfigMotionActivity(
    val maxNumberOfActivities: Int = 100
)
