/*
 * Queues permission requests and hands them in one batch to the activity that asks the user.
 * requestPermission adds to the queue and then either reassigns the known activity to itself or
 * starts the activity as a new task. Assigning any activity runs the setter, which registers each
 * queued listener weakly on it and asks for all queued permissions with one request code.
 */
package com.obleno.interactivead.permission

import android.content.Context
import android.content.Intent
import com.obleno.interactivead.internal.action.PermissionActivity
import java.lang.ref.WeakReference

/**
 * Link between the permission requests of the module and [PermissionActivity], which asks the
 * user. Requests made before the activity is started wait until it is.
 */
internal object PermissionBridge {
    private const val REQUEST_CODE = 4711
    private val pendingRequests = mutableListOf<Pair<String, PermissionResultListener>>()

    var permissionActivity: PermissionActivity? = null
        set(value) {
            field = value
            value?.let { activity ->
                val requests = pendingRequests.toList()
                pendingRequests.clear()
                requests.forEach { (_, listener) ->
                    activity.listenerList.add(WeakReference<PermissionListener>(listener))
                }
                if (requests.isNotEmpty()) {
                    activity.requestPermissions(requests.map { it.first }.toTypedArray(), REQUEST_CODE)
                }
            }
        }

    fun requestPermission(context: Context, permission: String, listener: PermissionResultListener) {
        pendingRequests.add(Pair(permission, listener))
        // Self-assignment re-runs the setter and so flushes the request just queued.
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
        permissionActivity?.let { permissionActivity = it } ?: context.startActivity(
            Intent(context, PermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
