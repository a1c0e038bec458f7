package com.obleno.core.podcastsupport

import com.ad.core.module.ModuleConnector
import com.obleno.core.podcast.OblenoAdPodcastManager
import java.lang.ref.WeakReference

/**
 * The podcast manager's entry in ModuleManager, for as long as the manager lives.
 */
internal class ModuleConnectorImpl(manager: OblenoAdPodcastManager) : ModuleConnector {
    val manager = WeakReference(manager)
}
