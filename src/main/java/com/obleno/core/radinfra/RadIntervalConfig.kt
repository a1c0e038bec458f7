package com.obleno.core.radinfra

import java.util.concurrent.TimeUnit

/**
 * How far apart, in seconds, RAD event batches are sent.
 */
internal object RadIntervalConfig {
    var intervalSeconds: Long = TimeUnit.DAYS.toSeconds(1)
}
