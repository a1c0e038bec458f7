/*
 * Requests the one permission named in the action's params unless it is already granted, and
 * closes the permission activity when a result comes back.
 */
package com.obleno.interactivead.action

import com.ad.core.AdSDK
import com.ad.core.utils.common.PermissionUtils
import com.obleno.interactivead.InteractivityManager
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.PermissionParams
import com.obleno.interactivead.permission.PermissionBridge
import com.obleno.interactivead.permission.PermissionResultListener

/**
 * Asks the user for the action's permission (e.g. the microphone for speech) through
 * PermissionActivity, unless it is granted already.
 */
internal class PermissionAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData), PermissionResultListener {
    override fun start() {
        val permission = (actionTypeData.params as? PermissionParams)?.permission ?: return
        // A granted permission ends the action here, so no activity is opened.
        if (PermissionUtils.getPermissionStatus(permission)) return
        val context = AdSDK.applicationContext ?: return
        // In the background the action is queued in InteractivityManager.backgroundActionsList
        // instead of requesting, the same way the base class treats activities.
        if (!AdSDK.isInForeground) {
            InteractivityManager.backgroundActionsList.add(this)
            return
        }
        // This object is passed as the result listener.
        PermissionBridge.requestPermission(context, permission, this)
    }

    override fun onRequestResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The grant results are not read; whatever the user chose, only the activity is finished.
        PermissionBridge.permissionActivity?.finish()
    }
}
