package com.obleno.interactivead.session

import com.obleno.interactivead.InteractivityEvent

/**
 * Module-level listener of the sessions: the events a session raises for its ad (skip, extend).
 */
internal interface InteractiveListener {
    fun onInteractiveEvent(session: InteractiveAdSession, event: InteractivityEvent)
}
