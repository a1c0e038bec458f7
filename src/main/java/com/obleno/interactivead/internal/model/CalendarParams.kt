/*
 * Describes a calendar event as eleven optional JSON properties, typed as a Params subtype and
 * read and written by CalendarParamsJsonAdapter. Every property may be absent or null, and only
 * allDay has a non-null default, false.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarParams(
    @Json(name = FIELD_BEGIN_TIME) val beginTime: Long? = null,
    @Json(name = FIELD_END_TIME) val endTime: Long? = null,
    @Json(name = FIELD_TITLE) val title: String? = null,
    @Json(name = FIELD_ALL_DAY) val allDay: Boolean? = false,
    @Json(name = FIELD_RELATIVE_OFFSET) val relativeOffset: Int? = null,
    @Json(name = FIELD_DESCRIPTION) val description: String? = null,
    @Json(name = FIELD_EVENT_LOCATION) val eventLocation: String? = null,

    @Json(name = FIELD_AVAILABILITY) val availability: String? = null,
    @Json(name = FIELD_MAIL) val mail: String? = null,
    @Json(name = FIELD_R_COUNT) val rCount: String? = null,
    @Json(name = FIELD_R_FREQ) val rFreq: String? = null
) : Params() {

    companion object {

        const val FIELD_BEGIN_TIME = "beginTime"
        const val FIELD_END_TIME = "endTime"
        const val FIELD_TITLE = "title"
        const val FIELD_ALL_DAY = "allDay"
        const val FIELD_RELATIVE_OFFSET = "relativeOffset"
        const val FIELD_DESCRIPTION = "description"
        const val FIELD_EVENT_LOCATION = "eventLocation"
        const val FIELD_AVAILABILITY = "availability"
        const val FIELD_MAIL = "mail"
        const val FIELD_R_COUNT = "rCount"
        const val FIELD_R_FREQ = "rFreq"
    }
}
