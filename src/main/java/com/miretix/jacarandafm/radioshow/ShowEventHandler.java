/*
 * Stores the show carried by an update in StreamApplication and, when there is one, broadcasts its
 * image URL, name and summary inside the app so the Play tab can redraw. A null update, or one
 * without a show, clears the stored show and sends nothing.
 */
package com.miretix.jacarandafm.radioshow;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.radioshow.event.ShowEventContainer;
import com.miretix.jacarandafm.radioshow.model.CurrentShowInfo;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * Takes the show on air (realtime event or API): keeps it in StreamApplication and tells the Play tab.
 */
public class ShowEventHandler {
    private static final String TAG = "ShowEventHandler";

    public void process(ShowEventContainer showEventContainer) {
        LogUtil.d(TAG, "process. show=[%s]", showEventContainer);
        final CurrentShowInfo show = showEventContainer == null ? null : showEventContainer.show;
        // Stored before the null check, so a null show replaces whatever show was kept before.
        StreamApplication.setCurrentShowInfo(show);
        if (show == null) {
            return;
        }
        // LocalBroadcastManager delivers only to receivers registered in this process, and they
        // must listen for this action and read these extra keys.
        final Intent intent = new Intent("com.renravio.stream.ui.ACTION_UPDATE_SHOW");
        intent.putExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_ART_URL", show.getShowImageUrl());
        intent.putExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_NAME", show.getShowName());
        intent.putExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_SUMMARY", show.getShowSummary());
        LocalBroadcastManager.getInstance(StreamApplication.getApplication()).sendBroadcast(intent);
    }
}
