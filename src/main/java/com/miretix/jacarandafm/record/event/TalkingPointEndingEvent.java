package com.miretix.jacarandafm.record.event;

import android.content.Intent;

/**
 * The end of a talking point: from the realtime event (Gson model) or from a broadcast's extras.
 */
public class TalkingPointEndingEvent {
    public int id;

    public TalkingPointEndingEvent(Intent intent) {
        id = intent.getIntExtra(TalkingPointEvent.INTENT_KEY_ID, 0);
    }

    @Override
    public String toString() {
        return "TalkingPointEndingEvent{id=" + id + "}";
    }
}
