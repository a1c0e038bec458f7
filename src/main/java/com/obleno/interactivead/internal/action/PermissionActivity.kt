/*
 * Hosts runtime permission requests in a fullscreen, title-less activity. While started, it
 * registers itself in PermissionBridge.permissionActivity and clears that on stop or finish. It
 * forwards each permission result to every listener in listenerList that is still reachable.
 */
package com.obleno.interactivead.internal.action

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.obleno.interactivead.permission.PermissionBridge
import com.obleno.interactivead.permission.PermissionListener
import com.obleno.interactivead.permission.PermissionResultListener
import java.lang.ref.WeakReference

class PermissionActivity: Activity() {
    /**
     * Weak references keep this activity from holding listeners alive; cleared references are
     * skipped when results arrive.
     */
    internal var listenerList: MutableList<WeakReference<PermissionListener>> = mutableListOf()

    override fun finish() {
        PermissionBridge.permissionActivity = null
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any content view is set, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each live listener is cast to PermissionResultListener, so anything added to the list
        // must implement it or the cast throws.
        listenerList.forEach {listener ->
            listener.get()?.let { (it as PermissionResultListener).onRequestResult(requestCode, permissions, grantResults) }
        }
    }

    override fun onStart() {
        super.onStart()
        PermissionBridge.permissionActivity = this
    }

    override fun onStop() {
        super.onStop()
        PermissionBridge.permissionActivity = null
    }
}
