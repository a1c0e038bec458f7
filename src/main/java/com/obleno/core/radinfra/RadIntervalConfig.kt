package com.obleno.core.radinfra

import java.util.concurrent.TimeUnit

/**
 * How far apart, in seconds, the RAD work (RadWorkScheduler) runs.
 */
internal object RadIntervalConfig {
    var intervalSeconds: Long = TimeUnit.DAYS.toSeconds(1)
}
