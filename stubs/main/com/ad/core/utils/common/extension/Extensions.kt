// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): small extension functions.
@file:JvmName("Extensions")

package com.ad.core.utils.common.extension

import android.net.Uri
import java.util.Locale
import kotlin.math.roundToLong

/** The uri with [string] appended to its text, or null if that is no uri. */
fun Uri.appendString(string: String): Uri? =
    try {
        Uri.parse(toString() + string)
    } catch (e: Exception) {
        null
    }

/** Seconds as a VAST time "HH:MM:SS", with ".mmm" when there are milliseconds: 12.5 gives "00:00:12.500". */
fun Double.toStringPosition(): String {
    val totalMillis = (this * 1000).roundToLong()
    val hours = totalMillis / 3_600_000
    val minutes = totalMillis / 60_000 % 60
    val seconds = totalMillis / 1000 % 60
    val millis = totalMillis % 1000
    return if (millis == 0L) {
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis)
    }
}

fun Throwable.stackTraceString(): String = stackTraceToString()

/** Seconds to nanoseconds. */
fun Double.toNanoSecondsTimestamp(): Long = (this * 1_000_000_000).toLong()
