package com.obleno.common

import android.view.Surface
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import com.obleno.common.video.AdVideoState

/**
 * AdPlayerInterface has the declaration for the player that we could use in module SDK's
 * We need this in order to create a vastPlayer, that will be injected externally
 */
interface AdPlayer {

    /**
     * seekTo seek to specified time
     * @param position the total number of seconds to seek in playback time
     */
    fun seekTo(position: Double)

    /**
     * plays the audio source that has been loaded.
     */
    fun play()

    /**
     * pauses the audio source
     */
    fun pause()

    /**
     * reset the player.
     */
    fun reset()

    /**
     * load the audio found by the creativeUrlString
     * @param creativeUrlString the url of the audio resource
     */
    fun load(creativeUrlString: String)

    /**
     * @return Double current time of playback
     */
    val currentTime: Double

    /**
     * @return Double? duration time or null
     */
    val duration: Double?

    /**
     * @return Float value of current volume in 0 ... 1 range
     */
    var volume: Float

    /**
     * @return bool value if asset should be cached or not
     */
    var cacheAssetsHint: Boolean

    /**
     * @return true if an ad should be preloaded, otherwise - false
     */
    var enqueueEnabledHint: Boolean

    /**
     * @return player name.
     */
    val name: String

    /**
     * @return player version.
     */
    val version: String

    /**
     * Add Listener to the player
     */
    fun addListener(listener: Listener)

    /**
     * Remove Listener of the player
     */
    fun removeListener(listener: Listener)

    /**
     * @return boolean if player is buffering while paused
     */
    val isBufferingWhilePaused: Boolean

    /**
     *
     * @return status Return the current status of the player
     */
    fun status(): Status

    /**
     *
     * @return player capabilities Return the current capabilities of the player if its available
     */
    val playerCapabilities: List<PlayerCapabilities>

    /**
     * @return player state Return the current state of the player if its available
     */
    val playerState: List<PlayerState>

    /**
     * skip to the end of the current track.
     */
    fun seekToTrackEnd()

    /**
     * Attach the vast video surface to the ad player.
     * @param surface The surface on which the ad will be displayed.
     */
    fun setVideoSurface(surface: Surface) {}

    /**
     * Clear the vast video surface from the ad player.
     * @param surface The surface that will no longer be used by the ad player
     */
    fun clearVideoSurface(surface: Surface) {}

    /**
     * Default body does nothing, so players that never render video need not override it.
     */
    fun setVideoState(videoState: AdVideoState) {}

    /**
     * No-op by default. Implementations that hold native resources override it.
     */
    fun release() {}

    /**
     * No-op by default. The index identifies the queued creative that a later dequeue with the
     * same index refers to.
     */
    fun enqueue(creativeUrlString: String, index: Int) {}

    fun dequeue(index: Int) {}

    /**
     * onTrackChanged, onMetadata, onVolumeChanged, onVideoSizeChanged and onSkipAd have empty
     * defaults, so a listener must implement only the others.
     */
    interface Listener {
        fun onPlay()
        fun onPause()
        fun onResume()
        fun onEnded()
        fun onError(error: String)
        fun onBuffering()
        fun onBufferingFinished()
        /**
         * The index is nullable, so a load event can be reported without a queue position.
         */
        fun onLoading(index: Int?)
        fun onLoadingFinished(index: Int?)
        fun onTrackChanged(newTrackIndex: Int) {}
        fun onSeekToTrackEnd(currentTrackIndex: Int)
        fun onMetadata(metadataList: List<MetadataItem>) {}
        fun onVolumeChanged(volume: Float) {}
        fun onVideoSizeChanged(player: AdPlayer, width: Int, height: Int) {}
        fun onSkipAd(error: Error) {}
    }

    /**
     * UNKNOWN covers any state the player cannot map to the other values.
     */
    enum class Status {
        INITIALIZED,
        FAILED,
        BUFFERING,
        BUFFERING_FINISHED,
        PLAYING,
        PAUSED,
        FINISHED,
        UNKNOWN
    }

    // This class is there to represent all Metadata information as it passes it through calls
    data class MetadataItem(val key: String, val value: String)
}
