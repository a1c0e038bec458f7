package com.obleno.interactivead.action

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.ad.core.utils.common.PermissionUtils
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.CallParams

/**
 * Calls the number straight away when directCall is set and the app may call, else opens the
 * dialler with it.
 */
internal class CallAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val params = actionTypeData.params as? CallParams ?: return
        val action = if (params.directCall && PermissionUtils.getPermissionStatus(Manifest.permission.CALL_PHONE)) {
            Intent.ACTION_CALL
        } else {
            Intent.ACTION_DIAL
        }
        startActivityInForeground(Intent(action, Uri.fromParts("tel", params.number, null)))
    }
}
