package com.obleno.core.radmodel

/**
 * The RAD (remote audio data) of a podcast as RadModelAdapter reads it: one flat map of the
 * "remoteAudioData" object with its scalar fields, "trackingUrls" (a list of strings) and "events"
 * (a list of string maps).
 */
internal data class RadModel(
    val remoteAudioData: Map<String, Any>
)
