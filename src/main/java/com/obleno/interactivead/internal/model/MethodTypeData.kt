package com.obleno.interactivead.internal.model

import com.obleno.interactivead.internal.detection.Detector
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * Method Type model
 *
 * @param id detection id of the method
 * @param params Parameters to configure detection method
 * @param notifications Local notifications
 * @param trackingEvents mapping of tracking events
 */
@JsonClass(generateAdapter = true)
data class MethodTypeData(
    @Json(name = "id") val id: Detector.DetectionId = Detector.DetectionId.NONE,
    @Json(name = "params") val params: Params? = null,
    @Json(name = "notifications") val notifications: Map<String, InteractiveNotification>? = null,
    @Json(name = "trackingEvents") val trackingEvents: Map<String, List<String>> = hashMapOf(),
)
