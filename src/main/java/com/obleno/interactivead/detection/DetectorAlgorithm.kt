/*
 * Lifecycle contract for detectors: start, stop, pause and resume, with events sent to a weakly
 * held listener.
 */
package com.obleno.interactivead.detection

import com.obleno.interactivead.listener.DetectorListener
import java.lang.ref.WeakReference

interface DetectorAlgorithm {
    var listener: WeakReference<DetectorListener>?
    fun start()
    fun stop()
    fun resume()
    fun pause()
}
