package com.miretix.jacarandafm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.miretix.jacarandafm.config.ConfigRetriever;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PermissionUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.wizard.WizardActivity;

import java.util.Arrays;

/**
 * The launcher. It downloads the app config, and holds the main screen (MainFragment, whose
 * toolbar becomes this activity's action bar) and the realtime events' connection while it is
 * started. Until the first-run wizard is completed it shows
 * the wizard on top; leaving the wizard without completing it closes the app. Once the wizard is
 * done it asks for the permissions the app needs. It signs the Play tab in with Facebook or Google
 * (LoginManager, through LoginActivity). The Cast notification re-opens it with the cast device.
 */
public class MainActivity extends LoginActivity implements LoginManager {

    private static final String TAG = "MainActivity";
    private static final int WIZARD_REQUEST_CODE = 5;

    private PusherWrapper pusherWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConfigRetriever.retrieveConfigAsync(this);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new MainFragment()).commit();
        }
        pusherWrapper = new PusherWrapper();

        if (!PreferenceUtils.isWizardCompleted(this)) {
            LogUtil.d(TAG, "The wizard has not been completed. Showing it.");
            startActivityForResult(new Intent(this, WizardActivity.class), WIZARD_REQUEST_CODE);
        } else {
            requestPermissionsIfRequired();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // once resumed, the application knows this screen, which push registration asks for; a connected
        // socket is kept
        pusherWrapper.connectAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disconnect() drops the channel's subscription; a later connect subscribes again
        pusherWrapper.disconnect();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The Cast notification re-opens this activity (CLEAR_TOP|SINGLE_TOP) with the cast device.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == WIZARD_REQUEST_CODE) {
            LogUtil.d(TAG, "The wizard returned. resultCode=[%d]", resultCode);
            if (PreferenceUtils.isWizardCompleted(this)) {
                requestPermissionsIfRequired();
            } else {
                finish();
            }
        }
    }

    private void requestPermissionsIfRequired() {
        if (!PermissionUtils.hasPermissions(this, PermissionUtils.PERMISSIONS_ALL_REQUIRED)) {
            LogUtil.d(TAG, "App does not have the following permissions. Going to request them: %s", Arrays.toString(PermissionUtils.PERMISSIONS_ALL_REQUIRED));
            ActivityCompat.requestPermissions(this, PermissionUtils.PERMISSIONS_ALL_REQUIRED, MainFragment.PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != MainFragment.PERMISSIONS_REQUEST_CODE || permissions.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                // With a rationale to show, OK asks again; otherwise the user chose not to be asked
                // again, and only a notice is shown.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionUtils.PERMISSIONS_ALL_REQUIRED)) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.permissionsRequiresPermissions)
                            .setPositiveButton(R.string.ok, (dialog, which) -> requestPermissionsIfRequired())
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.permissionsAllDeniedForever)
                            .setNeutralButton(R.string.ok, null)
                            .show();
                }
                return;
            }
        }
    }
}
