/*
 * Wraps one Media3 ExoPlayer behind the AdPlayer interface and turns its playback, load, metadata,
 * volume and video-size callbacks into AdPlayer.Listener events. load() resets the player and
 * installs one media source, chosen by URL prefix or by the content type inferred from the URL.
 * ExoPlayer state changes then move the private status through BUFFERING, BUFFERING_FINISHED,
 * PLAYING, PAUSED and FINISHED, and errors set FAILED. A playlist of Asset records follows load
 * progress per asset, so onLoading and onLoadingFinished each fire at most once per asset. The
 * seekInProgress flag keeps buffering caused by seeks and fresh loads from reaching listeners, and
 * release() must be the last call.
 */
package com.renravio.stream

import android.content.Context
import android.net.Uri
import android.view.Surface
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import com.obleno.common.AdPlayer
import com.obleno.common.CommonContext
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import com.obleno.common.video.AdVideoState
import com.obleno.player.CacheManager
import com.obleno.sdk.OblenoSDK
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listens to its own ExoPlayer for state, errors, volume, video size and metadata, to analytics
 * load events, and to cache download events, where a failed download marks the player FAILED.
 */
internal class ExternalExoPlayer(val context: Context) :
    AdPlayer, Player.Listener, AnalyticsListener, CacheManager.Listener {
    private val TAG = "ExternalExoPlayer"
    override val name: String = "ExternalExoPlayer"
    override val version: String = "1.23.456"
    override val playerCapabilities: List<PlayerCapabilities> =
        listOf(PlayerCapabilities.SKIP, PlayerCapabilities.MUTE, PlayerCapabilities.FULLSCREEN)
    /**
     * Rebuilt on every read. FULLSCREEN is added only after setVideoState(FULLSCREEN), and MUTED
     * only when the volume is exactly 0f. Exactly one of FOREGROUND or BACKGROUND is always added,
     * so the list holds one to three entries; for example, volume 0.2, not fullscreen and in the
     * foreground gives [FOREGROUND].
     */
    override val playerState: List<PlayerState>
        get() {
            val states = ArrayList<PlayerState>()
            if (adVideoState == AdVideoState.FULLSCREEN) states.add(PlayerState.FULLSCREEN)
            if (volume == 0f) states.add(PlayerState.MUTED)
            if (OblenoSDK.hasAProcessInForeground()) {
                states.add(PlayerState.FOREGROUND)
            } else {
                states.add(PlayerState.BACKGROUND)
            }
            return states
        }
    /**
     * When true, progressive URLs load through CacheManager's data source factory, and play()
     * cancels all CacheManager downloads.
     */
    override var cacheAssetsHint: Boolean = false
    /**
     * When true, load() does nothing, and loading callbacks carry the playlist index instead of
     * null.
     */
    override var enqueueEnabledHint: Boolean = false
    override val isBufferingWhilePaused: Boolean = false
    /**
     * Starts as INITIALIZED and returns to it on reset, and on IDLE unless it failed.
     */
    private var status: AdPlayer.Status = AdPlayer.Status.INITIALIZED
    /**
     * A concurrent queue lets listeners be added or removed while a callback loop is iterating
     * over it.
     */
    private var listenerList: ConcurrentLinkedQueue<AdPlayer.Listener> = ConcurrentLinkedQueue()
    /**
     * Stays null until the first READY state that has a known duration; reset() clears it.
     */
    private var durationSeconds: Double? = null
    private var adVideoState: AdVideoState? = null
    /**
     * Set before a seek or a new load, so the buffering this causes does not send onBuffering or
     * onBufferingFinished. It is cleared at the next READY that follows BUFFERING, when a seek
     * throws, or on reset().
     */
    private var seekInProgress = false

    val player = ExoPlayer.Builder(context).build()

    /**
     * Converts milliseconds to seconds; for example, 2500 ms gives 2.5.
     */
    override val currentTime: Double
        get() = player.currentPosition / 1000.0

    override val duration: Double?
        get() = durationSeconds

    override fun status(): AdPlayer.Status {
        return status
    }

    override var volume: Float
        get() = player.volume
        set(value) {
            player.volume = value
        }

    /**
     * Duplicates are found by equality, so adding the same listener twice still leaves one
     * registration.
     */
    override fun addListener(listener: AdPlayer.Listener) {
        for (candidate in listenerList) {
            if (candidate == listener) return
        }
        listenerList.add(listener)
    }

    override fun removeListener(listener: AdPlayer.Listener) {
        listenerList.remove(listener)
    }

    /**
     * Without these registrations no player or analytics callbacks reach this object; cleanup()
     * undoes them.
     */
    init {
        player.addListener(this)
        player.addAnalyticsListener(this)
    }

    fun cleanup() {
        player.removeAnalyticsListener(this)
        player.removeListener(this)
    }

    /**
     * Detaches the listeners before releasing, so callbacks raised during teardown never reach
     * this object. The player cannot be used afterwards.
     */
    override fun release() {
        cleanup()
        player.release()
    }

    override fun toString(): String {
        return "$TAG (name = $name, version = $version)"
    }

    /**
     * Reading playWhenReady before reset() and restoring it afterwards keeps a playing player
     * playing: reset() clears the flag, and without the restore the new creative would wait for
     * play(). With seekInProgress set, the first BUFFERING and READY pass silently, and the first
     * READY with playWhenReady set then calls loadCompleted(0) and onPlay.
     */
    override fun load(creativeUrlString: String) {
        if (!enqueueEnabledHint) {
            val playWhenReady = player.playWhenReady
            reset()
            player.playWhenReady = playWhenReady
            // The single asset sits at index 0, matching playingIndex 0 and the single window of
            // the new source.
            val newAsset = Asset(creativeUrlString)
            playlist.add(newAsset)
            val newMediaSource = buildMediaSource(creativeUrlString)
            mediaSources = newMediaSource
            playingIndex = 0
            seekInProgress = true
            player.setMediaSource(newMediaSource, true)
            player.prepare()
        }
    }

    private fun buildMediaSource(urlString: String): MediaSource {
        val uri = Uri.parse(urlString)
        val cleanUri = Uri.parse(urlString).buildUpon().clearQuery().build()
        val mediaItem =
            MediaItem.Builder().setMediaId(urlString).setUri(uri).build()

        // Constant-bitrate seeking lets the extractor seek in files that have no seek index. This
        // branch reads resources through CommonContext.context, not the context this player was
        // built with.
        if (urlString.startsWith("rawresource://", true)) {
            val rawResourceDataSourceFactory = DataSource.Factory {
                RawResourceDataSource(CommonContext.context)
            }
            val extractorsFactory = DefaultExtractorsFactory()
                .setConstantBitrateSeekingEnabled(true)
            return ProgressiveMediaSource.Factory(
                rawResourceDataSourceFactory,
                extractorsFactory
            ).createMediaSource(mediaItem)
        }

        if (urlString.startsWith("file:///", true)) {
            val fileDataSourceFactory =
                DataSource.Factory {
                    FileDataSource()
                }
            val extractorsFactory = DefaultExtractorsFactory()
            return ProgressiveMediaSource.Factory(fileDataSourceFactory, extractorsFactory)
                .createMediaSource(mediaItem)
        }
        // DefaultDataSource serves network URLs as well as local schemes for the DASH,
        // SmoothStreaming, HLS and progressive branches.
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)
        return when (Util.inferContentType(cleanUri)) {
            C.CONTENT_TYPE_DASH -> {
                DashMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
            C.CONTENT_TYPE_SS -> {
                SsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
            C.CONTENT_TYPE_HLS -> {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            else -> {
                val extractorsFactory = DefaultExtractorsFactory()
                // Only progressive media is cached; adaptive streams always load directly.
                if (cacheAssetsHint) ProgressiveMediaSource.Factory(
                    CacheManager.getCacheDataSourceFactory(dataSourceFactory),
                    extractorsFactory
                ).createMediaSource(mediaItem)
                else
                    ProgressiveMediaSource.Factory(
                        dataSourceFactory,
                        extractorsFactory
                    ).createMediaSource(mediaItem)
            }
        }
    }

    /**
     * It is -1 before any load and after reset(), and while it is -1, onPlayerStateChanged ignores
     * BUFFERING.
     */
    private var playingIndex: Int = -1

    /**
     * Mirror of the ExoPlayer playlist that keeps a simple Asset per media source
     */
    private val playlist: CopyOnWriteArrayList<Asset> = CopyOnWriteArrayList()

    private lateinit var mediaSources: MediaSource

    /**
     * Only sets the flag. The PLAYING status and the onPlay or onResume callback come later from
     * onPlayerStateChanged once the player is READY.
     */
    override fun play() {
        if (cacheAssetsHint) CacheManager.cancelAllDownloads()
        player.playWhenReady = true
    }

    override fun pause() {
        player.playWhenReady = false
    }

    /**
     * stop() moves ExoPlayer to IDLE, and the fields are then put back to their values before any
     * load. playWhenReady is cleared here, so load() has to restore it.
     */
    override fun reset() {
        player.stop()
        player.playWhenReady = false
        status = AdPlayer.Status.INITIALIZED
        durationSeconds = null
        removedMediaSourcesCount = 0
        playlist.clear()
        playingIndex = -1
        seekInProgress = false

    }

    /**
     * Seeks to the start of the next window. When that index lies beyond the timeline, ExoPlayer
     * throws, and the catch marks the track FINISHED and sends onSeekToTrackEnd once; a status
     * that is already FINISHED sends nothing.
     */
    override fun seekToTrackEnd() {
        try {
            seekInProgress = true
            player.seekTo(playingIndex + 1, 0)
        } catch (e: Exception) {
            seekInProgress = false
            if (status != AdPlayer.Status.FINISHED) {
                status = AdPlayer.Status.FINISHED
                for (listener in listenerList) {
                    listener.onSeekToTrackEnd(playingIndex)
                }
            }
        }
    }

    /**
     * Converts seconds to milliseconds within the current window; for example, 12.75 gives 12750
     * ms.
     */
    override fun seekTo(position: Double) {
        try {
            seekInProgress = true
            player.seekTo(player.currentMediaItemIndex, (position * 1000).toLong())
        } catch (e: Exception) {
            seekInProgress = false
        }
    }

    override fun setVideoSurface(surface: Surface) {
        player.setVideoSurface(surface)
    }

    override fun clearVideoSurface(surface: Surface) {
        player.clearVideoSurface(surface)
    }

    /**
     * Only recorded so that playerState can report FULLSCREEN; it does not change playback.
     */
    override fun setVideoState(videoState: AdVideoState) {
        this.adVideoState = videoState
    }

    /**
     * Each reported state is mapped onto the AdPlayer status, and listeners hear only real
     * transitions, so repeating the same state sends no second callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                if (playingIndex >= 0) {
                    status = AdPlayer.Status.BUFFERING
                    if (!seekInProgress) {
                        for (listener in listenerList) {
                            listener.onBuffering()
                        }
                    }
                }
            }
            Player.STATE_READY -> {
                // Duration is taken at the first READY where it is known and kept until reset, in
                // seconds; for example, 90500 ms gives 90.5.
                if (durationSeconds == null && player.duration != C.TIME_UNSET) durationSeconds = player.duration / 1000.0
                if (status == AdPlayer.Status.BUFFERING) {
                    status = AdPlayer.Status.BUFFERING_FINISHED
                    if (!seekInProgress) {
                        for (listener in listenerList) {
                            listener.onBufferingFinished()
                        }
                    } else {
                        seekInProgress = false
                    }
                }
                // From PAUSED, PLAYING sends onResume. From any other status, for example
                // BUFFERING_FINISHED after a load, it first calls loadCompleted(playingIndex) and
                // then onPlay, so onLoadingFinished comes before onPlay.
                when (playWhenReady) {
                    true -> {
                        if (status != AdPlayer.Status.PLAYING) {
                            val prevStatus = status
                            status = AdPlayer.Status.PLAYING
                            if (prevStatus == AdPlayer.Status.PAUSED) {
                                for (listener in listenerList) {
                                    listener.onResume()
                                }
                            } else {
                                loadCompleted(playingIndex)
                                for (listener in listenerList) {
                                    listener.onPlay()
                                }
                            }
                        }
                    }
                    // A pause counts only when the player was PLAYING, so pausing while buffering
                    // sends no onPause.
                    false -> {
                        if (status == AdPlayer.Status.PLAYING) {
                            status = AdPlayer.Status.PAUSED
                            for (listener in listenerList) {
                                listener.onPause()
                            }
                        }
                    }
                }
            }
            Player.STATE_ENDED -> {
                // while playWhenReady is still set it is only cleared; the end is reported once afterwards
                if (playWhenReady) {
                    player.playWhenReady = false
                } else if (status != AdPlayer.Status.FINISHED) {
                    status = AdPlayer.Status.FINISHED
                    for (listener in listenerList) {
                        listener.onEnded()
                    }
                }
            }
            // IDLE resets the status without notifying listeners; a failure, reported just before, stays.
            Player.STATE_IDLE -> {
                if (status != AdPlayer.Status.FAILED) status = AdPlayer.Status.INITIALIZED
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Sets FAILED before notifying. The IDLE state that follows keeps FAILED instead of resetting
     * to INITIALIZED.
     */
    override fun onPlayerError(error: PlaybackException) {
        super<Player.Listener>.onPlayerError(error)
        status = AdPlayer.Status.FAILED
        val message = "Something went wrong with external exoplayer: ${error.message}"
        for (listener in listenerList) {
            listener.onError(message)
        }
    }

    override fun enqueue(creativeUrlString: String, index: Int) {
    }

    override fun dequeue(index: Int) {
    }

    /**
     * The stream's timed metadata: the ICY stream title as "StreamTitle" and each ID3 text frame under its id.
     */
    override fun onMetadata(metadata: Metadata) {
        // mapNotNull drops every other entry type and any ICY entry without a title. An ID3 text
        // frame gives only its first value. Listeners are called even when the resulting list is
        // empty.
        val items = (0 until metadata.length()).mapNotNull { i ->
            when (val entry = metadata.get(i)) {
                is IcyInfo -> entry.title?.let { AdPlayer.MetadataItem("StreamTitle", it) }
                is TextInformationFrame -> AdPlayer.MetadataItem(entry.id, entry.values[0])
                else -> null
            }
        }
        for (listener in listenerList) {
            listener.onMetadata(items)
        }
    }

    /**
     * Forwards every change, including those made through the volume setter of this class.
     */
    override fun onVolumeChanged(volume: Float) {
        super<Player.Listener>.onVolumeChanged(volume)
        for (listener in listenerList) {
            listener.onVolumeChanged(volume)
        }
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // window indexes are offset by the media sources removed before them
        if (eventTime.windowIndex < 0 || eventTime.windowIndex + removedMediaSourcesCount >= playlist.size) return
        val item = playlist[eventTime.windowIndex + removedMediaSourcesCount]

        // The state is set to LOADING on every load start for the asset, not only on the first
        // one.
        item.assetState = AssetState.LOADING
        // onLoading is sent only once per asset
        if (item.lastLoadingCallbackSent == LastLoadingCallbackSent.NONE) {
            item.lastLoadingCallbackSent = LastLoadingCallbackSent.LOADING
            // For example, windowIndex 0 with no removed sources gives index 0; without
            // enqueueing, listeners get null.
            val index = if (enqueueEnabledHint) {
                eventTime.windowIndex + removedMediaSourcesCount
            } else null

            for (listener in listenerList) {
                listener.onLoading(index)
            }
        }
    }

    /**
     * Added to window indexes to find the matching playlist entry; reset() puts it back to 0.
     */
    private var removedMediaSourcesCount: Int = 0

    /**
     * This may fire for several loads of the same asset, but loadCompleted sends onLoadingFinished
     * only on the first call after onLoading.
     */
    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        loadCompleted(eventTime.windowIndex + removedMediaSourcesCount)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Checks bounds against the raw window index and reports the error to listeners without
        // changing status; status becomes FAILED only through onPlayerError or a failed download.
        if (eventTime.windowIndex < 0 || eventTime.windowIndex >= playlist.size) return
        val item = playlist[eventTime.windowIndex]
        item.assetState = AssetState.FAILED


        val message =
            "ExoPlayer failed to load media: ${loadEventInfo.uri} with ${error.message}"
        for (listener in listenerList) {
            listener.onError(message)
        }
    }

    /**
     * Only records the cancellation; no listener is told.
     */
    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        if (eventTime.windowIndex < 0 || eventTime.windowIndex >= playlist.size) return
        val item = playlist[eventTime.windowIndex]
        item.assetState = AssetState.CANCELED
    }


    /**
     * Called from onLoadCompleted and from the first move to PLAYING. The LOADING to
     * LOADING_FINISHED step sends onLoadingFinished once and only after onLoading; for example, an
     * asset still at NONE when playback starts becomes COMPLETED with no callback.
     */
    private fun loadCompleted(index: Int) {
        if (index < 0 || index >= playlist.size) return
        val item = playlist[index]

        item.assetState = AssetState.COMPLETED
        if (item.lastLoadingCallbackSent == LastLoadingCallbackSent.LOADING) {
            item.lastLoadingCallbackSent = LastLoadingCallbackSent.LOADING_FINISHED


            val index: Int? = if (enqueueEnabledHint) {
                index
            } else {
                null
            }
            for (listener in listenerList) {
                listener.onLoadingFinished(index)
            }
        }
    }


    override fun onDownloadStarted(assetUri: String) {
    }

    /**
     * Uses the error's localized message when it has one, and falls back to naming the asset URI.
     */
    override fun onDownloadFailed(assetUri: String, error: Error) {
        // if asset failed to cache mark player status failed
        status = AdPlayer.Status.FAILED
        for (listener in listenerList) {
            listener.onError(error.localizedMessage ?: "Download Failed for $assetUri")
        }
    }

    override fun onDownloadCompleted(assetUri: String) {
    }

    /**
     * Tracks one loaded URL: its latest load outcome and how far its loading callbacks have got.
     */
    private data class Asset(
        var urlString: String,
        var assetState: AssetState = AssetState.INITIALIZED,
        var lastLoadingCallbackSent: LastLoadingCallbackSent = LastLoadingCallbackSent.NONE
    )

    private enum class AssetState {
        INITIALIZED,
        LOADING,
        COMPLETED,
        FAILED,
        CANCELED,
    }

    /**
     * Moves only forward, from NONE to LOADING to LOADING_FINISHED, and starts over only with a
     * new Asset.
     */
    private enum class LastLoadingCallbackSent {
        NONE,
        LOADING,
        LOADING_FINISHED,
    }

    /**
     * Passes this player as the source, so a listener attached to several players can tell which
     * one changed size.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        for (listener in listenerList) {
            listener.onVideoSizeChanged(
                this, videoSize.width, videoSize.height
            )
        }
    }
}
