package com.miretix.jacarandafm.asynctasks;

import android.os.AsyncTask;

import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.asynctasks.callback.ConfigIsAvailableCallback;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * Waits in the background until the app config has been retrieved, then calls the callbacks on the
 * main thread. There is no timeout.
 */
public class WaitForConfigAsyncTask extends AsyncTask<ConfigIsAvailableCallback, Void, ConfigIsAvailableCallback[]> {

    private static final String TAG = "WaitForConfigAsyncTask";

    @Override
    protected ConfigIsAvailableCallback[] doInBackground(ConfigIsAvailableCallback... callbacks) {
        try {
            StreamApplication.getConfigLock.await();
        } catch (InterruptedException e) {
            LogUtil.e(TAG, "Interrupted while waiting for the config", e);
            return null;
        }
        return callbacks;
    }

    @Override
    protected void onPostExecute(ConfigIsAvailableCallback[] callbacks) {
        if (callbacks != null) {
            for (ConfigIsAvailableCallback callback : callbacks) {
                callback.onAvailable();
            }
        }
    }
}
