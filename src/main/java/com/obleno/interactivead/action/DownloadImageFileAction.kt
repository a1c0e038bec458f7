package com.obleno.interactivead.action

import android.os.Environment
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.DownloadImageParams

/**
 * Downloads the action's image into the device's pictures.
 */
internal class DownloadImageFileAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val url = (actionTypeData.params as? DownloadImageParams)?.url ?: return
        FileDownload.enqueue(url, Environment.DIRECTORY_PICTURES)
    }
}
