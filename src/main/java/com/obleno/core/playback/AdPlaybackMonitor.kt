/*
 * Turns the playback progress of a list of ads into AdEvent notifications and tracking reports,
 * and tracks mute and unmute. currentAdIndex is -1 when no ad is current; otherwise it indexes
 * adsList and the parallel lists adDurationList, adStateList and adStartedPlaying. On each
 * verification run, onRun asks continuousPlay for the playhead time and turns it into a fraction
 * of the current ad's duration. PlayHeadTracker turns that fraction into quartile positions, which
 * are reported as events and trackings. Subclasses supply the player, the runnable, event delivery
 * and the per-ad firing flag.
 */
package com.obleno.core.playback

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.ad.core.AdSDK
import com.ad.core.adBaseManager.AdEvent
import com.ad.core.adBaseManager.AdFormat
import com.ad.core.adBaseManager.internal.ImpressionsAndTrackingsReporting
import com.ad.core.adFetcher.model.Tracking
import com.ad.core.module.AdBaseManagerForModules
import com.ad.core.module.AdDataForModules
import com.ad.core.module.ModuleEvent
import com.obleno.common.log.AdLogger
import com.obleno.core.events.VolumeModuleEvent
import com.obleno.core.state.isActivePlaying
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Keeps only NORMAL-format ads; ads exposes this filtered view, while currentAdIndex and the
 * parallel lists index the unfiltered adsList.
 */
private val List<AdDataForModules>.unWrappedAdsList: List<AdDataForModules>
    get() = filter { it.adFormat == AdFormat.NORMAL }


abstract class AdPlaybackMonitor(adsList: List<AdDataForModules>) : AdMonitor, AdBaseManagerForModules {

    /**
     * While this is null, onVolumeChanged reports neither mute nor unmute and leaves it unchanged.
     */
    internal var isMute: Boolean? = null
    internal var systemVolume = 0
    val adsList: List<AdDataForModules> = adsList
    internal var currentAdIndex = -1
    internal val adDurationList: MutableList<Double> = arrayListOf()
    internal val adStateList: MutableList<AdEvent.Type.State> = arrayListOf()
    internal val adStartedPlaying: MutableList<Boolean> = arrayListOf()
    override var impressionsAndTrackingsReporting: ImpressionsAndTrackingsReporting = ImpressionsAndTrackingsReporting()
    private val playHeadTracker = PlayHeadTracker()
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val isVerificationRunning = AtomicBoolean(false)
    abstract override var continuousPlay: ContinuousPlayController?

    override val ads: List<AdDataForModules>
        get() = adsList.unWrappedAdsList

    abstract val verificationRunnable: VerificationRunnable

    abstract fun notifyEvent(event: AdEvent)

    /**
     * @suppress
     */
    abstract fun notifyModuleEvent(moduleEvent: ModuleEvent)

    /**
     * @suppress
     */
    abstract fun isAdFiringEnabled(adIndex: Int): Boolean

    /**
     * @suppress
     */
    open fun checkVolume() {}

    /**
     * @suppress
     */
    internal fun checkNow(): Unit? {
        // Returns null when there is no player or the player gives no reading, so callers can tell
        // a skipped check from a performed one.
        val cp = continuousPlay ?: return null
        val summary = cp.checkNow() ?: return null
        checkCurrentAdQuartiles(summary.toDouble())
        return Unit
    }

    private fun getCurrentAdDuration(): Double {
        return when (currentAdIndex) {
            -1 -> {
                0.0
            }
            else -> {
                // Prefers the duration recorded in adDurationList, then the ad's own duration,
                // then 0.0, and 0.0 makes checkCurrentAdQuartiles skip the check.
                adDurationList.getOrNull(currentAdIndex)
                    ?: adsList.getOrNull(currentAdIndex)?.duration
                    ?: 0.0
            }
        }
    }

    internal fun reportPlayHeadPositions(positions: List<AdEvent.Type.Position>) {
        val i = currentAdIndex
        // An index of -1 or one past the end returns without reporting anything.
        val ad = adsList.getOrNull(i) ?: return

        for (position in positions) {
            notifyEvent(AdEventImpl(position, ad))
            impressionsAndTrackingsReporting.reportTrackings(
                this,
                ad,
                getCurrentAdDuration(),
                position,
                isAdFiringEnabled(i)
            )
        }
    }

    /**
     * Volume of the music stream, or 5 when the SDK has no context.
     */
    val masterVolume: Int
        get() = AdSDK.applicationContext?.run {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } ?: 5.also {
            AdLogger.logCritical("Context required when getting master volume ! Have you initialized the SDK  ?")
        }

