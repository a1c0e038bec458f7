package com.obleno.interactivead.directaction

import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.internal.model.MethodTypeData

/**
 * A method that needs no gesture: its action runs as soon as detection starts.
 */
internal class DirectActionDetector(methodTypeData: MethodTypeData) : DetectionSession(methodTypeData) {
    override fun start() {
        notifyStart()
        notifyDetect(0)
    }

    override fun stop() {
        listener?.get()?.didStop(this)
    }

    override fun pause() {}

    override fun resume() {}
}
