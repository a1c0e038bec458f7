package com.miretix.jacarandafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.webkit.WebView;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.miretix.jacarandafm.traffic.HuaweiTrafficBottomSheetActivity;
import com.miretix.jacarandafm.traffic.TrafficBottomSheetActivity;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.weather.WeatherWebActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.PusherServer;
import stubs.StationApiServer;
import stubs.StreamServer;

/**
 * The Play tab as the launcher brings it up: auto-play of the live stream, the song on air from the station API,
 * a now-playing event from Pusher, like/dislike to the station API, the switch to the Gold station, and the traffic
 * and weather pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFragmentTest {

    private MainActivity main;

    @BeforeClass
    public static void servers() {
        StartApp.startServers();
    }

    @Before
    public void start() throws Exception {
        StationApiServer.start();
        // the song and show on air are the application's statics: none known at a start
        StreamApplication.setCurrentSongInfo(null);
        StreamApplication.setCurrentShowInfo(null);
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        CommonUtils.localStorageAdd("oblenoComplianceAlert", "true");
        main = StartApp.launch();
        // the splash (3 s), then auto-play 2 s after the Play tab's view is made
        await("auto-play", () -> main.getString(R.string.playNowPlaying).equals(text(R.id.txtPlayNowPlaying)));
    }

    /** Stopped, the activity disconnects from Pusher, so the next test's is the channel's one subscriber. */
    @After
    public void stop() {
        StartApp.launched.pause().stop().destroy();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not seen: " + what);
            StartApp.run(100);
        }
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        // "" until the pager has made the Play tab's view (after the splash)
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void playsTheStreamAndShowsTheSongOnAirThenTheOnePusherAnnounces() throws Exception {
        await("the ECR stream requested", () -> StreamServer.install().requests().stream().anyMatch(r -> r.endsWith("/ecrlow.aac")));

        await("the song on air", () -> "The Tidewaters".equals(text(R.id.textPlayArtist)));
        assertEquals("Harbour Lights", text(R.id.textPlaySongTitle));

        PusherServer pusher = PusherServer.install(StartApp.PUSHER_KEY);
        assertTrue(pusher.awaitSubscribers("EASTCOASTRADIO", 1, 10000));
        // the station's next song goes on air, and the station announces it (the API then answers it too)
        StationApiServer station = StationApiServer.start();
        station.nextSong("ecr");
        JsonObject next = station.songOnAir("ecr");
        // the app polls the song on air twice after the start: an answer sent before the change reaches it first
        StartApp.run(1000);
        pusher.publish("EASTCOASTRADIO", "io.miretix.audiostream.metadataupdate", next.toString());
        await("the announced song", () -> next.get("artist").getAsString().equals(text(R.id.textPlayArtist)));
        assertEquals(next.get("title").getAsString(), text(R.id.textPlaySongTitle));
    }

    @Test
    public void likeAndDislikeOfTheSongOnAirReachTheStationApi() throws Exception {
        await("the song on air", () -> "The Tidewaters".equals(text(R.id.textPlayArtist)));
        StationApiServer server = StationApiServer.start();

        main.findViewById(R.id.imagePlayLike).performClick();
        await("the like", () -> server.count("The Tidewaters", "Harbour Lights", true) == 1);
        StartApp.run(1500);
        main.findViewById(R.id.imagePlayDislike).performClick();
        await("the dislike", () -> server.count("The Tidewaters", "Harbour Lights", false) == 1);
        assertEquals("ecr", server.votes.get(0).stream);
        assertTrue(!PreferenceUtils.getLastSongLikedDisliked(main).isLiked());
    }

    @Test
    public void switchingToGoldPlaysTheGoldStream() throws Exception {
        ((SwitchCompat) main.findViewById(R.id.switchStation)).setChecked(true);
        StartApp.run(1500);

        await("the Gold stream requested", () -> StreamServer.install().requests().stream().anyMatch(r -> r.endsWith("/ecrgoldlow.aac")));
        assertEquals("GOLD", CommonUtils.getLastPlayed());
        assertEquals("Harbour Classics_android", StreamApplication.MEDIA_MARK_PLAYER_ID);
        assertEquals(main.getString(R.string.app_name_gold), main.getSupportActionBar().getTitle().toString());
        assertEquals(main.getString(R.string.playNowPlaying), text(R.id.txtPlayNowPlaying));
    }

    @Test
    public void switchAndPlayTapWhileTheServiceIsGoneDoNotCrash() throws Exception {
        // the service's process dies: the host reports the play tab's connection lost
        Application application = StreamApplication.getApplication();
        ComponentName name = new ComponentName(application, CustomStreamPlayerService.class);
        for (ServiceConnection connection : shadowOf(application).getBoundServiceConnections()) {
            if (connection.getClass().getName().startsWith(PlayFragment.class.getName() + "$")) {
                connection.onServiceDisconnected(name);
            }
        }

        ((SwitchCompat) main.findViewById(R.id.switchStation)).setChecked(true);
        StartApp.run(1500);
        main.findViewById(R.id.imagePlayPlayPauseBuffering).performClick();

        assertEquals("GOLD", CommonUtils.getLastPlayed());
        assertEquals(main.getString(R.string.app_name_gold), main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void resumingWithAutoPlayPendingStartsTheStoppedStreamAgain() throws Exception {
        main.findViewById(R.id.imagePlayPlayPauseBuffering).performClick();
        await("stopped", () -> main.getString(R.string.playPaused).equals(text(R.id.txtPlayNowPlaying)));

        // as when the record screen was up while the app started
        PlayFragment.playStreamAutomaticallyOnReturn = true;
        StartApp.launched.pause().resume();

        await("playing again", () -> main.getString(R.string.playNowPlaying).equals(text(R.id.txtPlayNowPlaying)));
    }

    @Test
    public void trafficIconOpensTheLatestReportAndWeatherIconTheWeatherPage() throws Exception {
        await("the traffic dot", () -> main.findViewById(R.id.traffic_notification_circle).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.imageTraffic).performClick();
        Intent traffic = shadowOf(main).getNextStartedActivity();
        // no Google Play services on this host: the Huawei variant of the sheet
        assertEquals(HuaweiTrafficBottomSheetActivity.class.getName(), traffic.getComponent().getClassName());
        assertEquals("https://www.station.example/media/traffic/2014.mp3", traffic.getStringExtra(PlayFragment.KEY_TRAFFIC_URL));
        TrafficBottomSheetActivity sheet =
                Robolectric.buildActivity(HuaweiTrafficBottomSheetActivity.class, traffic).setup().get();
        assertTrue(text(sheet, R.id.traffic_report_title).endsWith(traffic.getStringExtra(PlayFragment.KEY_TRAFFIC_PUB_DATE)));
        sheet.findViewById(R.id.touch_outside).performClick();
        assertTrue(sheet.isFinishing());

        main.findViewById(R.id.imagePlayWeather).performClick();
        Intent weather = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherWebActivity.class.getName(), weather.getComponent().getClassName());
        WeatherWebActivity page =
                Robolectric.buildActivity(WeatherWebActivity.class, weather).setup().get();
        assertEquals(page.getString(R.string.weatherUrl),
                shadowOf((WebView) page.findViewById(R.id.wvWeather)).getLastLoadedUrl());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
