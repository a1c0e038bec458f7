/*
 * Stores the song it is given as the current song in StreamApplication, then sends a local
 * broadcast with its artist and title so that listeners, such as the Play tab, can redraw.
 */
package com.miretix.jacarandafm.songs;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * Takes the song on air (realtime event or API): keeps it in StreamApplication and tells the Play tab.
 */
public class CurrentPlayingSongEventHandler {
    private static final String TAG = "CurrentPlayingSongEventHandler";

    public void process(CurrentPLayingSongInfo currentPlayingSongInfo) {
        LogUtil.d(TAG, "process. song=[%s]", currentPlayingSongInfo);
        // This runs before the null check, so passing null clears the stored song and sends no
        // broadcast.
        StreamApplication.setCurrentSongInfo(currentPlayingSongInfo);
        if (currentPlayingSongInfo == null) {
            return;
        }
        // Receivers match on this action string and read the two extras below, so these keys must
        // stay in step with them.
        final Intent intent = new Intent("com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING");
        intent.putExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_ARTIST", currentPlayingSongInfo.artist);
        intent.putExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_TITLE", currentPlayingSongInfo.title);
        LocalBroadcastManager.getInstance(StreamApplication.getApplication()).sendBroadcast(intent);
    }
}
