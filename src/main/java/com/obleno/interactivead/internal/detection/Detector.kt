/*
 * Lists the detection kinds as the nested DetectionId enum, each constant paired with a fixed
 * string value.
 */
package com.obleno.interactivead.internal.detection

class Detector {
    enum class DetectionId(val value: String) {
        SHAKE("shake"),
        IN_APP_NOTIFICATION("in-app-notification"),
        SPEECH("speech"),
        TAP_TAP("tap-tap"),
        NONE("none"),
    }
}
