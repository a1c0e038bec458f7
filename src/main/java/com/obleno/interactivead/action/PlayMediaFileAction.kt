/*
 * Loads and plays the action's media file on the player of the session's ad manager, posting both
 * calls to the main thread.
 */
package com.obleno.interactivead.action

import android.os.Handler
import android.os.Looper
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.PlayMediaFileParams

/**
 * Plays the action's media file through the player of the session's ad manager.
 */
internal class PlayMediaFileAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val mediaFile = (actionTypeData.params as? PlayMediaFileParams)?.mediaFile
        // A null or empty file name ends the action silently, as does a missing session, manager
        // or player.
        if (mediaFile.isNullOrEmpty()) return
        val player = session?.adBaseManagerForModules?.player ?: return
        // load and play run in one posted block, so play follows the load of this file.
        Handler(Looper.getMainLooper()).post {
            player.load(mediaFile)
            player.play()
        }
    }
}
