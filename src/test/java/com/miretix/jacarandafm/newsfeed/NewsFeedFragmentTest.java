/*
 * Tests NewsFeedFragment in a bare AppCompatActivity against the StationApiServer. The cases cover
 * the first page of 20 stories, and older stories paged by before_id when the list reaches its
 * end. They also cover opening and sharing an article in NewsFeedWebActivity, the no-stories view
 * and its try-again button after a failed first load, and a reload after the activity is
 * recreated. The last case is an empty older page that removes the progress row and still lets a
 * later scroll load again. Two tests reroute the news host through StubServer to make its answers
 * fail or come back empty.
 */
package com.miretix.jacarandafm.newsfeed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedFragmentTest {

    private final StationApiServer server = StationApiServer.start();

    /** Runs the main looper (and its clock) until the condition holds, for at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor also moves the looper's clock on by 50 ms, so delayed tasks run as well as
            // due ones; the short real sleep gives network threads time to answer.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * commitNow attaches the fragment at once, so its view exists when this returns.
     */
    private static NewsFeedFragment showNewsFeed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsFeedFragment fragment = new NewsFeedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheNewsLoadsMoreAndOpensAnArticle() throws Exception {
        NewsFeedFragment fragment = showNewsFeed();
        RecyclerView list = fragment.getView().findViewById(R.id.rvNewsPages);

        // The first request asks for 20 stories. The first row is laid out as a hero entry and
        // later rows as plain pages, so they are read through different view ids.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("limit=20", server.received.get(0).query);
        // Items can be counted before RecyclerView lays out any row, so laid-out children are
        // waited for separately.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("Listeners pick the song of the year",
                ((TextView) list.getChildAt(0).findViewById(R.id.newsFeedHeroEntryTitle)).getText().toString());
        assertEquals("Food bank appeals for winter stock",
                ((TextView) list.getChildAt(1).findViewById(R.id.txtNewsPageTitle)).getText().toString());
        // the cards' foreground leaves image, title and time seen
        assertEquals(PixelFormat.TRANSPARENT, list.getChildAt(0).getForeground().getCurrent().getOpacity());
        assertEquals(PixelFormat.TRANSPARENT, list.getChildAt(1).getForeground().getCurrent().getOpacity());

        // Scrolling to the end fetches the stories before the last one shown.
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 24);
        // Going from 20 to 24 items means the older page held four stories; first-page ids run
        // down from 1024, so the 20th, 1005, is the before_id.
        assertEquals("limit=10&before_id=1005", server.received.get(1).query);

        list.scrollToPosition(0);
        // Back at the top, the hero row has to be laid out again before the second row can be
        // tapped.
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.newsFeedHeroEntryTitle) != null);
        // The second row is story 1023, the first after the hero entry, and its URL is what the
        // intent carries.
        list.getChildAt(1).performClick();
        Intent article = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(NewsFeedWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://www.station.example/news/1023/", article.getStringExtra(NewsFeedWebActivity.NEWS_FEED_INTENT_KEY_NEWS_URL));

        NewsFeedWebActivity page = Robolectric.buildActivity(NewsFeedWebActivity.class, article).setup().get();
        assertEquals("Food bank appeals for winter stock", page.getSupportActionBar().getTitle());
        assertEquals("https://www.station.example/news/1023/", shadowOf((WebView) page.findViewById(R.id.wvNewsFeed)).getLastLoadedUrl());
        // The share menu item starts a chooser whose EXTRA_INTENT carries the title and the URL
        // joined by a single space.
        shadowOf(page).clickMenuItem(R.id.newsFeedShare);
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Food bank appeals for winter stock https://www.station.example/news/1023/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedFirstLoadShowsNoStoriesAndTryAgainReloads() throws Exception {
        // Every request to the news host now answers 500, so the first load fails and the
        // no-stories view appears.
        stubs.StubServer.install().route("www.newsfeed.example", request -> stubs.StubServer.Response.json(500, "{}"));
        NewsFeedFragment fragment = showNewsFeed();
        View noStories = fragment.getView().findViewById(R.id.lytNewsFeedNoStories);
        waitUntil(() -> noStories.getVisibility() == View.VISIBLE);

        // Starting the StationApiServer again replaces the failing route, so the retry gets a
        // normal first page.
        StationApiServer.start();
        fragment.getView().findViewById(R.id.btnNewsFeedTryAgain).performClick();
        RecyclerView list = fragment.getView().findViewById(R.id.rvNewsPages);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // A successful reload hides the no-stories view again.
        assertEquals(View.GONE, noStories.getVisibility());
    }

    @Test
    public void aRecreatedScreenLoadsTheNewsAgain() throws Exception {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFeedFragment()).commitNow();
        waitUntil(() -> ((RecyclerView) controller.get().findViewById(R.id.rvNewsPages)).getAdapter().getItemCount() == 20);

        // A rotation: the activity is recreated and the fragment restored from its saved state.
        controller.recreate();
        // The list is looked up again because recreate builds a new activity and view tree.
        RecyclerView list = controller.get().findViewById(R.id.rvNewsPages);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // The second request is again limit=20, so the restored fragment loads from the first page
        // instead of keeping the earlier items.
        assertEquals("limit=20", server.received.get(1).query);
    }

    @Test
    public void anEmptyPageOfOlderStoriesTakesTheProgressRowAwayAndLoadMoreWorksAgain() throws Exception {
        NewsFeedFragment fragment = showNewsFeed();
        RecyclerView list = fragment.getView().findViewById(R.id.rvNewsPages);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        AtomicInteger older = new AtomicInteger();
        // Older-page requests now get status 200 with an empty body, and the counter records how
        // many were made.
        stubs.StubServer.install().route("www.newsfeed.example", request -> {
            older.incrementAndGet();
            return stubs.StubServer.Response.json(200, "");
        });
        list.scrollToPosition(19);
        waitUntil(() -> older.get() == 1);   // the progress row was added before this request
        // The count falling back to 20 shows that the progress row was removed after the empty
        // answer.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        // Scrolling to the end again asks for older stories again.

        list.scrollToPosition(0);
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.newsFeedHeroEntryTitle) != null);
        list.scrollToPosition(19);
        // A second request shows that the empty answer did not leave loading stuck.
        waitUntil(() -> older.get() == 2);
    }
}
