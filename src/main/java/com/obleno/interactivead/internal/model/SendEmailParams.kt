/*
 * Parameters for sending an email, each optional and defaulting to null, mapped by Moshi to JSON
 * under the key names in the companion object.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailParams(
    @Json(name = FIELD_EMAIL)
    val email: String? = null,
    @Json(name = FIELD_CONTENT)
    val content: String? = null,
    @Json(name = FIELD_SUBJECT)
    val subject: String? = null,
) : Params() {
    companion object {
        const val FIELD_EMAIL = "email"
        const val FIELD_CONTENT = "content"
        const val FIELD_SUBJECT = "subject"
    }
}
