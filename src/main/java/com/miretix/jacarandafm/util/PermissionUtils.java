/*
 * Groups Android permission names into sets and checks them at runtime through ActivityCompat.
 */
package com.miretix.jacarandafm.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    /**
     * The single-string contact constants sit beside array forms, because the check methods take
     * one name or an array through varargs.
     */
    public static final String PERMISSION_WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;

    public static final String PERMISSION_READ_CONTACTS = Manifest.permission.READ_CONTACTS;

    public static final String[] PERMISSIONS_ALL_REQUIRED = new String[]{	Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] PERMISSION_RECORD_AUDIO = new String[]{Manifest.permission.RECORD_AUDIO};

    public static final String[] PERMISSIONS_REQUIRED_CONTACTS = new String[]{Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS};

    public static final String[] PERMISSION_ACCESS_FINE_LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23 permissions are granted at install, so the loop is skipped and true is
        // returned; a null context or a null or empty array also yields true.
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // Returns true as soon as any permission needs a rationale; no permissions gives false,
        // and a null array throws NullPointerException.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
