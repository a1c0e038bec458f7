/*
 * Tests that PermissionsEncoder builds a fixed-position string, one character per permission slot,
 * from the permissions the app requests and those it has been granted. The test installs a package
 * record for the app with four requested permissions, then grants two of them through
 * Robolectric's shadows.
 */
package com.obleno.core.adFetcher

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsEncoderTest {

    @Test
    fun encodesTheAppsPermissionsInTheirPlaces() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = app.packageName
            applicationInfo = app.applicationInfo
            requestedPermissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        })
        // Following the place list below: fine location and activity recognition are granted and
        // read 1 in their places. Microphone and camera are requested but not granted, and read 0.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)

        // coarse, fine, storage, mic, -, calendar, contacts, camera, call, phone, -, activity, fg service, fg mic
        assertEquals("C1C01CC0CC1100", PermissionsEncoder.getOblenoPermissionsString())
    }
}
