package com.obleno.interactivead.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keywords of a speech method with the action they run; the session maps the action by [id].
 * Key 0 belongs to the method's own action, so a keyword without an id gets -1.
 */
@JsonClass(generateAdapter = true)
internal data class MultipleKeyWordParams(
    @Json(name = "id") val id: Int = -1,
    @Json(name = "keyword") val keyword: List<String>,
    @Json(name = "action") val action: ActionTypeData?
)
