package com.obleno.core.radinfra

import android.os.Handler
import android.os.Looper

/**
 * Runs the RAD dispatch on the main looper, first [intervalSeconds] after [setup], then every [interval] seconds,
 * until its callbacks are removed.
 */
internal object RadPoller {
    val handler = Handler(Looper.getMainLooper())

    private var interval: Long = 0
    var intervalSeconds: Int = 0
        private set

    val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            RadDispatcher.dispatch()
            handler.postDelayed(this, interval * 1000)
        }
    }

    fun setup(interval: Long, intervalSeconds: Int) {
        this.interval = interval
        this.intervalSeconds = intervalSeconds
        handler.removeCallbacks(pollRunnable)
        handler.postDelayed(pollRunnable, intervalSeconds * 1000L)
    }
}
