/*
 * Robolectric tests of CustomStreamPlayerService. Each test binds it through its monitor, plays
 * from a StreamServer stub with a stub AAC decoder, and records the states, player errors and
 * AudioTrack bytes the service produces. Robolectric only records the intents the service sends to
 * itself (notification actions, network broadcasts), so runStartedCommand delivers them. await
 * drives the main looper until a condition holds. Teardown waits until the server shows no
 * listener, so a test that leaves a stream connected fails there.
 */
package com.miretix.jacarandafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renravio.stream.CommandResult;
import com.renravio.stream.Song;
import com.renravio.stream.StreamPlayerService;
import com.renravio.stream.StreamPlayerServiceListener;
import com.renravio.stream.StreamPlayerServiceMonitor;
import com.renravio.stream.StreamState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubs.AacDecoder;
import stubs.StreamServer;

@RunWith(RobolectricTestRunner.class)
public class CustomStreamPlayerServiceTest {

    /**
     * A fresh server is installed for each test instance as a field initializer, before
     * bindService runs.
     */
    private final StreamServer server = StreamServer.install();
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The tests read these while listener callbacks and the audio listener append to them, so they
     * are thread-safe types.
     */
    private final List<StreamState> states = new CopyOnWriteArrayList<>();
    private final List<Throwable> playerErrors = new CopyOnWriteArrayList<>();
    private final AtomicLong audioBytes = new AtomicLong();
    /**
     * This counts the bytes of every AudioTrack write; a rise in the count is the tests' proof
     * that decoded audio reached the output.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> audioBytes.addAndGet(data.length);
    private volatile boolean terminated;
    private ServiceController<CustomStreamPlayerService> controller;
    private CustomStreamPlayerService service;

    @Before
    public void bindService() {
        // The decoder is installed before the service is built; a test that replaces it reinstalls
        // it before playing again.
        AacDecoder.install();
        ShadowAudioTrack.addAudioDataListener(audio);
        Intent intent = new Intent(app, CustomStreamPlayerService.class);
        controller = Robolectric.buildService(CustomStreamPlayerService.class, intent).create();
        // The service is reached through the monitor onBind returns, as a bound client would reach
        // it.
        StreamPlayerServiceMonitor monitor = (StreamPlayerServiceMonitor) controller.get().onBind(intent);
        service = (CustomStreamPlayerService) monitor.getService(app);
        monitor.registerListener(new StreamPlayerServiceListener() {
            @Override public void onStreamPlayerStateChanged(StreamState state) { states.add(state); }
            @Override public void onServiceTermination() { terminated = true; }
            @Override public void onSongChanged(Song song, boolean isNewSong) {}
            @Override public void onPlayerException(Throwable ex) { playerErrors.add(ex); }
            @Override public void onStreamPlayerServiceAnomaly(Throwable ex) {}
            @Override public void onMute() {}
            @Override public void onUnMute() {}
            @Override public void onVolumeChanged(int volumeInPercentage) {}
        });
    }

    @After
    public void stopService() {
        controller.destroy();
        // The wait for zero listeners comes before the audio listener is removed, so the
        // connection is closed before the next test installs its server.
        await(() -> server.listeners() == 0);
        ShadowAudioTrack.removeAudioDataListener(audio);
    }

    @Test
    public void playGetsTheStreamIntoExoPlayerAndStopEndsIt() {
        // The request count is taken before playing, so get(requests) is the first request this
        // test caused.
        int requests = server.requests().size();

        assertEquals(CommandResult.Success, service.streamPlay());

        // Both states are already reported when streamPlay returns; no await is needed.
        assertEquals(Arrays.asList(StreamState.Buffering, StreamState.Playing), states);
        await(() -> audioBytes.get() > 0);
        // The server records a request as the method and host plus path, without the scheme.
        assertEquals("GET live.radio.example/ecrlow.aac", server.requests().get(requests));
        assertEquals(1, server.listeners());

        assertEquals(CommandResult.Success, service.streamStop());

        // Stopping reports Paused as the last state.
        assertEquals(StreamState.Paused, states.get(states.size() - 1));
        await(() -> server.listeners() == 0);
    }

    @Test
    public void aStreamThatFailsToLoadIsRetriedThenReportedAsAPlayerError() {
        // With the mount removed every load fails; the finally block remounts even if await times
        // out, so later tests still find the stream.
        server.unmount("/ecrlow.aac");
        try {
            assertEquals(CommandResult.Success, service.streamPlay());

            await(() -> !playerErrors.isEmpty());
        } finally {
            server.mount("/ecrlow.aac");
        }
        // The message is also passed as the assertion text, so a failure shows what was actually
        // reported.
        assertTrue(playerErrors.get(0).getMessage(), playerErrors.get(0).getMessage()
                .startsWith("java.lang.Exception: ExoPlayer failed to load media: https://live.radio.example/ecrlow.aac"));
        assertEquals(StreamState.Paused, states.get(states.size() - 1));
        // At least five GETs show that the load was retried before the error was reported.
        assertTrue(server.requests().stream().filter(r -> r.equals("GET live.radio.example/ecrlow.aac")).count() >= 5);

        // Played again once the stream is back, it reaches the player.
        assertEquals(CommandResult.Success, service.streamPlay());
        // After the remount, a new play connects one listener again.
        await(() -> server.listeners() == 1);
    }

    @Test
    public void aPlaybackErrorThatIsNotALoadFailureIsReportedAndPlayWorksAgain() {
        // The decoder fails on the loaded stream: a playback error, not a load failure.
        ShadowMediaCodec.addDecoder(AacDecoder.NAME, new ShadowMediaCodec.CodecConfig(8192, 2048, (in, out) -> {
            // Every decode call throws, so playback fails after the stream has loaded.
            throw new IllegalStateException("decoder failure");
        }));
        assertEquals(CommandResult.Success, service.streamPlay());

        await(() -> !playerErrors.isEmpty());
        assertTrue(playerErrors.get(0).getMessage(),
                playerErrors.get(0).getMessage().contains("Something went wrong with external exoplayer"));
        assertEquals(StreamState.Paused, states.get(states.size() - 1));

        AacDecoder.install();
        // The count is captured before the second play, so the wait needs new bytes from the
        // reinstalled decoder.
        long played = audioBytes.get();
        assertEquals(CommandResult.Success, service.streamPlay());
        await(() -> audioBytes.get() > played);
    }

    @Test
    public void aPlayIntentPlaysTheStreamUrlsItCarries() {
        // The same URL goes in both extras, so whichever one the service picks, the gold stream is
        // requested.
        String gold = app.getString(R.string.stream_url_gold);
        int requests = server.requests().size();

        // The play intent is delivered straight to onStartCommand with flags 0 and start id 1.
        controller.withIntent(new Intent(app, CustomStreamPlayerService.class).setAction("com.renravio.action.PLAY")
                .putExtra("EXTRA_STREAM_URL_HIGH", gold).putExtra("EXTRA_STREAM_URL_LOW", gold)).startCommand(0, 1);

        await(() -> server.listeners() == 1);
        assertEquals("GET live.radio.example/ecrgoldlow.aac", server.requests().get(requests));
    }

    @Test
    public void notificationPauseAndCloseActionsReachTheService() throws Exception {
        // The notification opens the app's launcher activity; MainActivity is not declared yet.
        ComponentName launcher = new ComponentName(app, "com.miretix.jacarandafm.MainActivity");
        // A MAIN/LAUNCHER activity is registered so the service can resolve a launcher activity
        // for the notification.
        IntentFilter launcherFilter = new IntentFilter(Intent.ACTION_MAIN);
        launcherFilter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, launcherFilter);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service.streamPlay();

        assertNotNull(notifications.getNotificationChannel(StreamPlayerService.STREAM_CHANNEL_ID));
        Notification playing = shadowOf(notifications).getNotification(StreamPlayerService.NOTIFICATION_ID);
        assertEquals(Arrays.asList("Pause", "Close"), titles(playing));

        // Sending the Pause action only records a started service; runStartedCommand delivers it.
        playing.actions[0].actionIntent.send();
        runStartedCommand();

        assertEquals(StreamState.Paused, states.get(states.size() - 1));
        Notification paused = shadowOf(notifications).getNotification(StreamPlayerService.NOTIFICATION_ID);
        assertEquals(Arrays.asList("Play", "Close"), titles(paused));
        // The paused text comes from the stream library's resources, not the app's.
        assertEquals(app.getString(com.renravio.stream.R.string.paused), paused.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The second action is Close in both the playing and the paused notification.
        paused.actions[1].actionIntent.send();
        runStartedCommand();

        // Close terminates the listener side, removes the notification and stops the service
        // itself.
        assertTrue(terminated);
        assertNull(shadowOf(notifications).getNotification(StreamPlayerService.NOTIFICATION_ID));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void wifiOnlyStopsPlaybackWhenTheNetworkMovesToMobile() {
        // Wi-Fi is the active network before wifi-only mode is set and play is called.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        service.setWifiOnlyMode(true);
        assertEquals(CommandResult.Success, service.streamPlay());
        await(() -> server.listeners() == 1);
        // The count after connecting lets the test prove no new request follows the move to
        // mobile.
        int requests = server.requests().size();

        moveNetwork(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE);
        // The service logs this line under NetworkChangedEventQ when it handles the CONNECTED
        // event; the wait makes sure the move has been processed before the state is checked.
        await(() -> ShadowLog.getLogsForTag("NetworkChangedEventQ").stream()
                .anyMatch(log -> log.msg.equals("Setting event to be handled. event=[CONNECTED]")));

        assertEquals(StreamState.Paused, states.get(states.size() - 1));
        await(() -> server.listeners() == 0);
        // An unchanged count means the service did not reconnect on mobile.
        assertEquals(requests, server.requests().size());

        // Played again on Wi-Fi, the next move to mobile is handled too: the refused resume did not stall the queue.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        assertEquals(CommandResult.Success, service.streamPlay());
        moveNetwork(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE);
        // The second move also ends in Paused, which shows the event queue still handles events.
        await(() -> states.get(states.size() - 1) == StreamState.Paused);
    }

    @Test
    public void transientFocusLossMutesTheMusicStreamUntilFocusReturns() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        service.streamPlay();
        await(() -> server.listeners() == 1);
        // This is the focus listener of the service's most recent audio focus request.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

        // A transient loss mutes STREAM_MUSIC instead of pausing; the gain that follows unmutes
        // it, and the service is still unmuted and Playing.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(service.isMuted());
        assertEquals(StreamState.Playing, states.get(states.size() - 1));
    }

    /**
     * Each notification this test checks is expected to carry exactly two actions: the play/pause
     * action and Close.
     */
    private static List<String> titles(Notification notification) {
        return Arrays.asList(notification.actions[0].title.toString(), notification.actions[1].title.toString());
    }

