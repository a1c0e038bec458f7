/*
 * Tests PresentationService, a CastRemoteDisplayLocalService. cast() starts it through the Cast
 * library, takes the service intent Robolectric recorded, builds the service from that intent, and
 * logs each session callback as a word in events. With a secondary display present, the service
 * shows a Presentation on it, posts a notification, shows song and show text, and switches to a
 * grid from the TV feed. stopService removes the presentation and the notification. Without such a
 * display the session reports an error.
 */
package com.miretix.jacarandafm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Presentation;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.api.Status;
import com.miretix.jacarandafm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.ArrayList;
import java.util.List;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class PresentationServiceTest {

    private final StationApiServer server = StationApiServer.start();
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The order in which session callbacks fired, compared whole at the end of each test.
     */
    private final List<String> events = new ArrayList<>();

    /** Starts the service as MainFragment does, and lets Android create it. */
    private PresentationService cast() {
        // Android 12 and later require a mutability flag on every PendingIntent.
        PendingIntent reopen = PendingIntent.getActivity(app, 0, new Intent(Intent.ACTION_MAIN), PendingIntent.FLAG_IMMUTABLE);
        CastRemoteDisplayLocalService.startService(app, PresentationService.class, app.getString(R.string.cast_id),
                new CastDevice("tv-1", "Living room TV"),
                new CastRemoteDisplayLocalService.NotificationSettings.Builder().setNotificationPendingIntent(reopen).build(),
                new CastRemoteDisplayLocalService.Callbacks() {
                    @Override public void onServiceCreated(CastRemoteDisplayLocalService service) { events.add("created"); }
                    @Override public void onRemoteDisplaySessionStarted(CastRemoteDisplayLocalService service) { events.add("started"); }
                    @Override public void onRemoteDisplaySessionError(Status status) { events.add("error"); }
                    @Override public void onRemoteDisplaySessionEnded(CastRemoteDisplayLocalService service) { events.add("ended"); }
                    @Override public void onRemoteDisplayMuteStateChanged(boolean muted) { }
                });
        // Robolectric records started services instead of creating them, so the intent is fetched
        // here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PresentationService.class.getName(), started.getComponent().getClassName());
        // create() runs the service's onCreate, which is what triggers the created callback and
        // the session start.
        return Robolectric.buildService(PresentationService.class, started).create().get();
    }

    @Test
    public void castShowsNowPlayingThenTheNewsGridThenStops() throws Exception {
        // Adds a 960 by 540 dp display and returns its id; the presentation is expected to appear
        // on it.
        int tv = ShadowDisplayManager.addDisplay("w960dp-h540dp");

        PresentationService service = cast();

        assertSame(service, CastRemoteDisplayLocalService.getInstance());
        Presentation screen = (Presentation) ShadowDialog.getLatestDialog();
        assertTrue(screen.isShowing());
        assertEquals(tv, screen.getDisplay().getDisplayId());
        // Exactly one notification is posted while casting.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());

        // Takes the album art URL, the song line and the show name.
        service.updateSongViews("https://www.station.example/media/albums/harbour-lights-300.jpg",
                "The Tidewaters - Harbour Lights", "The Breakfast Club");
        assertEquals("The Tidewaters - Harbour Lights", ((TextView) screen.findViewById(R.id.current_artist_text_view)).getText().toString());
        assertEquals("The Breakfast Club", ((TextView) screen.findViewById(R.id.current_show_text_view)).getText().toString());

        // News tab: the grid of the TV feed
        service.updateCurrentView(true);
        GridView grid = screen.findViewById(R.id.browse_grid_view);
        // The TV feed loads off the main thread, so the test polls until the grid has items.
        for (long end = System.currentTimeMillis() + 10000; grid.getCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Twenty items, matching the limit=20 query checked below.
        assertEquals(20, grid.getCount());
        assertEquals("Listeners pick the song of the year",
                ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.label_text)).getText().toString());
        assertTrue(server.received.stream().anyMatch(r -> r.path.startsWith("/api/v1/tv_app") && "limit=20".equals(r.query)));

        // Play tab again, then the route is unselected
        service.updateCurrentView(false);
        // Going back to the Play view keeps the song text set earlier.
        assertEquals("The Tidewaters - Harbour Lights", ((TextView) screen.findViewById(R.id.current_artist_text_view)).getText().toString());
        CastRemoteDisplayLocalService.stopService();

        // Stopping clears the instance, dismisses the presentation, removes the notification and
        // fires ended after started.
        assertNull(CastRemoteDisplayLocalService.getInstance());
        assertFalse(screen.isShowing());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertEquals(List.of("created", "started", "ended"), events);
    }

    @Test
    public void withoutTheTvsDisplayTheSessionFails() {
        // No display was added here, so the session fails right after creation.
        cast();

        // MainFragment then falls back to the default route; nothing is casting
        assertEquals(List.of("created", "error"), events);
        // After the error, no service instance remains.
        assertNull(CastRemoteDisplayLocalService.getInstance());
    }
}
