/*
 * An action that asks its session to dismiss the in-app notification; with no session set, it does
 * nothing.
 */
package com.obleno.interactivead.action

import com.obleno.interactivead.internal.model.ActionTypeData

/**
 * Removes the session's in-app notification.
 */
internal class InAppNotificationDismissAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        session?.dismissNotification()
    }
}
