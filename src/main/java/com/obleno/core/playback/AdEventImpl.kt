/*
 * Plain AdEvent value holding the type, the ad it concerns, which may be null, and optional extra
 * data.
 */
package com.obleno.core.playback

import com.ad.core.adBaseManager.AdEvent
import com.ad.core.module.AdDataForModules

class AdEventImpl(
    override val type: AdEvent.Type,
    val ad: AdDataForModules?,
    override val extraAdData: Map<String, Any>? = null
) : AdEvent
