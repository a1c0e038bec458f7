/*
 * Handles a talking point that opens. It first saves the event through PreferenceUtils, then
 * broadcasts it locally with its fields as extras under TalkingPointEvent's keys, so
 * TalkingPointEvent(Intent) can rebuild it on the receiving side.
 */
package com.miretix.jacarandafm.record.handler;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;

/**
 * Takes a talking point that opens: stores it (the Play tab shows it again on resume) and tells the Play tab.
 */
public class TalkingPointEventHandler {
    private static final String TAG = "TalkingPointEventHandler";

    public void process(TalkingPointEvent talkingPointEvent) {
        LogUtil.d(TAG, "process. talkingPoint=[%s]", talkingPointEvent);
        if (talkingPointEvent == null) {
            return;
        }
        final StreamApplication application = StreamApplication.getApplication();
        // Saving happens before the broadcast, so the stored copy already exists when a receiver
        // reacts.
        PreferenceUtils.setTalkingPointEvent(application, talkingPointEvent);
        final Intent intent = new Intent("com.renravio.stream.ui.ACTION_UPDATE_TALKING_POINT");
        intent.putExtra(TalkingPointEvent.INTENT_KEY_ID, talkingPointEvent.id);
        intent.putExtra(TalkingPointEvent.INTENT_KEY_TOPIC, talkingPointEvent.topic);
        intent.putExtra(TalkingPointEvent.INTENT_KEY_BUTTON_TEXT, talkingPointEvent.buttonText);
        // A null time is left out rather than sent; the receiving constructor then reads the
        // default 0 and gets Date(0).
        if (talkingPointEvent.startTime != null) {
            intent.putExtra(TalkingPointEvent.INTENT_KEY_START_TIME, talkingPointEvent.startTime.getTime());
        }
        if (talkingPointEvent.endTime != null) {
            intent.putExtra(TalkingPointEvent.INTENT_KEY_END_TIME, talkingPointEvent.endTime.getTime());
        }
        intent.putExtra(TalkingPointEvent.INTENT_KEY_HAS_RESPONDED, talkingPointEvent.hasResponded);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }
}
