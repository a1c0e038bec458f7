package com.miretix.jacarandafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.miretix.jacarandafm.newsfeed.model.NewsPageTv;
import com.miretix.jacarandafm.services.PresentationService;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import stubs.PusherServer;
import stubs.StationApiServer;

/**
 * Cast from the main screen: a TV's route selected in MediaRouter starts the presentation service, which shows the Play
 * view with each new song, then the News tab's grid from the TV feed and the story tapped on the phone's grid; the
 * default route stops it. (A class of its own: MediaRouter's instance outlives a test, the framework router under it
 * does not.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentCastTest {

    @BeforeClass
    public static void servers() {
        StartApp.startServers();
    }

    /** The TV a cast route leads to: a device, announced to MediaRouter as a provider's route carrying its CastDevice. */
    private static final class TvRouteProvider extends MediaRouteProvider {
        TvRouteProvider(Context context) {
            super(context);
            IntentFilter cast = new IntentFilter();
            cast.addCategory(CastMediaControlIntent.categoryForCast(context.getString(R.string.cast_id)));
            Bundle extras = new Bundle();
            new CastDevice("tv-1", "Living room TV").putInBundle(extras);
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(new MediaRouteDescriptor.Builder("tv-1", "Living room TV")
                    .addControlFilter(cast).setExtras(extras).setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE).build()).build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            return new RouteController() { };
        }
    }

    @Test
    public void selectingACastRouteShowsThePlayViewThenTheNewsGridOnTheTvAndUnselectingStopsIt() throws Exception {
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        MainActivity main = StartApp.launch();
        StartApp.allowAdConsent();
        StartApp.run(3500);
        int tv = ShadowDisplayManager.addDisplay("w960dp-h540dp");
        MediaRouter router = MediaRouter.getInstance(main);
        router.addProvider(new TvRouteProvider(main));
        StartApp.run(200);

        MediaRouter.RouteInfo route = router.getRoutes().stream().filter(r -> "Living room TV".equals(r.getName())).findFirst().get();
        shadowOf(StreamApplication.getApplication()).clearStartedServices();
        route.select();
        StartApp.run(200);
        Intent started = shadowOf(StreamApplication.getApplication()).getNextStartedService();
        assertEquals(PresentationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PresentationService.class, started).create();
        Presentation screen = (Presentation) ShadowDialog.getLatestDialog();
        assertTrue(screen.isShowing());
        assertEquals(tv, screen.getDisplay().getDisplayId());
        // the Play tab hands the TV each new song: the station's next one, announced on its channel
        StationApiServer station = StationApiServer.start();
        station.nextSong("ecr");
        JsonObject next = station.songOnAir("ecr");
        PusherServer pusher = PusherServer.install(StartApp.PUSHER_KEY);
        assertTrue(pusher.awaitSubscribers("EASTCOASTRADIO", 1, 10000));
        pusher.publish("EASTCOASTRADIO", "io.miretix.audiostream.metadataupdate", next.toString());
        String songInfo = next.get("artist").getAsString() + " - " + next.get("title").getAsString();
        TextView song = screen.findViewById(R.id.current_artist_text_view);
        for (long end = System.currentTimeMillis() + 10000; !songInfo.contentEquals(song.getText()) && System.currentTimeMillis() < end; ) {
            StartApp.run(100);
        }
        assertEquals(songInfo, song.getText().toString());

        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        GridView grid = screen.findViewById(R.id.browse_grid_view);
        for (long end = System.currentTimeMillis() + 10000; grid.getCount() == 0 && System.currentTimeMillis() < end; ) {
            StartApp.run(100);
        }
        assertEquals(20, grid.getCount());
        // a tap on a story of the phone's grid (the tab's fragment is in place once the looper runs) shows it on the TV
        StartApp.run(100);
        GridView phone = main.findViewById(R.id.browse_grid_view);
        for (long end = System.currentTimeMillis() + 10000; phone.getCount() == 0 && System.currentTimeMillis() < end; ) {
            StartApp.run(100);
        }
        NewsPageTv story = (NewsPageTv) phone.getItemAtPosition(2);
        phone.performItemClick(phone.getChildAt(2), 2, story.id);
        assertEquals(story.title, ((TextView) screen.findViewById(R.id.news_title)).getText().toString());

        router.getDefaultRoute().select();
        StartApp.run(200);
        assertNull(CastRemoteDisplayLocalService.getInstance());
        assertFalse(screen.isShowing());
    }
}
