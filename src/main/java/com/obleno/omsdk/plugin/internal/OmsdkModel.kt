/*
 * Holds the OMSDK tracking state behind OmsdkPlugin: a weakly referenced listener list, one audio
 * and one video tracker factory, and the tracker for the ad currently playing. The plugin calls
 * initialize, setupOmsdkFactories, addListener and initializeListeners in that order.
 * setupAndStartOmsdkTracking then builds a tracker from the factory that matches the ad type and
 * fires the start sequence. The playback callbacks forward to that tracker, and
 * finishOmsdkTracking or cleanup drops it. Every forwarded event is a no-op while no tracker
 * exists.
 */
package com.obleno.omsdk.plugin.internal

import android.content.Context
import com.ad.core.AdSDK
import com.ad.core.adFetcher.model.Ad
import com.ad.core.adFetcher.model.Verification
import com.ad.core.utils.common.extension.stackTraceString
import com.obleno.common.SDKError
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.common.log.DefaultLogger
import com.obleno.omsdk.plugin.OmidPartner
import com.obleno.omsdk.tracking.OmidJsService
import com.obleno.omsdk.tracking.OmsdkAdContentsProvider
import com.obleno.omsdk.tracking.OmsdkConfigurationProvider
import com.obleno.omsdk.tracking.OmsdkTracker
import com.obleno.omsdk.tracking.OmsdkTrackerData
import com.obleno.omsdk.tracking.OmsdkTrackerFactory
import com.obleno.omsdk.tracking.OmsdkVerificationClient
import com.obleno.omsdk.tracking.VerificationScriptResourcesBuilder
import com.iab.omid.library.adswizz.adsession.CreativeType
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

internal class OmsdkModel(val context: Context?) : OmsdkModelInterface {

    internal var isInitialized = false
    internal var omsdkAudioTrackerFactory: OmsdkTrackerFactory? = null
    internal var omsdkVideoTrackerFactory: OmsdkTrackerFactory? = null

    internal var omsdkTracker: OmsdkTracker? = null
    /**
     * Listeners are held weakly, so a listener reachable only from here can be collected; cleared
     * entries are pruned on the next add or remove. The copy-on-write list lets those loops remove
     * entries while iterating, because each forEach walks a snapshot.
     */
    internal var listenerList = CopyOnWriteArrayList<WeakReference<OmsdkModelInterface.Listener>>()

    override fun initialize() {
        if (isInitialized) {
            return
        }
        isInitialized = true
    }

    override fun cleanup() {
        // cleanup does nothing unless initialize ran. It drops listeners, both factories and the
        // tracker, so setupOmsdkFactories must run again before any tracking.
        if (!isInitialized) {
            return
        }
        isInitialized = false
        listenerList.clear()
        omsdkAudioTrackerFactory = null
        omsdkVideoTrackerFactory = null
        omsdkTracker = null
    }

    override fun addListener(listener: OmsdkModelInterface.Listener) {
        // Collected listeners are pruned first, so stale entries do not pile up.
        listenerList.forEach {
            if (it.get() == null) {
                listenerList.remove(it)
            }
        }
        listenerList.forEach {
            if (it.get() != listener) {
                return@forEach
            }
            // This return leaves addListener itself, not just the lambda, so a listener already in
            // the list is not added again.
            return
        }
        listenerList.add(WeakReference(listener))
    }

    override fun removeListener(listener: OmsdkModelInterface.Listener) {
        listenerList.forEach {
            if (it.get() == null) {
                listenerList.remove(it)
            }
        }
        // Removes every entry that points at the given listener.
        listenerList.forEach {
            if (it.get() == listener) {
                listenerList.remove(it)
            }
        }
    }

    /**
     * Clearing the tracker after shutDown makes later playback events no-ops until the next
     * set-up.
     */
    override fun finishOmsdkTracking() {
        omsdkTracker?.shutDown()
        omsdkTracker = null
    }

    fun initializeListeners() {
        // Before initialize or after cleanup no listener is notified; OmsdkPlugin's callback adds
        // its module connector here.
        if (!isInitialized) return
        listenerList.forEach {
            it.get()?.onInitializationFinish()
        }
    }

