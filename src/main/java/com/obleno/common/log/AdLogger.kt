package com.obleno.common.log

import android.util.Log

/**
 * The SDK's log: every line goes to the integrator's [logger] when one is set, else to android.util.Log.
 */
object AdLogger {
    private const val CRITICAL_TAG = "Obleno"

    var logger: Logger? = null

    fun log(type: LogType, tag: String, message: String) {
        val current = logger
        if (current != null) {
            current.log(type, tag, message)
            return
        }
        when (type) {
            LogType.v -> Log.v(tag, message)
            LogType.d -> Log.d(tag, message)
            LogType.i -> Log.i(tag, message)
            LogType.w -> Log.w(tag, message)
            LogType.e -> Log.e(tag, message)
        }
    }

    fun logCritical(message: String) {
        log(LogType.e, CRITICAL_TAG, message)
    }
}
