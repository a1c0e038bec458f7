/*
 * Opens a geo: view intent that searches for the action's address, started through the base
 * class's foreground check.
 */
package com.obleno.interactivead.action

import android.content.Intent
import android.net.Uri
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.NavigateParams

/**
 * Opens the maps app at the action's destination.
 */
internal class NavigateAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        // Params that are not NavigateParams, or that have no address, leave the action without
        // effect.
        val address = (actionTypeData.params as? NavigateParams)?.address ?: return
        // Uri.encode escapes spaces and reserved characters, so the whole address stays one q
        // value.
        startActivityInForeground(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }
}
