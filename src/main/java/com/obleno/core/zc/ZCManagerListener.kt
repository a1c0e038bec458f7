package com.obleno.core.zc

import com.obleno.core.zc.model.ZCConfig

/**
 * ZCManagerListener is used to relay the loading of the ZC configuration.
 *
 * When the ZCManager at AdSDK level is loaded or updated, it notifies all its listeners with the latest ZC configuration and the type of ZC event received (`ZCEventType`).
 *
 * A class conforming to the listener must be added to the list of listeners in ZCManager.
 */
interface ZCManagerListener {
    /**
     * Called when the ZC configuration is updated.
     *
     * @param zcConfig The new ZC configuration.
     * @param eventType The ZC event type.
     */
    fun onReceiveZCEvent(zcConfig: ZCConfig, eventType: ZCEventType)
}
