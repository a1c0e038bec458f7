package com.obleno.interactivead.action

import android.content.Intent
import android.provider.CalendarContract
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.CalendarParams

/**
 * Opens the calendar's new-event screen filled from the action's params.
 */
internal class CalendarAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val params = actionTypeData.params as? CalendarParams ?: return
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        params.beginTime?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        params.endTime?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        params.allDay?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, it) }
        params.title?.let { intent.putExtra(CalendarContract.Events.TITLE, it) }
        params.description?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it) }
        params.eventLocation?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        params.mail?.let { intent.putExtra(Intent.EXTRA_EMAIL, it) }
        params.rFreq?.let { freq ->
            intent.putExtra(CalendarContract.Events.RRULE, "FREQ=$freq" + (params.rCount?.let { ";COUNT=$it" } ?: ""))
        }
        startActivityInForeground(intent)
    }
}
