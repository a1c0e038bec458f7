package com.obleno.interactivead.tracking

/**
 * Detection events whose URLs a method lists under [value] in its trackingEvents.
 */
internal enum class TrackingEvent(val value: String) {
    START("start"),
    DETECTED("detected"),
    NOT_DETECTED("notDetected"),
    ERROR("error")
}
