package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The interactive events of an ad's parameters, or of the zero-config's speech entry.
 */
@JsonClass(generateAdapter = true)
data class EventContainer(
    @Json(name = "events") val events: List<Event>
)
