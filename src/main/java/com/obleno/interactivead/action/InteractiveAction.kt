package com.obleno.interactivead.action

import android.content.ActivityNotFoundException
import android.content.Intent
import com.ad.core.AdSDK
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.interactivead.InteractivityManager
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.session.InteractiveAdSession

/**
 * What a detection does (browse, call, play a media file, skip, ...), from the ad's action data.
 */
internal abstract class InteractiveAction(val actionTypeData: ActionTypeData) {
    // The session whose detection runs this action.
    var session: InteractiveAdSession? = null

    abstract fun start()

    // Opens an activity for the action. While the app is in the background the action waits in
    // InteractivityManager.backgroundActionsList and starts again when the app comes to the
    // foreground.
    protected fun startActivityInForeground(intent: Intent) {
        val context = AdSDK.applicationContext ?: return
        if (!AdSDK.isInForeground) {
            InteractivityManager.backgroundActionsList.add(this)
            return
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            AdLogger.log(LogType.e, "InteractiveAction", "No activity for ${actionTypeData.id.value}: ${e.message}")
        }
    }
}
