package com.obleno.core.events

import com.ad.core.adBaseManager.AdEvent
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleEvent

/**
 * The player's volume changed during an ad break; the volume is in [extraAdData].
 */
internal class VolumeModuleEvent(
    override val type: AdEvent.Type,
    override val adBaseManagerForModules: AdBaseManagerForModules,
    override val ad: AdDataForModules?,
    override val extraAdData: Map<String, Float>
) : ModuleEvent
