package com.obleno.common

/**
 * Container class to group api call results
 *
 * @property url
 * @property body
 * @property headers
 */
data class ApiResponse(
    val url: String,
    val body: String?,
    val headers: Map<String, List<String>>
)
