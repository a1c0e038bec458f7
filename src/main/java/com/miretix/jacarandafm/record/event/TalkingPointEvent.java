/*
 * Carries a talking point between the realtime feed, the stored preference and the Play tab. A
 * handler writes an instance's fields into Intent extras under the INTENT_KEY_* names, and the
 * Intent constructor reads the same keys back.
 */
package com.miretix.jacarandafm.record.event;

import android.content.Intent;

import java.util.Date;

/**
 * A talking point open for voice notes: from the realtime event (Gson model) or from the extras of an Intent
 * (broadcast to the Play tab, or the record screen's result).
 */
public class TalkingPointEvent {
    /**
     * Sender and receiver must both use these constants; if one side used a different key, the
     * other would read only the defaults.
     */
    public static final String INTENT_KEY_ID = "com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_ID";
    public static final String INTENT_KEY_TOPIC = "com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_TOPIC";
    public static final String INTENT_KEY_BUTTON_TEXT = "com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_BUTTON_TEXT";
    public static final String INTENT_KEY_START_TIME = "com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_START_TIME";
    public static final String INTENT_KEY_END_TIME = "com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_END_TIME";
    public static final String INTENT_KEY_HAS_RESPONDED = "com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_HAS_RESPONDED";

    public int id;
    public String topic;
    public String buttonText;
    public Date startTime;
    public Date endTime;
    public boolean hasResponded;
    public boolean hasDismissed;

    /**
     * Absent extras fall back to defaults: id 0, null topic and button text, and false for
     * hasResponded. Either time becomes Date(0), the epoch, which is what arrives when the sender
     * had a null date.
     */
    public TalkingPointEvent(Intent intent) {
        id = intent.getIntExtra(INTENT_KEY_ID, 0);
        topic = intent.getStringExtra(INTENT_KEY_TOPIC);
        buttonText = intent.getStringExtra(INTENT_KEY_BUTTON_TEXT);
        startTime = new Date(intent.getLongExtra(INTENT_KEY_START_TIME, 0));
        endTime = new Date(intent.getLongExtra(INTENT_KEY_END_TIME, 0));
        hasResponded = intent.getBooleanExtra(INTENT_KEY_HAS_RESPONDED, false);
    }

    @Override
    public String toString() {
        return "TalkingPointEvent{id=" + id + ", topic='" + topic + "', buttonText='" + buttonText + "', startTime="
                + startTime + ", endTime=" + endTime + ", hasResponded=" + hasResponded + ", hasDismissed="
                + hasDismissed + "}";
    }
}
