/*
 * Keeps a sliding window of samples, oldest to newest, as a singly linked list whose nodes are
 * borrowed from and returned to a SamplePool. add purges old samples, appends, and keeps size and
 * the accelerating count current, which isShaking reads without walking the list.
 */
package com.obleno.interactivead.shake

import com.ad.core.utils.common.extension.toNanoSecondsTimestamp
import com.obleno.interactivead.detection.shake.ShakeDetectorSettings

internal class ShakeSampleQueue(private val settings: ShakeDetectorSettings) {
    private val samplePool = SamplePool()

    private var oldest: ShakeSample? = null
    private var newest: ShakeSample? = null
    private var size: Int = 0
    private var shakeCount: Int = 0

    fun add(timestamp: Long, accelerating: Boolean) {
        val maxSampleAge = settings.maxWindowSize.toNanoSecondsTimestamp()
        // The cutoff is the new timestamp minus the maximum window; purge removes samples only
        // while at least minQueueSize remain.
        purge(timestamp - maxSampleAge)

        val sample = samplePool.acquire()
        sample.timestamp = timestamp
        sample.accelerating = accelerating
        sample.next = null

        newest?.let {
            it.next = sample
        }

        newest = sample
        if (oldest == null) {
            oldest = sample
        }

        size++
        if (accelerating) {
            shakeCount++
        }
    }

    fun clear() {
        var s = oldest
        while (s != null) {
            val next = s.next
            samplePool.release(s)
            s = next
        }

        oldest = null
        newest = null
        size = 0
        shakeCount = 0
    }

    fun isShaking(): Boolean {
        val oldest = oldest
        val newest = newest

        // Requires the window to span minWindowSize with about three quarters of samples
        // accelerating: size 10 needs 5 + 2 = 7, size 4 needs 3.
        return newest != null
                && oldest != null
                && newest.timestamp - oldest.timestamp >= settings.minWindowSize.toNanoSecondsTimestamp()
                && shakeCount >= (size shr 1) + (size shr 2)
    }

    fun purge(cutoff: Long) {
        var s = oldest
        while (size >= settings.minQueueSize && s != null && cutoff - s.timestamp > 0) {
            if (s.accelerating) {
                shakeCount--
            }
            size--

            val next = s.next
            if (next == null) {
                newest = null
            }

            samplePool.release(s)
            s = next
        }
        oldest = s
    }
}
