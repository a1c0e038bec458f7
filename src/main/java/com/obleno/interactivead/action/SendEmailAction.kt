/*
 * Opens an email composer with a mailto: SENDTO intent, and adds the recipient, subject and body
 * only for the fields present in the params.
 */
package com.obleno.interactivead.action

import android.content.Intent
import android.net.Uri
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.SendEmailParams

internal class SendEmailAction(actionTypeData: ActionTypeData) : InteractiveAction(actionTypeData) {
    override fun start() {
        val params = actionTypeData.params as? SendEmailParams ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in a
        // one-element array.
        params.email?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        params.subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        params.content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        startActivityInForeground(intent)
    }
}
