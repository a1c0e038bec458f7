package com.obleno.interactivead.action

import android.content.Intent
import android.net.Uri
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.BrowseParams

internal class BrowseAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val url = (actionTypeData.params as? BrowseParams)?.url ?: return
        startActivityInForeground(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
