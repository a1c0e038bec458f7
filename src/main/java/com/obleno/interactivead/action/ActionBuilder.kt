package com.obleno.interactivead.action

import com.obleno.interactivead.internal.action.Action.ActionId
import com.obleno.interactivead.internal.model.ActionTypeData

/**
 * Builds the [InteractiveAction] of an action id; none for NONE or no data.
 */
internal class ActionBuilder {
    fun build(actionTypeData: ActionTypeData?): InteractiveAction? {
        val data = actionTypeData ?: return null
        return when (data.id) {
            ActionId.BROWSE -> BrowseAction(data)
            ActionId.CALENDAR -> CalendarAction(data)
            ActionId.CALL -> CallAction(data)
            ActionId.DOWNLOAD_IMAGE_FILE -> DownloadImageFileAction(data)
            ActionId.DOWNLOAD_PASS_FILE -> DownloadPassFileAction(data)
            ActionId.NAVIGATE -> NavigateAction(data)
            ActionId.PERMISSION -> PermissionAction(data)
            ActionId.PLAY_MEDIA_FILE -> PlayMediaFileAction(data)
            ActionId.SEND_EMAIL -> SendEmailAction(data)
            ActionId.SKIP -> SkipAction(data)
            ActionId.IN_APP_NOTIFICATION_DISMISS -> InAppNotificationDismissAction(data)
            ActionId.NONE -> null
        }
    }
}