    override fun setupAndStartOmsdkTracking(
        allVastVerifications: List<Verification>,
        adType: Ad.AdType,
        adId: String?,
        adSkipOffset: Double?,
        adDuration: Double,
        mediaVolume: Float,
        applicationStateProviderHashCode: Int?
    ) {
        DefaultLogger.i(
            "OmsdkModel",
            "setupOmsdkTracking(): Setting up Omsdk audio tracking on current thread"
        )
        try {
            when (adType) {
                Ad.AdType.AUDIO -> {
                    // If setupOmsdkFactories has not run, or ran without a context, the factory is
                    // null. The tracker then becomes null, so none of the start calls below fire.
                    omsdkTracker = omsdkAudioTrackerFactory?.create(
                        VerificationScriptResourcesBuilder.generateVerificationScriptResources(allVastVerifications),
                        getOmsdkAudioTrackerData(adId, adSkipOffset)
                    )
                }
                Ad.AdType.VIDEO -> {
                    omsdkTracker = omsdkVideoTrackerFactory?.create(
                        VerificationScriptResourcesBuilder.generateVerificationScriptResources(allVastVerifications),
                        getOmsdkVideoTrackerData(
                            adId,
                            adSkipOffset,
                            applicationStateProviderHashCode
                        )
                    )
                }
                else -> {
                }
            }
            // Other ad types keep the current tracker, which is still started below.
            omsdkTracker?.onStartTracking()
            omsdkTracker?.onLoaded(adDuration, true)
            omsdkTracker?.onImpression()
            omsdkTracker?.onStart(adDuration, mediaVolume)
        } catch (ex: Exception) {
            // Any exception from creating or starting the tracker is reported as an
            // omsdk-prepare-error analytics event instead of propagating. A tracker created before
            // the failure stays assigned.
            val stackTrace = ex.stackTraceString()
            val params = mutableMapOf<String, Any>()
            params["error"] = SDKError.SDKErrorCode.UNABLE_TO_CREATE_OMSDK_TRACKER.rawValue.toString()
            params["errorMessage"] = stackTrace.take(200)
            val event = AnalyticsEvent("omsdk-prepare-error", "OMSDK", AnalyticsCollector.Level.ERROR, params)
            // Nothing is logged when AdSDK.analytics is null.
            AdSDK.analytics?.log(event)
        }
    }

    override fun onComplete() {
        omsdkTracker?.onComplete()
    }

    override fun onError(msg: String) {
        omsdkTracker?.onError(msg)
    }

    override fun onFirstQuartile() {
        omsdkTracker?.onFirstQuartile()
    }

    /**
     * Called from OmsdkPlugin.activityOnDestroy and forwarded to the current tracker, if any.
     */
    internal fun onLifecycleDestroy() {
        omsdkTracker?.onLifecycleDestroy()
    }

    override fun onMidpoint() {
        omsdkTracker?.onMidpoint()
    }

    override fun onPause() {
        omsdkTracker?.onPause()
    }

    override fun onPlayerVolumeChange(newVolume: Float) {
        omsdkTracker?.onPlayerVolumeChange(newVolume)
    }

    override fun onResume() {
        omsdkTracker?.onResume()
    }

    override fun onSkip() {
        omsdkTracker?.onSkip()
    }

    override fun onThirdQuartile() {
        omsdkTracker?.onThirdQuartile()
    }

    /**
     * A null skip offset becomes Float.MAX_VALUE. For example, 5.0 gives 5.0f and null gives
     * Float.MAX_VALUE.
     */
    fun getOmsdkAudioTrackerData(verificationScriptResources: String?, adSkipOffset: Double?): OmsdkTrackerData {
        return OmsdkTrackerData(
            verificationScriptResources,
            adSkipOffset?.toFloat() ?: Float.MAX_VALUE
        )
    }

    /**
     * Uses the same skip-offset conversion as the audio data and passes the application state
     * provider hash code on unchanged.
     */
    internal fun getOmsdkVideoTrackerData(
        verificationScriptResources: String?,
        adSkipOffset: Double?,
        applicationStateProviderHashCode: Int?
    ): OmsdkTrackerData {
        return OmsdkTrackerData(
            verificationScriptResources,
            adSkipOffset?.toFloat() ?: Float.MAX_VALUE,
            applicationStateProviderHashCode
        )
    }

    override fun setupOmsdkFactories() {
        // Without a context neither factory is created. The two factories share one verification
        // client and differ only in creative type, AUDIO or VIDEO.
        context?.let { context ->
            OmsdkVerificationClient(
                OmidPartner.partner,
                OmidJsService(context),
                context
            ).let { verificationClient ->
                omsdkAudioTrackerFactory = OmsdkTrackerFactory(
                    verificationClient,
                    OmsdkConfigurationProvider,
                    OmsdkAdContentsProvider,
                    CreativeType.AUDIO
                )
                omsdkVideoTrackerFactory = OmsdkTrackerFactory(
                    verificationClient,
                    OmsdkConfigurationProvider,
                    OmsdkAdContentsProvider,
                    CreativeType.VIDEO
                )
            }
        }
    }
}
