package com.obleno.interactivead.action

import android.os.Environment
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.DownloadPassParams

/**
 * Downloads the action's pass file into the device's downloads.
 */
internal class DownloadPassFileAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val url = (actionTypeData.params as? DownloadPassParams)?.url ?: return
        FileDownload.enqueue(url, Environment.DIRECTORY_DOWNLOADS)
    }
}
