package com.obleno.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO 8601 in UTC with milliseconds, e.g. "2024-05-01T10:15:30.250Z"; null if formatting fails.
 */
fun Date.toIso8601(): String? =
    try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(this)
    } catch (e: Exception) {
        null
    }
