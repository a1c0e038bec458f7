/*
 * Holds the skip offset in milliseconds, zero when absent, with its JSON key kept in a companion
 * constant.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SkipParams(
    @Json(name = FIELD_SKIP_OFFSET_IN_MILLIS)
    val skipOffsetInMillis: Int = 0
) : Params() {

    companion object {

        const val FIELD_SKIP_OFFSET_IN_MILLIS = "skipOffsetInMillis"
    }
}
