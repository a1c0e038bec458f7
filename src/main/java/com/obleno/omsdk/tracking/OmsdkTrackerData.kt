package com.obleno.omsdk.tracking

/**
 * skipOffset is Float.MAX_VALUE for an ad that cannot be skipped. videoViewId is given for video
 * ads only.
 */
internal data class OmsdkTrackerData(
    val adId: String?,
    val skipOffset: Float,
    val videoViewId: Int? = null
)
