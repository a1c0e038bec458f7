/*
 * Drives PusherWrapper against a local PusherServer on CHANNEL and checks what reaches the app.
 * Each test publishes an event or drops the connection. It then waits for the matching local
 * broadcast, for state kept in StreamApplication or PreferenceUtils, or for a log line under the
 * PusherWrapper tag. Setup registers the receiver before connecting and waits for the
 * subscription; teardown disconnects and waits until the server holds no connections. Waiting
 * mixes real sleeps, which give the socket threads time, with idling Robolectric's main looper,
 * where local broadcasts are delivered and the paused clock is stepped by hand.
 */
package com.miretix.jacarandafm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.miretix.jacarandafm.record.event.TalkingPointEndingEvent;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.PusherServer;

/**
 * Events published on the Pusher stand-in reach the app through PusherWrapper and the application's handlers, and a
 * connection the server drops is retried by the wrapper.
 */
@RunWith(RobolectricTestRunner.class)
public class PusherWrapperTest {

    /**
     * Channel whose subscriber count gates setup and the reconnect checks; every publish goes to
     * it.
     */
    private static final String CHANNEL = "EASTCOASTRADIO";

    private final PusherServer server = PusherServer.install("YOUR_PUSHER_API_KEY");
    /**
     * Copy-on-write, so the loop in awaitBroadcast walks a snapshot and an append made during that
     * loop cannot disturb it.
     */
    private final List<Intent> broadcasts = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents are kept in arrival order, and awaitBroadcast returns the first one with a
            // matching action, so an earlier broadcast wins over a later one.
            broadcasts.add(intent);
        }
    };
    /**
     * Created fresh in connect() for each test; tests may disconnect it and call connectAsync
     * again on the same instance.
     */
    private PusherWrapper wrapper;

    @Before
    public void connect() {
        // The receiver is registered for the four awaited actions before connectAsync, so an event
        // published right after setup cannot be broadcast before anyone listens.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING");
        filter.addAction("com.renravio.stream.ui.ACTION_UPDATE_SHOW");
        filter.addAction("com.renravio.stream.ui.ACTION_UPDATE_TALKING_POINT");
        filter.addAction("com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING");
        LocalBroadcastManager.getInstance(StreamApplication.getApplication()).registerReceiver(receiver, filter);
        wrapper = new PusherWrapper();
        wrapper.connectAsync();
        // Setup passes only once the wrapper has subscribed to CHANNEL within 10 s; otherwise a
        // test's first publish could reach no subscriber.
        assertTrue(server.awaitSubscribers(CHANNEL, 1, 10_000));
    }

    @After
    public void disconnect() {
        wrapper.disconnect();
        // Waits until the server sees the socket closed, so a leftover connection cannot be
        // counted as the next test's subscriber.
        assertTrue(server.awaitNoConnections(10_000));
    }

    /**
     * Polls for up to 10 s of wall time. Each round idles the main looper, where
     * LocalBroadcastManager delivers to the receiver, then scans the collected intents and sleeps
     * 20 ms. It throws AssertionError if nothing matches by the deadline.
     */
    private Intent awaitBroadcast(String action) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            for (Intent intent : broadcasts) {
                if (action.equals(intent.getAction())) return intent;
            }
            sleep(20);
        }
        throw new AssertionError("no broadcast " + action);
    }

    /**
     * Only sleeps between checks and never runs the main looper, so tasks posted there, such as a
     * pending reconnect, stay pending until a test idles it explicitly.
     */
    private static void awaitLog(String message) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!logged(message)) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("not logged: " + message);
            sleep(20);
        }
    }

    /**
     * Exact match on the message of ShadowLog entries tagged PusherWrapper, so a change in log
     * wording makes these tests fail.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PusherWrapper")) {
            if (message.equals(item.msg)) return true;
        }
        return false;
    }

    /**
     * Turns an interrupt into a test failure, so callers need not declare InterruptedException.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void nowPlayingEventSetsTheSongOnAirAndTellsThePlayTab() {
        // The payload carries artist, title and album art. The broadcast must carry artist and
        // title, and the application's current song must carry title and art.
        server.publish(CHANNEL, "io.miretix.audiostream.metadataupdate", "{\"artist\": \"The Tidewaters\", \"title\": \"Harbour Lights\","
                + " \"albumArtMedium\": \"https://www.station.example/media/albums/harbour-lights-300.jpg\"}");

        Intent intent = awaitBroadcast("com.renravio.stream.ui.ACTION_UPDATE_NOW_PLAYING");
        assertEquals("The Tidewaters", intent.getStringExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_ARTIST"));
        assertEquals("Harbour Lights", intent.getStringExtra("com.renravio.stream.ui.UPDATE_NOW_PLAYING_INTENT_KEY_TITLE"));
        CurrentPLayingSongInfo song = StreamApplication.getCurrentSongInfo();
        assertEquals("Harbour Lights", song.title);
        assertEquals("https://www.station.example/media/albums/harbour-lights-300.jpg", song.albumArtMedium);
    }

    @Test
    public void showEventClearsTheSongSetsTheShowAndTellsThePlayTab() {
        // Seeds a current song, so the assertNull below shows that the show event cleared it
        // rather than that it was never set.
        StreamApplication.setCurrentSongInfo(new CurrentPLayingSongInfo("Harbour Lights", "The Tidewaters", null, null));

        server.publish(CHANNEL, "io.miretix.audiostream.showupdate", "{\"show\": {\"showName\": \"The Breakfast Club\","
                + " \"showSummary\": \"Wake up with the team\", \"showImageUrl\": \"https://www.station.example/media/shows/breakfast.jpg\","
                + " \"startTime\": \"06:00:00\", \"endTime\": \"09:00:00\"}}");

        Intent intent = awaitBroadcast("com.renravio.stream.ui.ACTION_UPDATE_SHOW");
        assertEquals("The Breakfast Club", intent.getStringExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_NAME"));
        assertEquals("Wake up with the team", intent.getStringExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_SUMMARY"));
        assertEquals("https://www.station.example/media/shows/breakfast.jpg", intent.getStringExtra("com.renravio.stream.ui.UPDATE_SHOW_INTENT_KEY_SHOW_ART_URL"));
        assertEquals("The Breakfast Club", StreamApplication.getCurrentShowInfo().getShowName());
        assertNull(StreamApplication.getCurrentSongInfo());
    }

    @Test
    public void talkingPointEventIsStoredAndShownWhileOneWithABadDateIsDropped() {
        // Start and end times here lack the T and the offset. The test expects this event to give
        // no broadcast, since the first broadcast seen must be id 41.
        server.publish(CHANNEL, "io.miretix.audiostream.recordenable", "{\"id\": 40, \"topic\": \"Old topic\", \"buttonText\": \"Tell us\","
                + " \"startTime\": \"2024-05-01 06:00\", \"endTime\": \"2024-05-01 09:00\"}");
        // Times carry a +0200 offset, so 06:00 becomes 04:00 UTC and 09:00 becomes 07:00 UTC; the
        // assertions compare them as epoch milliseconds.
        server.publish(CHANNEL, "io.miretix.audiostream.recordenable", "{\"id\": 41, \"topic\": \"What was the best concert you ever went to?\","
                + " \"buttonText\": \"Tell us\", \"startTime\": \"2024-05-01T06:00:00+0200\", \"endTime\": \"2034-05-01T09:00:00+0200\"}");

        // The Play tab builds its banner from the broadcast; the first one is the valid event.
        TalkingPointEvent shown = new TalkingPointEvent(awaitBroadcast("com.renravio.stream.ui.ACTION_UPDATE_TALKING_POINT"));
        assertEquals(41, shown.id);
        assertEquals("What was the best concert you ever went to?", shown.topic);
        assertEquals("Tell us", shown.buttonText);
        assertEquals(Instant.parse("2024-05-01T04:00:00Z").toEpochMilli(), shown.startTime.getTime());
        assertEquals(Instant.parse("2034-05-01T07:00:00Z").toEpochMilli(), shown.endTime.getTime());
        // A talking point just received is not yet marked as responded to.
        assertFalse(shown.hasResponded);
        // Kept for the Play tab's next resume.
        assertEquals(41, PreferenceUtils.getTalkingPointEvent(StreamApplication.getApplication()).id);
    }

    @Test
    public void talkingPointEndingEventTellsThePlayTabWhichOneEnded() {
        // The ending event carries only the id of the talking point that ended.
        server.publish(CHANNEL, "io.miretix.audiostream.recorddisable", "{\"id\": 41}");

        assertEquals(41, new TalkingPointEndingEvent(awaitBroadcast("com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING")).id);
    }

    @Test
    public void droppedConnectionIsRetriedAfterFiveSecondsButNotAfterAManualDisconnect() {
        // Baseline count, so the test can require exactly one new connection from the retry and no
        // extra one.
        int opened = server.connectionsOpened();
        // 4004 (over quota) tells the client library not to reconnect by itself: the wrapper's retry does it.
        server.drop(4004, "Application is over connection quota");
        // The wrapper logs attempt 1 with a 5-second wait. The 100 ms real sleep gives the socket
        // threads time to run before the looper clock is stepped.
        awaitLog("Attempting reconnect. Scheduling next reconnect attempt in 5 seconds. attemptNumber=[1]");
        sleep(100);

        // Steps the paused looper clock to 4900 ms, where the retry must not have run; 100 ms more
        // reaches 5000 ms, where it must have, which pins the delay to five seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(logged("Reconnect interval has elapsed. About to try connect."));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(logged("Reconnect interval has elapsed. About to try connect."));
        // The retried connection must subscribe again and be the only one opened since the drop,
        // giving opened + 1.
        assertTrue(server.awaitSubscribers(CHANNEL, 1, 10_000));
        assertEquals(opened + 1, server.connectionsOpened());

        // Events flow again on the new connection.
        server.publish(CHANNEL, "io.miretix.audiostream.recorddisable", "{\"id\": 7}");
        assertEquals(7, new TalkingPointEndingEvent(awaitBroadcast("com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING")).id);

        // A manual disconnect is not retried.
        wrapper.disconnect();
        assertTrue(server.awaitNoConnections(10_000));
        // Advances 60 s of looper time, long enough for any pending retry to fire, then sleeps in
        // real time so a new socket would have reached the server before the count is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        sleep(300);
        assertEquals(opened + 1, server.connectionsOpened());
    }

    @Test
    public void aConnectAfterAManualDisconnectReceivesEventsAgain() {
        // After disconnecting, the test waits for the DISCONNECTING to DISCONNECTED log, so
        // connectAsync runs only once the old socket is fully down.
        wrapper.disconnect();
        assertTrue(server.awaitNoConnections(10_000));
        awaitLog("Pusher connection state changed. previousConnectionState=[DISCONNECTING] currentConnectionState=[DISCONNECTED]");

        // Reconnects the same wrapper instance; receiving id 9 shows the channel subscription is
        // back.
        wrapper.connectAsync();
        assertTrue(server.awaitSubscribers(CHANNEL, 1, 10_000));
        server.publish(CHANNEL, "io.miretix.audiostream.recorddisable", "{\"id\": 9}");
        assertEquals(9, new TalkingPointEndingEvent(awaitBroadcast("com.renravio.stream.ui.ACTION_TALKING_POINT_ENDING")).id);
    }

    @Test
    public void aRetryThatFindsTheDeviceOfflineLetsTheNextConnectThrough() {
        // Same drop as in the reconnect test, which schedules the 5-second retry.
        server.drop(4004, "Application is over connection quota");
        awaitLog("Attempting reconnect. Scheduling next reconnect attempt in 5 seconds. attemptNumber=[1]");
        ConnectivityManager connectivity = StreamApplication.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline when the retry fires after 5 s of
        // looper time; the wrapper then logs that it ignores the connect.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitLog("App is not connected to the internet. Ignoring the call to try and connect to pusher.");

        // Back online, the next screen resume connects again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the saved network info restored, an explicit connectAsync must subscribe again,
        // showing that the skipped retry does not block later connects.
        wrapper.connectAsync();
        assertTrue(server.awaitSubscribers(CHANNEL, 1, 10_000));
    }

    /** A device with Google Play services, which Robolectric does not have. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
    public void withAScreenResumedAndPlayServicesItRegistersForTalkingPointPushes() {
        // setup() takes the plain Activity through to resumed before connectAsync runs.
        Robolectric.buildActivity(Activity.class).setup();
        // Already connected: the socket connect is skipped, the push registration runs.
        wrapper.connectAsync();

        // Both lines are checked right after connectAsync, with no waiting.
        assertTrue(logged("Registration to GCM successful"));
        assertTrue(logged("Subscription to \"TalkingPoints\" succeeded"));
    }

    @Test
    public void withAScreenResumedButNoPlayServicesThereIsNoPushRegistration() {
        Robolectric.buildActivity(Activity.class).setup();
        wrapper.connectAsync();

        // Without the shadow, the availability check logs false under ServiceAvailability. The
        // channel keeps the single subscriber from setup, so this connectAsync added none.
        assertTrue(ShadowLog.getLogsForTag("ServiceAvailability").stream().anyMatch(item -> "isGmsAvailable: false".equals(item.msg)));
        assertFalse(logged("Registration to GCM successful"));
        assertEquals(1, server.subscribers(CHANNEL));
    }
}
