package com.obleno.common.log

/**
 * Log levels, from verbose to error.
 */
enum class LogType {
    v, d, i, w, e
}
