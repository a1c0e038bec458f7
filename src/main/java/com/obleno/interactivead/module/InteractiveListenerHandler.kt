package com.obleno.interactivead.module

import com.obleno.interactivead.InteractivityEvent
import com.obleno.interactivead.InteractivityManager
import com.obleno.interactivead.session.InteractiveAdSession
import com.obleno.interactivead.session.InteractiveListener

/**
 * Hands the sessions' events to the integrator's listener of the session's ad manager.
 */
internal class InteractiveListenerHandler : InteractiveListener {
    override fun onInteractiveEvent(session: InteractiveAdSession, event: InteractivityEvent) {
        InteractivityManager.notifyInteractivityEvent(session.adBaseManagerForModules, session.adData, event)
    }
}
