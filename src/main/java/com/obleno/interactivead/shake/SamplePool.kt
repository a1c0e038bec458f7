/*
 * Recycles ShakeSample objects through a free list linked by their next field, allocating only
 * when it is empty.
 */
package com.obleno.interactivead.shake

internal class SamplePool {
    private var free: ShakeSample? = null

    fun acquire(): ShakeSample {
        val s = free
        return if (s == null) {
            ShakeSample()
        } else {
            free = s.next
            s
        }
    }

    fun release(sample: ShakeSample) {
        sample.next = free
        free = sample
    }
}
