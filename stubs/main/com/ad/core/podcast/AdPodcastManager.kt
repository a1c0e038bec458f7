// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the podcast manager. It plays a podcast through
// the default AdPlayer or the one its settings bring (calls on the main thread) and tells its listeners; subclasses add
// the ads.
package com.ad.core.podcast

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ad.core.PlayerLoader
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.module.AdBaseManagerForModules
import com.obleno.common.AdPlayer
import java.util.concurrent.CopyOnWriteArrayList

open class AdPodcastManager(settings: AdPodcastManagerSettings?) {

    interface Listener {
        fun willStartPlayingUrl(adPodcastManager: AdPodcastManager, url: Uri) {}
        fun didFinishPlayingUrl(adPodcastManager: AdPodcastManager, url: Uri) {}
        fun onError(adPodcastManager: AdPodcastManager, error: Error)
        /** An event of an ad of the podcast (its start, play-head positions, end). */
        fun onEventReceived(adPodcastManager: AdPodcastManager, adBaseManager: AdBaseManager, event: AdEvent) {}
    }

    val automaticallySecureConnectionForAdURL: Boolean = settings?.automaticallySecureConnectionForAdURL ?: false

    val player: AdPlayer = settings?.player ?: PlayerLoader.defaultPlayer()

    /** A second player (e.g. for video ads); none by default. */
    var extendedPlayer: AdPlayer? = null

    var latestUri: Uri? = null
        private set

    /** The ad manager of the podcast being played. */
    var adBreakManager: AdBaseManagerForModules? = null

    val adDownloadManager: AdDownloadManager? = AdDownloadManager()

    val listeners = CopyOnWriteArrayList<Listener>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val playerListener = object : AdPlayer.Listener {
        override fun onEnded() {
            onEndPlayback()
            latestUri?.let { uri -> listeners.forEach { it.didFinishPlayingUrl(this@AdPodcastManager, uri) } }
        }

        override fun onError(error: String) {
            val wrapped = Error(Exception(error))
            listeners.forEach { it.onError(this@AdPodcastManager, wrapped) }
        }

        override fun onMetadata(metadataList: List<AdPlayer.MetadataItem>) {
            val uri = latestUri ?: return
            metadataList.filter { it.key.equals("RAD", ignoreCase = true) }
                .forEach { onRadMetadata(uri.toString(), it.value) }
        }

        override fun onPlay() {}
        override fun onPause() {}
        override fun onResume() {}
        override fun onBuffering() {}
        override fun onBufferingFinished() {}
        override fun onLoading(index: Int?) {}
        override fun onLoadingFinished(index: Int?) {}
        override fun onSeekToTrackEnd(currentTrackIndex: Int) {}
    }

    init {
        player.addListener(playerListener)
    }

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    open fun play(uri: Uri) {
        latestUri = uri
        listeners.forEach { it.willStartPlayingUrl(this, uri) }
        onMainThread {
            player.load(uri.toString())
            player.play()
        }
    }

    open fun cleanup() {
        onMainThread { player.reset() }
        player.removeListener(playerListener)
        listeners.clear()
    }

    /** The podcast played to its end. */
    open fun onEndPlayback() {}

    /** The player met RAD metadata (JSON) in the podcast. */
    open fun onRadMetadata(podcastUri: String, json: String) {}

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