    internal fun reportCurrentAdTrackings() {
        val i = currentAdIndex
        if (i == -1) return
        val currentAd: AdDataForModules = adsList.getOrNull(i) ?: return
        // Needs both an ad and a recorded state at the current index; otherwise nothing is
        // notified.
        val adState = adStateList.getOrNull(i) ?: return

        val adFiringEnabled = isAdFiringEnabled(i)
        notifyEvent(AdEventImpl(adState, currentAd))
        impressionsAndTrackingsReporting.reportTrackings(
            this,
            currentAd,
            adState,
            adFiringEnabled
        )
    }

    fun checkCurrentAdQuartiles(currentTimeSeconds: Double) {
        if (currentAdIndex == -1) {
            return
        }

        val duration = getCurrentAdDuration()
        if (duration <= 0) {
            // Avoid possible division by 0
            return
        }
        // For example, with a 30 s duration a playhead of 29.8 s is within the 0.3 tolerance, so
        // progress is 1.0, while 15 s gives 15 / 30 = 0.5.
        val progress = if (abs(currentTimeSeconds - duration) < COMPLETE_QUARTILE_TOLERANCE) {
            // To avoid problems with the end point, we compare
            // the playhead time with the duration using
            // COMPLETE_QUARTILE_TOLERANCE parameter.
            1.0
        } else {
            currentTimeSeconds / duration
        }

        // A null result means no new positions were crossed; positions are not reported while the
        // current ad is in PlaybackError.
        playHeadTracker.playHeadChanged(progress)?.let { quartiles ->
            //Notify the client about all the quartiles occurrences
            if (adStateList.getOrNull(currentAdIndex) != AdEvent.Type.State.PlaybackError) {
                reportPlayHeadPositions(quartiles)
            }
        }
    }

    /**
     * @suppress
     */
    internal fun onRun() {
        checkNow()
        checkVolume()
    }

    /**
     * @suppress
     */
    override fun startMonitoring() {
        // Repeated calls do nothing while a run is scheduled; each call posts only a single
        // delayed run of verificationRunnable after VERIFICATION_PERIOD.
        if (isVerificationRunning.get()) return

        mainHandler.postDelayed(verificationRunnable, VERIFICATION_PERIOD)
        isVerificationRunning.set(true)
    }

    /**
     * @suppress
     */
    override fun stopMonitoring() {
        if (!isVerificationRunning.get()) return

        mainHandler.removeCallbacks(verificationRunnable)
        isVerificationRunning.set(false)
    }

    companion object {
        const val COMPLETE_QUARTILE_TOLERANCE = 0.3
        const val VERIFICATION_PERIOD = 500L // each half-second
    }

    internal fun onVolumeChanged(volume: Float) {
        val ad = adsList.getOrNull(currentAdIndex)

        val extraData = mapOf(
            AdEvent.ExtraAdDataKeys.EVENT_VOLUME_KEY.rawValue to volume
        )
        // The module event is sent even when no ad is current, with a null ad, but the trackings
        // below need an ad.
        notifyModuleEvent(
            VolumeModuleEvent(
                AdEvent.Type.Other.VolumeChanged,
                this,
                ad,
                extraData
            )
        )

        if (ad == null) return

        val adFiringEnabled = isAdFiringEnabled(currentAdIndex)
        val started = adStartedPlaying.getOrNull(currentAdIndex) ?: false
        val state = adStateList.getOrNull(currentAdIndex)
        // isMute is updated either way, but MUTE and UNMUTE are reported only when the ad has
        // started and its state counts as active playing.
        val isAdActive = started && state != null && state.isActivePlaying

        when {
            // Unmute needs both the new volume and systemVolume above zero, and mute needs either
            // at zero; for example, with isMute false a volume of 0.0 sets isMute true and reports
            // MUTE if the ad is active.
            isMute == true && volume > 0 && systemVolume > 0 -> {
                isMute = false

                if (isAdActive)
                    impressionsAndTrackingsReporting.reportTrackings(
                        this,
                        ad,
                        Tracking.EventType.UNMUTE,
                        Tracking.MetricType.LINEAR_AD_METRIC,
                        adFiringEnabled
                    )
            }
            isMute == false && (volume == 0f || systemVolume == 0) -> {
                isMute = true

                if (isAdActive)
                    impressionsAndTrackingsReporting.reportTrackings(
                        this,
                        ad,
                        Tracking.EventType.MUTE,
                        Tracking.MetricType.LINEAR_AD_METRIC,
                        adFiringEnabled
                    )
            }
        }
    }
}
