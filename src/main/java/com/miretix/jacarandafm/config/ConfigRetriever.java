package com.miretix.jacarandafm.config;

import android.content.Context;

import com.google.gson.Gson;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.config.model.Config;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;

/**
 * Downloads the app config at start. The config, with its stream URLs set to the last played
 * station, becomes the application's config, its ad unit id is kept for later starts, and the
 * config lock is released for everything waiting on it. A failed download leaves the lock closed.
 */
public class ConfigRetriever {

    private static final String TAG = "ConfigRetriever";
    private static final String CONFIG_URL = "https://mobile-api.station.example/app/v1/app_config/?app=station&platform=android";

    public static void retrieveConfigAsync(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        AsyncHttp.executeAsync(CONFIG_URL, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String json) {
                Config config;
                try {
                    config = new Gson().fromJson(CommonUtils.analyseConfig(json, applicationContext), Config.class);
                } catch (Exception e) {
                    LogUtil.e(TAG, "Error when trying to read the config. json=[%s]", e, json);
                    return;
                }

                config.setConfigRetrieved(true);
                StreamApplication.setConfig(config);
                PreferenceUtils.setAdUnitId(applicationContext, config.getAdUnitId());
                LogUtil.d(TAG, "Config retrieved. config=[%s]", config);
                StreamApplication.getConfigLock.countDown();
            }

            @Override
            public void onFailed() {
                LogUtil.e(TAG, "The config could not be retrieved.");
            }

            @Override
            public void onFailed(int resultCode, String response) {
                LogUtil.e(TAG, "The config could not be retrieved. code=[%d] response=[%s]", resultCode, response);
            }
        });
    }
}
