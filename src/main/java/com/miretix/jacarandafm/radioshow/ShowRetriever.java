/*
 * Fetches the show on air for the station last played, parses the JSON answer into a
 * ShowEventContainer and reports one of three outcomes to the ShowRequestCallback. With no
 * connection nothing is sent and onAborted is called. Either HTTP failure becomes onFailed. Any
 * completed answer becomes onSuccessful, with null when the body is empty or cannot be parsed.
 */
package com.miretix.jacarandafm.radioshow;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.adapters.DateTypeAdapter;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.radioshow.callback.ShowRequestCallback;
import com.miretix.jacarandafm.radioshow.event.ShowEventContainer;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;

import java.util.Date;

/**
 * Asks the on-air API which show is on air on the last played station (ECR or Gold).
 */
public class ShowRetriever {

    private static final String TAG = "ShowRetriever";
    private static final String ECR_SHOW_ON_AIR_URL = "https://www.station.example/api/v1/on_air/";
    private static final String GOLD_SHOW_ON_AIR_URL = "https://www.station.example/api/v1/on_air/?page=station-gold-listen-live";

    public static void getShowInformationAsync(final ShowRequestCallback callback) {
        if (!StreamApplication.isConnectedToInternet()) {
            LogUtil.d(TAG, "No network connection. The show on air is not requested.");
            callback.onAborted();
            return;
        }

        // The constant comes first, so a null last-played value picks the ECR address instead of
        // throwing; any value other than "GOLD" does the same.
        final String url = "GOLD".equals(CommonUtils.getLastPlayed()) ? GOLD_SHOW_ON_AIR_URL : ECR_SHOW_ON_AIR_URL;
        AsyncHttp.executeAsync(url, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String json) {
                LogUtil.d(TAG, "Show on air request completed. code=[%d] url=[%s] json=[%s]", resultCode, url, json);
                // An empty or malformed answer gives the caller null, and the show stays as it is
                ShowEventContainer showEventContainer = null;
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // The adapter reads the show's times in the "HH:mm:ss" form, and a new
                        // Gson is built for each answer.
                        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter("HH:mm:ss")).create();
                        showEventContainer = gson.fromJson(json, ShowEventContainer.class);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "Error when trying to parse the json. json=[%s]", e, json);
                    }
                }
                callback.onSuccessful(showEventContainer);
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            // The result code and body are dropped, so the caller sees the same onFailed as for a
            // failure without a response.
            @Override
            public void onFailed(int resultCode, String response) {
                callback.onFailed();
            }
        });
    }
}
