/*
 * Switches the rad subsystem on or off through the disabled property, and the setter acts only
 * when the value changes. Turning it on reads the podcast rad config, clamps it, and sets up the
 * scheduler, dispatcher and poller in that order. Turning it off stops pending poll callbacks,
 * cleans up the dispatcher, then the scheduler. Without an application context, enabling aborts
 * and leaves the flag unchanged, while disabling still stores the new value.
 */
package com.obleno.core.podcast.internal.rad

import com.ad.core.AdSDK
import com.obleno.common.log.AdLogger
import com.obleno.core.radinfra.RadDispatcher
import com.obleno.core.radinfra.RadIntervalConfig
import com.obleno.core.radinfra.RadPoller
import com.obleno.core.radinfra.RadWorkScheduler
import com.obleno.core.zc.ZCManager

import java.util.concurrent.TimeUnit

internal object RadManager {
    /**
     * Starts as true, so the first assignment of false runs the setup.
     */
    var disabled: Boolean = true
        set(value) {
            if (value == field) return
            if (!value) {
                AdSDK.applicationContext?.run {
                    // Clamped to 10 to 900 seconds, so a setting of 5 becomes 10 and 2000 becomes
                    // 900.
                    val intervalSeconds = ZCManager.zcConfig.podcast.rad.submissionTimeInterval.toInt().coerceIn(10, 900)

                    // Kept between one day (86400) and thirty days (2592000) in seconds.
                    val retentionSeconds = ZCManager.zcConfig.podcast.rad.expirationTimeInterval.toLong().coerceIn(
                        TimeUnit.DAYS.toSeconds(1),
                        TimeUnit.DAYS.toSeconds(30)
                    )

                    // Uses the same setting with different bounds. For example, 50 gives
                    // intervalSeconds 50 but a timerInterval of 100.
                    val timerInterval = ZCManager.zcConfig.podcast.rad.submissionTimeInterval.toLong().coerceIn(100L, TimeUnit.DAYS.toSeconds(1))

                    // init infra
                    RadWorkScheduler.setup(this, retentionSeconds)
                    // Fixed at one day, whatever the config says.
                    RadIntervalConfig.intervalSeconds = TimeUnit.DAYS.toSeconds(1)
                    RadDispatcher.setup(this, ZCManager.zcConfig.podcast.rad)
                    RadPoller.setup(interval = timerInterval, intervalSeconds)
                } ?: run {
                    AdLogger.logCritical("OblenoSDK context was not set and you try to set rad enabled property rad not initialized when setting rad value")
                    // Returning skips the field update, so disabled stays true and a later
                    // assignment of false tries the setup again.
                    return
                }
            } else {
                RadPoller.handler.removeCallbacks(RadPoller.pollRunnable)
                RadDispatcher.cleanup()

                AdSDK.applicationContext?.run {
                    // cleanup infra
                    RadWorkScheduler.cleanup(this)
                } ?: run {
                    AdLogger.logCritical("OblenoSDK context was not set and you try to set rad enabled property rad not initialized when setting rad value")
                }
            }
            field = value
        }
}
