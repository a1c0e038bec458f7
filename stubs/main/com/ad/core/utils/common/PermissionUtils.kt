// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): permission checks. A status the integrator set
// (OblenoSDK.setPermissionStatus) wins over the system's answer.
package com.ad.core.utils.common

import android.content.Context
import android.content.pm.PackageManager
import com.ad.core.AdSDK
import java.util.concurrent.ConcurrentHashMap

object PermissionUtils {
    private val permissionStatus = ConcurrentHashMap<String, Boolean>()

    fun checkSelfPermission(context: Context, permission: String): Int {
        permissionStatus[permission]?.let {
            return if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        return context.checkSelfPermission(permission)
    }

    fun isGranted(status: Int): Boolean = status == PackageManager.PERMISSION_GRANTED

    fun getPermissionStatus(permission: String): Boolean {
        permissionStatus[permission]?.let { return it }
        val context = AdSDK.applicationContext ?: return false
        return isGranted(context.checkSelfPermission(permission))
    }

    fun setPermissionStatus(permission: String, value: Boolean) {
        permissionStatus[permission] = value
    }
}
