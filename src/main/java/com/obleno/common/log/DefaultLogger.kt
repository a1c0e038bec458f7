package com.obleno.common.log

/**
 * Tag-and-message log calls of the modules; they go through [AdLogger].
 */
object DefaultLogger {
    fun d(tag: String, message: String) = AdLogger.log(LogType.d, tag, message)

    fun i(tag: String, message: String) = AdLogger.log(LogType.i, tag, message)

    fun e(tag: String, message: String) = AdLogger.log(LogType.e, tag, message)

    fun e(tag: String, message: String, throwable: Throwable) =
        AdLogger.log(LogType.e, tag, message + "\n" + throwable.stackTraceToString())
}
