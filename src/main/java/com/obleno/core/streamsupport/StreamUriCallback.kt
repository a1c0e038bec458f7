/*
 * Forwards the finished stream URI to the manager's play.
 */
package com.obleno.core.streamsupport

import android.net.Uri
import com.obleno.core.streaming.OblenoAdStreamManager

/**
 * Plays the decorated stream URI.
 */
class StreamUriCallback(private val manager: OblenoAdStreamManager) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        manager.play(uri)
    }
}
