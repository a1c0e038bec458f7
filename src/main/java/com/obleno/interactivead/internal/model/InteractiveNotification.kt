package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * Interactive notification model
 * @param text the notification text
 * @param title the notification title
 * @param bigIconURL notification big icon image URL
 *
 */
@JsonClass(generateAdapter = true)
data class InteractiveNotification(
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String,
    @Json(name = "bigIconURL") val bigIconURL: String,
)
