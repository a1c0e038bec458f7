/*
 * Gives a single half-second vibration. It first checks that an application context exists and
 * that the VIBRATE permission is granted. On Android 8.0 and later it uses the VibrationEffect
 * API, and below that the older millisecond call.
 */
package com.obleno.interactivead.detector

import android.Manifest
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ad.core.AdSDK
import com.ad.core.utils.common.PermissionUtils

/**
 * Covers the deprecated vibrate(long) overload and the VIBRATOR_SERVICE lookup used below.
 */
@Suppress("DEPRECATION")
internal class VibrationHelper {
    fun vibrateOnce() {

        // With no application context set, the call does nothing.
        AdSDK.applicationContext?.let { context ->
            if (!PermissionUtils.isGranted(
                    PermissionUtils.checkSelfPermission(
                        context,
                        Manifest.permission.VIBRATE
                    )
                )
            ) {
                return
            }

            // Obtain Vibrator
            val v: Vibrator? = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

            // API 26 adds VibrationEffect. The one-shot lasts 500 ms at default amplitude and is
            // tagged with alarm usage and sonification content.
            if (Build.VERSION.SDK_INT >= 26) {
                v?.vibrate(
                    VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE),
                    AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build())
            } else {
                v?.vibrate(500)
            }
        }
    }
}
