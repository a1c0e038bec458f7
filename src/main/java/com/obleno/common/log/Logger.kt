package com.obleno.common.log

/**
 * The integrator's logger. A single method, so Java can pass a lambda.
 */
fun interface Logger {
    fun log(type: LogType, tag: String, message: String)
}
