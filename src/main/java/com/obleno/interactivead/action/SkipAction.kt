package com.obleno.interactivead.action

import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.SkipParams

/**
 * Skips the session's ad after the action's offset.
 */
internal class SkipAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        session?.skipAd((actionTypeData.params as? SkipParams)?.skipOffsetInMillis ?: 0)
    }
}
