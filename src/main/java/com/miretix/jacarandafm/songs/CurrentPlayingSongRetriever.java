/*
 * Makes one HTTP request for the song on air and sorts the answer into exactly one of four
 * callback outcomes: song, no content, failed or aborted. The polling entry point routes a found
 * song through the app's song event handler, so it is stored and broadcast. A missing song only
 * clears the stored value. Failures and offline aborts are logged and leave the stored song
 * untouched.
 */
package com.miretix.jacarandafm.songs;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.adapters.MetaDataDateTypeAdapter;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.songs.callback.CurrentPlayingSongRequestCallback;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;

import java.util.Date;

/**
 * Asks the songs API which song is on air on the last played station (ECR or Gold).
 */
public class CurrentPlayingSongRetriever {

    private static final String TAG = "CurrentPlayingSongRetriever";
    private static final String ECR_SONG_ON_AIR_URL = "https://mobile-api.station.example/api/v1/songs/on-air?format=json";
    private static final String GOLD_SONG_ON_AIR_URL = "https://realtime-gold.station.example/api/v1/songs/on-air?format=json";

    /**
     * Polls the song on air and hands it to the song event handler, which stores it and tells the
     * Play tab. When no song is on air the stored song is cleared; a failed poll changes nothing.
     */
    public static void loopGetCurrentPlayingSong() {
        // Each call makes exactly one request; nothing here schedules another.
        getCurrentPlayingSongInformationAsync(new CurrentPlayingSongRequestCallback() {
            @Override
            public void onSuccessful(CurrentPLayingSongInfo currentPlayingSongInfo) {
                StreamApplication.getApplication().getCurrentPlayingSongEventHandler().process(currentPlayingSongInfo);
            }

            @Override
            public void onNoContent() {
                // This has the same effect as passing null to the event handler: the stored song
                // is cleared and no broadcast is sent, so the Play tab keeps its last text until
                // something else redraws it.
                StreamApplication.setCurrentSongInfo(null);
            }

            @Override
            public void onFailed() {
                LogUtil.d(TAG, "Polling the song on air failed.");
            }

            @Override
            public void onAborted() {
                LogUtil.d(TAG, "Polling the song on air was aborted.");
            }
        });
    }

    public static void getCurrentPlayingSongInformationAsync(final CurrentPlayingSongRequestCallback callback) {
        // The offline check happens before any request, and onAborted is called before this method
        // returns.
        if (!StreamApplication.isConnectedToInternet()) {
            LogUtil.d(TAG, "No network connection. The song on air is not requested.");
            callback.onAborted();
            return;
        }

        // Only the exact value "GOLD" selects the Gold endpoint. Any other value, including null,
        // selects ECR.
        final String url = "GOLD".equals(CommonUtils.getLastPlayed()) ? GOLD_SONG_ON_AIR_URL : ECR_SONG_ON_AIR_URL;
        AsyncHttp.executeAsync(url, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String json) {
                LogUtil.d(TAG, "Song on air request completed. code=[%d] url=[%s] json=[%s]", resultCode, url, json);
                // 204, or a body without a song, means nothing is on air
                if (TextUtils.isEmpty(json)) {
                    callback.onNoContent();
                    return;
                }

                CurrentPLayingSongInfo songInfo;
                try {
                    // A new Gson is built for every answer. A parse error leads to onFailed, not
                    // onNoContent, so bad JSON keeps the stored song.
                    Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new MetaDataDateTypeAdapter()).create();
                    songInfo = gson.fromJson(json, CurrentPLayingSongInfo.class);
                } catch (Exception e) {
                    LogUtil.e(TAG, "Error when trying to parse the json. json=[%s]", e, json);
                    callback.onFailed();
                    return;
                }

                // Gson yields null for a body such as the JSON literal null. A song without a
                // title, for example {"artist":"X"}, also counts as nothing on air.
                if (songInfo == null || TextUtils.isEmpty(songInfo.title)) {
                    callback.onNoContent();
                } else {
                    callback.onSuccessful(songInfo);
                }
            }

            @Override
            public void onFailed() {
                // Both failure forms, with or without a status code, collapse into one onFailed,
                // so callers cannot tell them apart.
                callback.onFailed();
            }

            @Override
            public void onFailed(int resultCode, String response) {
                callback.onFailed();
            }
        });
    }
}
