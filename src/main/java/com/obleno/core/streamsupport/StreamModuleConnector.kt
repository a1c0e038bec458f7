package com.obleno.core.streamsupport

import com.ad.core.module.ModuleConnector
import com.obleno.core.streaming.OblenoAdStreamManager
import java.lang.ref.WeakReference

/**
 * The stream manager's entry in ModuleManager, for as long as the manager lives.
 */
class StreamModuleConnector(manager: OblenoAdStreamManager) : ModuleConnector {
    val manager = WeakReference(manager)
}
