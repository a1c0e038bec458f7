/*
 * Turns a talking point's end into a local broadcast inside the app. It carries only the id, so
 * the receiver can match it to the banner it shows.
 */
package com.miretix.jacarandafm.record.handler;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.record.event.TalkingPointEndingEvent;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * Takes the end of a talking point and tells the Play tab, which closes the banner of that talking point.
 */
public class TalkingPointEndingEventHandler {
    private static final String TAG = "TalkingPointEndingEventHandler";

    public void process(TalkingPointEndingEvent talkingPointEndingEvent) {
        LogUtil.d(TAG, "process. ending=[%s]", talkingPointEndingEvent);
        // A null event is still logged above, then dropped with no broadcast.
        if (talkingPointEndingEvent == null) {
            return;
        }
        final Intent intent = new Intent("com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING");
        // This reuses TalkingPointEvent's id key, so a receiver can read the value with either
        // event's Intent constructor.
        intent.putExtra(TalkingPointEvent.INTENT_KEY_ID, talkingPointEndingEvent.id);
        LocalBroadcastManager.getInstance(StreamApplication.getApplication()).sendBroadcast(intent);
    }
}
