// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the live-stream manager. It plays a stream
// through the default AdPlayer (calls posted to the main thread) and tells its listeners what the player does.
package com.ad.core.streaming

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ad.core.PlayerLoader
import com.ad.core.adBaseManager.AdBaseManager
import com.obleno.common.AdPlayer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Plays a stream through PlayerLoader.defaultPlayer() (the settings supply no player) and passes
 * the player's callbacks on to the listeners. play records the URI, clears the pause flag and
 * tells the listeners before it posts load and play to the main thread. The first onPlay after a
 * load calls onFirstChunkPlay, a resume is reported only after a pause, and metadata reaches
 * onMetadataFromPlayer with a timeToPlay of 0.
 */
open class AdStreamManager(settings: AdManagerStreamingSettings?) {

    interface Listener {
        fun willStartPlayingUrl(adStreamManager: AdStreamManager, url: Uri)
        fun didFinishPlayingUrl(adStreamManager: AdStreamManager, url: Uri)
        fun didPausePlayingUrl(adStreamManager: AdStreamManager, url: Uri)
        fun didResumePlayingUrl(adStreamManager: AdStreamManager, url: Uri)
        fun adBreakStarted(adStreamManager: AdStreamManager, adBaseManager: AdBaseManager)
        fun adBreakEnded(adStreamManager: AdStreamManager, adBaseManager: AdBaseManager)
        fun onMetadataChanged(adStreamManager: AdStreamManager, metadataItem: AdPlayer.MetadataItem)
        fun onError(adStreamManager: AdStreamManager, error: Error)
        fun onDvrMetadataReceived(adStreamManager: AdStreamManager, dvrBufferInfo: DvrBufferInfo)
    }

    val automaticallySecureConnectionForAdURL: Boolean = settings?.automaticallySecureConnectionForAdURL ?: false

    val player: AdPlayer = PlayerLoader.defaultPlayer()

    var latestUri: Uri? = null
        private set

    var currentAdBaseManager: AdBaseManager? = null

    internal val listeners = CopyOnWriteArrayList<Listener>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private var waitingForFirstChunk = false
    private var paused = false

    private val playerListener = object : AdPlayer.Listener {
        override fun onPlay() {
            if (waitingForFirstChunk) {
                waitingForFirstChunk = false
                onFirstChunkPlay()
            }
        }

        override fun onPause() {
            paused = true
            latestUri?.let { uri -> listeners.forEach { it.didPausePlayingUrl(this@AdStreamManager, uri) } }
        }

        override fun onResume() {
            if (!paused) return
            paused = false
            latestUri?.let { uri -> listeners.forEach { it.didResumePlayingUrl(this@AdStreamManager, uri) } }
        }

        override fun onEnded() {
            latestUri?.let { uri -> listeners.forEach { it.didFinishPlayingUrl(this@AdStreamManager, uri) } }
        }

        override fun onError(error: String) {
            val wrapped = Error(Exception(error))
            listeners.forEach { it.onError(this@AdStreamManager, wrapped) }
        }

        override fun onMetadata(metadataList: List<AdPlayer.MetadataItem>) {
            onMetadataFromPlayer(metadataList, 0L)
        }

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

    open fun play(url: String) {
        play(Uri.parse(url))
    }

    /** Plays [uri] as it is. */
    fun play(uri: Uri) {
        latestUri = uri
        paused = false
        listeners.forEach { it.willStartPlayingUrl(this, uri) }
        onMainThread {
            waitingForFirstChunk = true
            player.load(uri.toString())
            player.play()
        }
    }

    fun stop() {
        val uri = latestUri
        onMainThread { player.reset() }
        if (uri != null) listeners.forEach { it.didFinishPlayingUrl(this, uri) }
    }

    open fun cleanup() {
        stop()
        player.removeListener(playerListener)
        listeners.clear()
    }

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** The first audio after a load started playing. */
    open fun onFirstChunkPlay() {}

    /** The player met timed metadata, to apply in [timeToPlay] milliseconds. */
    open fun onMetadataFromPlayer(metadataList: List<Any?>, timeToPlay: Long) {}
}
