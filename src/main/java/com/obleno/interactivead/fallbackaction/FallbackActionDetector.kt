package com.obleno.interactivead.fallbackaction

import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.internal.model.MethodTypeData

/**
 * A method whose action runs when its detection time ends without an answer.
 */
internal class FallbackActionDetector(methodTypeData: MethodTypeData) : DetectionSession(methodTypeData) {
    private var running = false

    override fun start() {
        running = true
        notifyStart()
    }

    override fun stop() {
        if (running) {
            running = false
            notifyDetect(0)
        }
        listener?.get()?.didStop(this)
    }

    override fun pause() {}

    override fun resume() {}
}
