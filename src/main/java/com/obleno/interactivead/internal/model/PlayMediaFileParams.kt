/*
 * Parameters for playing a media file, mapped to JSON by Moshi under the companion's key names;
 * interactiveInfo carries the DataString qualifier, so Moshi resolves a qualified String adapter
 * for it.
 */
package com.obleno.interactivead.internal.model

import com.obleno.interactivead.internal.model.helper.DataString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayMediaFileParams(
    @Json(name = FIELD_MEDIA_FILE)
    val mediaFile: String? = null,
    @DataString
    @Json(name = FIELD_INTERACTIVE_INFO)
    internal val interactiveInfo: String? = null,
    @Json(name = FIELD_MEDIA_FILE_DURATION)
    val mediaFileDuration: Long = 0,
) : Params() {
    /**
     * The keys are const so they can be used as annotation arguments above.
     */
    companion object {
        const val FIELD_MEDIA_FILE = "mediaFile"
        const val FIELD_INTERACTIVE_INFO = "interactiveInfo"
        const val FIELD_MEDIA_FILE_DURATION = "mediaFileDuration"
    }
}
