package com.obleno.core.radinfra

import android.content.Context

/**
 * Keeps how long, in seconds, stored RAD events are kept before they expire.
 */
internal object RadWorkScheduler {
    var retentionSeconds: Long = 0
        private set

    fun setup(context: Context, retentionSeconds: Long) {
        this.retentionSeconds = retentionSeconds
    }

    fun cleanup(context: Context) {
        retentionSeconds = 0
    }
}
