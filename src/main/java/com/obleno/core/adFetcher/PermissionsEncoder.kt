/*
 * Builds a fixed-length status string for the host app's permissions, with one character per entry
 * of permissionNames in list order. getOblenoPermissionsString reads the package's requested
 * permissions once and, only if that list exists, asks permissionStatusCode about every entry. The
 * two foreground-service entries are answered by Utils rather than the permission system. Each
 * character is '1', '0', 'N' or 'C', and any entry that is never reached keeps 'C'.
 */
package com.obleno.core.adFetcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.ad.core.AdSDK
import com.ad.core.utils.common.PermissionUtils
import com.obleno.common.Utils
import com.obleno.common.extension.getPackageInfoCompat
import java.util.Locale

/**
 * Permissions encoding
 *
 */
object PermissionsEncoder {
    private const val foregroundServicePermission = "com.obleno.foreground.service"
    private const val hasForegroundServiceOfTypeMicrophone = "com.obleno.foreground.service.microphone"

    /**
     * Order matters because each position is a slot in the output string, so inserting or
     * reordering entries shifts every later character; the 14 entries give a 14-character result.
     */
    private val permissionNames = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        "android.permission.WRITE_EXTERNAL_STORAGE",
        Manifest.permission.RECORD_AUDIO,
        "",
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.CAMERA,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE,
        "",
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "android.permission.ACTIVITY_RECOGNITION" else "com.google.android.gms.permission.ACTIVITY_RECOGNITION",
        foregroundServicePermission,
        hasForegroundServiceOfTypeMicrophone
    )

    /**
     * One character per entry of [permissionNames]; 'C' where the status could not be read.
     */
    fun getOblenoPermissionsString(): String {
        // Pre-filled with 'C', so a missing context, a null requestedPermissions list or an
        // exception part-way through the loop still returns a full-length string, and characters
        // already written are kept.
        val permissionInfo = CharArray(permissionNames.size) { 'C' }
        AdSDK.applicationContext?.let { context ->
            try {
                val pkgMgr = context.packageManager
                val info = pkgMgr.getPackageInfoCompat(context.packageName, PackageManager.GET_PERMISSIONS)
                info.apply {
                    requestedPermissions?.run {
                        for (i in permissionNames.indices) {
                            val name = permissionNames[i]
                            val code = permissionStatusCode(context, info, name)
                            permissionInfo[i] = code
                        }
                    }
                }
            } catch (e: Exception) {
                //ignored
            }
        }
        return String(permissionInfo)
    }

    /**
     * Maps one entry to its status character; the empty entries always give '1'.
     */
    private fun permissionStatusCode(
        context: Context,
        info: PackageInfo,
        permission: String
    ) = when (permission) {
        "" -> '1'
        foregroundServicePermission -> {
            if (Utils.hasAForegroundService(context)) {
                '1'
            } else {
                '0'
            }
        }
        hasForegroundServiceOfTypeMicrophone -> {
            // A null answer gives 'N', which stays distinct from the '0' of a plain false.
            when (Utils.hasAForegroundServiceOfTypeMicrophone(context)) {
                true -> '1'
                false -> '0'
                null -> 'N'
            }
        }
        else -> {
            // Reached for ordinary permission names; a name the package never requested leaves the
            // result at 'C'.
            val requestedPermissions = info.requestedPermissions ?: arrayOf()

            requestedPermissions.run {
                var result = 'C'
                for (i in indices) {
                    val permissionInfo = get(i)
                    // Case-insensitive substring match, so any requested entry that contains the
                    // name counts, and break ends the search at the first match.
                    if (permissionInfo.lowercase(Locale.ROOT)
                            .contains(permission.lowercase(Locale.ROOT))
                    ) {
                        result = when (val check = PermissionUtils.checkSelfPermission(
                            context,
                            permission
                        )) {
                            PackageManager.PERMISSION_GRANTED -> '1'
                            PackageManager.PERMISSION_DENIED -> '0'
                            else -> {
                                // Any other result from checkSelfPermission maps to 'C', except
                                // 10001, which maps to 'N'.
                                when {
                                    check != 10001 -> {
                                        'C'
                                    }
                                    else -> {
                                        'N'
                                    }
                                }
                            }
                        }
                        break
                    }
                }
                result
            }
        }
    }
}
