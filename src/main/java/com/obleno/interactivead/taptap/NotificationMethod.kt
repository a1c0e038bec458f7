/*
 * Connects TapTapAlgorithm to the session as a direct-action detector. The session's start, stop,
 * pause and resume go straight to the algorithm. The algorithm's callbacks come back as the
 * session's matching notices, with cleanup reported as didFinish and errors as notifyFail.
 */
package com.obleno.interactivead.taptap

import com.ad.core.AdSDK
import com.obleno.interactivead.detection.DetectorAlgorithm
import com.obleno.interactivead.detection.taptap.TapTapAlgorithm
import com.obleno.interactivead.directaction.DirectActionDetector
import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.listener.DetectorListener
import java.lang.ref.WeakReference

/**
 * Tap-tap method of a session: two taps on the phone, found by [TapTapAlgorithm] in the
 * accelerometer's samples.
 */
internal class NotificationMethod(methodTypeData: MethodTypeData) : DirectActionDetector(methodTypeData), DetectorListener {
    /**
     * AdSDK.applicationContext is read once, when the detector is built.
     */
    private val tapTapAlgorithm = TapTapAlgorithm(AdSDK.applicationContext)

    init {
        // Held weakly, so the algorithm doesn't keep this detector alive.
        tapTapAlgorithm.listener = WeakReference(this)
    }

    override fun start() = tapTapAlgorithm.start()

    override fun stop() = tapTapAlgorithm.stop()

    override fun pause() = tapTapAlgorithm.pause()

    override fun resume() = tapTapAlgorithm.resume()

    override fun onStart(detector: DetectorAlgorithm) = notifyStart()

    /**
     * The algorithm's data is dropped, and every detection reports key 0.
     */
    override fun onDetected(detector: DetectorAlgorithm, data: Map<String, Any>?) = notifyDetect(0)

    override fun onStop(detector: DetectorAlgorithm) {
        listener?.get()?.didStop(this)
    }

    override fun onCleanup(detector: DetectorAlgorithm) {
        listener?.get()?.didFinish(this)
    }

    override fun onPause(detector: DetectorAlgorithm) {
        listener?.get()?.didPause(this)
    }

    override fun onResume(detector: DetectorAlgorithm) {
        listener?.get()?.didResume(this)
    }

    override fun onError(detector: DetectorAlgorithm, error: String) {
        notifyFail(Error(error))
    }
}
