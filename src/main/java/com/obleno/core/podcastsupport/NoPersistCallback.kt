/*
 * Final step of the streaming path started by PlayerUrlCallback. Once the ads are resolved it
 * receives the ad manager, logs its ad count with the manager's latest URI, and starts playback at
 * the session location. Unlike PreferenceSaveCallback, it calls no preference method.
 */
package com.obleno.core.podcastsupport

import android.net.Uri
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.podcastads.PodcastAdBaseManager

/**
 * Plays [location] (the podcast [uri] resolves to) with its ads, recording nothing.
 */
internal class NoPersistCallback(
    private val manager: OblenoAdPodcastManager,
    private val uri: Uri,
    private val location: Uri
) : (PodcastAdBaseManager) -> Unit {

    override fun invoke(adBaseManager: PodcastAdBaseManager) {
        AdLogger.log(LogType.d, "NoPersistCallback", "play $uri at $location with ${adBaseManager.adItems.size} ads (${manager.latestUri})")
        adBaseManager.play(location)
    }
}
