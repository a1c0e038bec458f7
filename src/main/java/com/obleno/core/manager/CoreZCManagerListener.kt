/*
 * Each ZC event, whatever its type, copies the general settings into CommonContext. When AdSDK has
 * an analytics collector, the event also replaces its levels and exclusions.
 */
package com.obleno.core.manager

import com.ad.core.AdSDK
import com.obleno.common.CommonContext
import com.obleno.core.zc.ZCEventType
import com.obleno.core.zc.ZCManagerListener
import com.obleno.core.zc.model.ZCConfig

/**
 * Applies each ZC configuration to the core: user agent, location switch and the analytics levels.
 */
internal class CoreZCManagerListener : ZCManagerListener {
    override fun onReceiveZCEvent(zcConfig: ZCConfig, eventType: ZCEventType) {
        CommonContext.setUserAgentType(zcConfig.general.userAgentType)
        CommonContext.isLocationEnabled = zcConfig.general.location.enabled
        AdSDK.analytics?.let { collector ->
            val categories = zcConfig.analytics.categories
            collector.defaultLevel = zcConfig.analytics.defaultLevel
            // Categories without a level are left out of categoryLevels, while excludedIds keeps
            // an entry for every category.
            collector.categoryLevels = categories.mapNotNull { (name, category) -> category.level?.let { name to it } }.toMap()
            collector.excludedIds = categories.mapValues { it.value.excludeIds }
        }
    }
}