    /**
     * This sets the NetworkInfo that ConnectivityManager reports as active.
     */
    private void setNetwork(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The system's broadcasts for the network lost and the one taking over reach the service's receiver. */
    private void moveNetwork(int from, int to) {
        // The active network switches to the new type before the broadcasts go out, so a service
        // that queries connectivity sees the network taking over.
        setNetwork(to);
        app.sendBroadcast(connectivity(from, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(connectivity(to, NetworkInfo.State.CONNECTED));
        // Two started intents are expected; if the receiver sent fewer, the second call finds none
        // and the test fails.
        runStartedCommand();
        runStartedCommand();
    }

    private static Intent connectivity(int type, NetworkInfo.State state) {
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The detailed state takes the name of the plain state, so CONNECTED maps to CONNECTED and
        // DISCONNECTED to DISCONNECTED.
        broadcast.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
        return broadcast;
    }

    /** Robolectric only records startService: hand the intent to the service as Android would. */
    private void runStartedCommand() {
        // Idling first runs the pending broadcasts and PendingIntents, which record the
        // startService call.
        idle();
        Intent command = shadowOf(app).getNextStartedService();
        // The recorded intent must target this service before it is delivered to it.
        assertEquals(CustomStreamPlayerService.class.getName(), command.getComponent().getClassName());
        controller.withIntent(command).startCommand(0, 1);
    }

    private static void idle() {
        // This runs every main-looper task that is due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and the clock ExoPlayer's thread uses) until the condition holds, for up to 10 s. */
    private static void await(BooleanSupplier condition) {
        // The condition is checked before each round, so one that already holds returns at once.
        // Each round advances the main looper by 10 ms and sleeps 10 ms of real time so that other
        // threads can make progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
