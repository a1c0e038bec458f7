/*
 * Drives CompetitionsFragment inside a bare AppCompatActivity against the StationApiServer. It
 * checks the first page of ten competitions, a second page fetched when the list is scrolled to
 * its last row, the share button's chooser, and a row tap that opens CompetitionWebActivity. That
 * activity is then built from the captured intent to check that it shows the tapped title and
 * loads the intent's URL. waitUntil is borrowed from NewsFeedFragmentTest and pumps the main
 * looper.
 */
package com.miretix.jacarandafm.competitions;

import static com.miretix.jacarandafm.newsfeed.NewsFeedFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class CompetitionsFragmentTest {

    private final StationApiServer server = StationApiServer.start();

    @Test
    public void listsTheCompetitionsLoadsMoreAndOpensOne() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CompetitionsFragment fragment = new CompetitionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POS", 3);
        // Arguments have to be set before the fragment is added; the fragment receives POS as 3.
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rvCompetitionItems);

        // Both counts are needed: the adapter can hold ten items before RecyclerView has laid out
        // any row, and getChildAt(0) below needs a laid-out row.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("limit=10", server.received.get(0).query);
        assertEquals("Win front-row concert seats",
                ((TextView) list.getChildAt(0).findViewById(R.id.textCompetitionTitle)).getText().toString());
        // A transparent foreground on the row leaves the card's content visible beneath it.
        assertEquals(PixelFormat.TRANSPARENT, list.getChildAt(0).getForeground().getCurrent().getOpacity());

        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        // The older page is asked for by the last shown id, 3005, and the count goes from 10 to
        // 14, so that page held four competitions.
        assertEquals("limit=10&before_id=3005", server.received.get(1).query);

        list.getChildAt(0).findViewById(R.id.imgShare).performClick();
        // The click starts a chooser, and the ACTION_SEND intent is carried as its EXTRA_INTENT,
        // not as the started intent itself.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // The title is kept before the tap so the web activity's action bar title can be compared
        // with the row that was tapped.
        TextView title = list.getChildAt(0).findViewById(R.id.textCompetitionTitle);
        ((android.view.View) list.getChildAt(0)).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompetitionWebActivity.class.getName(), page.getComponent().getClassName());
        CompetitionWebActivity web = Robolectric.buildActivity(CompetitionWebActivity.class, page).setup().get();
        assertEquals(title.getText().toString(), web.getSupportActionBar().getTitle());
        assertEquals(page.getStringExtra(CompetitionWebActivity.COMPETITION_INTENT_KEY_URL),
                shadowOf((WebView) web.findViewById(R.id.wvCompetition)).getLastLoadedUrl());
    }
}
