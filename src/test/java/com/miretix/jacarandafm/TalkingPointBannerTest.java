package com.miretix.jacarandafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.PusherServer;
import stubs.StreamServer;

/**
 * The Play tab's talking-point banner, from the program's start: a talking point the station announces on its channel
 * shows the banner; a signed-in listener's tap pauses the stream and opens recording with the talking point; the
 * talking point returned as answered hides the banner and the stream plays again. (A class of its own, so the
 * application statics it changes reach no other Play tab test.)
 */
@RunWith(RobolectricTestRunner.class)
public class TalkingPointBannerTest {

    private MainActivity main;

    @BeforeClass
    public static void servers() {
        StartApp.startServers();
    }

    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not seen: " + what);
            StartApp.run(100);
        }
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void aLiveTalkingPointsBannerLeadsASignedInListenerToRecording() throws Exception {
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        CommonUtils.localStorageAdd("oblenoComplianceAlert", "true");
        PreferenceUtils.setLoginType(StreamApplication.getApplication(), PreferenceUtils.GOOGLE_USER);
        main = StartApp.launch();
        await("auto-play", () -> main.getString(R.string.playNowPlaying).equals(text(R.id.txtPlayNowPlaying)));
        shadowOf(StreamApplication.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        PusherServer pusher = PusherServer.install(StartApp.PUSHER_KEY);
        assertTrue(pusher.awaitSubscribers("EASTCOASTRADIO", 1, 10000));
        pusher.publish("EASTCOASTRADIO", "io.miretix.audiostream.recordenable", "{\"id\": 41, \"topic\": \"What was the best concert you ever went to?\","
                + " \"buttonText\": \"Tell us\", \"startTime\": \"2024-05-01T06:00:00+0200\", \"endTime\": \"2034-05-01T09:00:00+0200\"}");
        await("the talking point's banner", () -> main.findViewById(R.id.btnTalkingPointAction) != null
                && main.findViewById(R.id.btnTalkingPointAction).isShown() && "Tell us".equals(text(R.id.btnTalkingPointAction)));

        main.findViewById(R.id.btnTalkingPointAction).performClick();
        StartApp.run(200);

        org.robolectric.shadows.ShadowActivity.IntentForResult record = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(com.miretix.jacarandafm.record.RecordActivity.class.getName(), record.intent.getComponent().getClassName());
        assertEquals(41, record.intent.getIntExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_ID", 0));
        assertEquals("What was the best concert you ever went to?", record.intent.getStringExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_TOPIC"));

        // the listener responded: back on the Play tab the banner goes and the paused stream plays again
        int requests = StreamServer.install().requests().size();
        shadowOf(main).receiveResult(record.intent, Activity.RESULT_OK, new Intent(record.intent)
                .putExtra("com.renravio.stream.ui.TALKING_POINT_INTENT_KEY_HAS_RESPONDED", true));
        await("the stream again", () -> StreamServer.install().requests().size() > requests);
        await("no banner", () -> !main.findViewById(R.id.btnTalkingPointAction).isShown());
    }
}
