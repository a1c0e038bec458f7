/*
 * Builds the default event parameters, recording whether the app is in the foreground ("fg") or
 * the background ("bg").
 */
@file:JvmName("AnalyticsEventKt")

package com.obleno.common.analytics

import com.obleno.common.CommonContext

internal fun defaultAnalyticsParams(): Map<String, Any> = mutableMapOf<String, Any>().also {
    it["appState"] = if (CommonContext.isInForeground) "fg" else "bg"
}
