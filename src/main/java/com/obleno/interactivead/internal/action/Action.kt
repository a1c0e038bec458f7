/*
 * Lists the kinds of action as the nested ActionId enum, each constant paired with a fixed string
 * value.
 */
package com.obleno.interactivead.internal.action

class Action {
    enum class ActionId(val value: String) {
        BROWSE("browse"),
        CALENDAR("calendar"),
        CALL("call"),
        DOWNLOAD_IMAGE_FILE("downloadImageFile"),
        DOWNLOAD_PASS_FILE("downloadPassFile"),
        NAVIGATE("navigate"),
        PERMISSION("permission"),
        PLAY_MEDIA_FILE("playMediaFile"),
        SEND_EMAIL("sendEmail"),
        SKIP("skip"),
        IN_APP_NOTIFICATION_DISMISS("in-app-notification-dismiss"),
        /**
         * Default id of ActionTypeData when no id is read.
         */
        NONE("none");
    }
}
