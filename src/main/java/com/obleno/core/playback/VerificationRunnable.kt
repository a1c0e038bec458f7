package com.obleno.core.playback

/**
 * One check of a monitor's play-head and volume, posted again every
 * [AdPlaybackMonitor.VERIFICATION_PERIOD] milliseconds while the monitor runs.
 */
class VerificationRunnable(private val monitor: AdPlaybackMonitor) : Runnable {

    override fun run() {
        if (!monitor.isVerificationRunning.get()) return
        monitor.onRun()
        if (monitor.isVerificationRunning.get()) {
            monitor.mainHandler.postDelayed(this, AdPlaybackMonitor.VERIFICATION_PERIOD)
        }
    }
}
