/*
 * Counts shakes over repeated runs of the shake algorithm and reports one detection when the count
 * is reached. A shake short of the count sets restartPending. The algorithm's following stop is
 * then hidden from the session, and its cleanup starts the algorithm again. started limits the
 * session's start notice to the first run.
 */
package com.obleno.interactivead.shakedetection

import com.obleno.interactivead.detection.DetectorAlgorithm
import com.obleno.interactivead.detection.shake.ShakeAlgorithm
import com.obleno.interactivead.directaction.DirectActionDetector
import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.internal.model.ShakeParams
import com.obleno.interactivead.listener.DetectorListener
import java.lang.ref.WeakReference

/**
 * Shake method of a session. The algorithm reports one shake per start, so it is started again
 * until the method's shakesCount shakes are seen (one when the count is not set).
 */
internal class ShakeDetector2(methodTypeData: MethodTypeData, private val shakeAlgorithm: ShakeAlgorithm) :
    DirectActionDetector(methodTypeData), DetectorListener {

    /**
     * A missing or non-positive count becomes 1. For example, a count of 3 needs two restarts and
     * detects on the third shake.
     */
    private val shakeCount = ((methodTypeData.params as? ShakeParams)?.shakeCount ?: -1).coerceAtLeast(1)
    private var shakesDetected = 0
    private var started = false
    private var restartPending = false

    init {
        shakeAlgorithm.listener = WeakReference(this)
    }

    override fun start() {
        // Reset only on a start from the session, not on restarts from onCleanup, so shakes add up
        // across restarts.
        shakesDetected = 0
        shakeAlgorithm.start()
    }

    override fun stop() {
        // Clearing this first makes the stop a real one, so cleanup reports didFinish instead of
        // restarting.
        restartPending = false
        shakeAlgorithm.stop()
    }

    override fun pause() = shakeAlgorithm.pause()

    override fun resume() = shakeAlgorithm.resume()

    override fun onStart(detector: DetectorAlgorithm) {
        // Restarts call onStart again; only the first run since the last real stop notifies the
        // session.
        if (started) return
        started = true
        notifyStart()
    }

    override fun onDetected(detector: DetectorAlgorithm, data: Map<String, Any>?) {
        shakesDetected++
        if (shakesDetected < shakeCount) {
            // The algorithm stops after this call; it is started again once it has cleaned up.
            restartPending = true
        } else {
            // The shake method has the single key 0.
            notifyDetect(0)
        }
    }

    override fun onStop(detector: DetectorAlgorithm) {
        // A stop that belongs to a restart isn't passed on, and started stays set.
        if (!restartPending) {
            started = false
            listener?.get()?.didStop(this)
        }
    }

    override fun onCleanup(detector: DetectorAlgorithm) {
        if (restartPending) {
            restartPending = false
            // The algorithm restarts only after its cleanup, from a finished state.
            shakeAlgorithm.start()
        } else {
            listener?.get()?.didFinish(this)
        }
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
