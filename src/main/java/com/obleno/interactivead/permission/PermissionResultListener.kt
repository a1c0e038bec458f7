/*
 * Receives a permission request's code, asked permissions and grant results.
 */
package com.obleno.interactivead.permission

internal interface PermissionResultListener : PermissionListener {
    fun onRequestResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
