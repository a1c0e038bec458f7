/*
 * Shows one notification for an in-app notification method and turns presses on its buttons into
 * detections. start registers a broadcast receiver on an action string tied to this instance. It
 * then builds the notification with one action button per entry, each carrying its button id as a
 * broadcast extra, and posts it. The receiver dismisses the notification and reports the id
 * through notifyDetect. stop cancels the notification, unregisters the receiver and clears the
 * context, whose being set is the sign that start has run.
 */
package com.obleno.interactivead.inappnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ad.core.AdSDK
import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.internal.model.InAppNotificationParams
import com.obleno.interactivead.internal.model.MethodTypeData

/**
 * In-app notification method of a session: a notification with the method's title and one button
 * per entry of its buttons; pressing a button detects with the button's id.
 */
internal class InAppNotificationDetector(methodTypeData: MethodTypeData) : DetectionSession(methodTypeData) {
    companion object {
        private const val CHANNEL_ID = "obleno_interactive_ads"
        private const val CHANNEL_NAME = "Interactive ads"
        /**
         * A fixed id, so dismiss cancels exactly the notification that start posted; posting again
         * with this id replaces the shown notification.
         */
        private const val NOTIFICATION_ID = 0x1AD
        private const val ACTION_BUTTON = "com.obleno.interactivead.IN_APP_NOTIFICATION_BUTTON"
        private const val EXTRA_BUTTON_ID = "buttonId"
    }

    private val params = methodTypeData.params as? InAppNotificationParams
    private var context: Context? = null

    private val buttonReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra yields 0, the key of the method's own action.
            val buttonId = intent.getIntExtra(EXTRA_BUTTON_ID, 0)
            // The notification is removed before the listener hears of the detection.
            dismiss()
            notifyDetect(buttonId)
        }
    }

    override fun start() {
        // A set context means start has already run; returning here keeps the receiver from being
        // registered twice.
        if (context != null) return
        val context = AdSDK.applicationContext ?: run {
            notifyFail(Error("Context required to show the in-app notification"))
            return
        }
        this.context = context
        // The identity hash ties the action to this detector, so its receiver hears only its own
        // buttons' broadcasts.
        val action = ACTION_BUTTON + "." + System.identityHashCode(this)
        // From API 33 the receiver is registered as not exported, which keeps broadcasts from
        // other apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(buttonReceiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(buttonReceiver, IntentFilter(action))
        }
        // Notification channels exist from API 26; on older versions the channel id passed to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // An application icon of 0 falls back to a platform info icon. The title is null when the
        // params or the title are missing.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(params?.title?.text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        params?.title?.color?.let { color ->
            try {
                // Color.parseColor throws on a string it cannot read, such as "#12"; the
                // notification then keeps its default color.
                builder.setColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
            }
        }
        params?.buttons?.forEach { button ->
            val intent = Intent(action).setPackage(context.packageName).putExtra(EXTRA_BUTTON_ID, button.id)
            // The button id doubles as the request code, so each id gets its own PendingIntent.
            // Two buttons with the same id share one PendingIntent, and FLAG_UPDATE_CURRENT keeps
            // the extras of the last button.
            val pendingIntent = PendingIntent.getBroadcast(
                context, button.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // A null text becomes an empty label.
            builder.addAction(0, button.text ?: "", pendingIntent)
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
        notifyStart()
    }

    /**
     * Returns early unless start has run, so a second stop neither unregisters twice nor reports
     * didStop again.
     */
    override fun stop() {
        val context = context ?: return
        dismiss()
        context.unregisterReceiver(buttonReceiver)
        // Clearing the context lets a later start register and post afresh.
        this.context = null
        listener?.get()?.didStop(this)
    }

    override fun pause() {}

    override fun resume() {}

    // Removes the notification; its buttons then detect no more.
    fun dismiss() {
        context?.let { NotificationManagerCompat.from(it).cancel(NOTIFICATION_ID) }
    }
}
