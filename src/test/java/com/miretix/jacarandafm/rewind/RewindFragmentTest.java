/*
 * Checks the Rewind list in two hosts: a bare AppCompatActivity holding only a RewindFragment, and
 * the full MainActivity launched through StartApp. showRewind waits until the adapter reports the
 * first page of ten items and a row is laid out. Tests then click row buttons and read each row's
 * icon and progress again after idling the looper. The paging test reroutes the station host to
 * answer 500, so the next page fails and the error row with its try-again button appears.
 * waitUntil is shared from NewsFeedFragmentTest.
 */
package com.miretix.jacarandafm.rewind;

import static android.os.Looper.getMainLooper;
import static com.miretix.jacarandafm.newsfeed.NewsFeedFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miretix.jacarandafm.MainActivity;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StartApp;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubs.StationApiServer;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RewindFragmentTest {

    /**
     * A server started for each test instance; the paging test reads the requests it received.
     */
    private final StationApiServer server = StationApiServer.start();

    @BeforeClass
    public static void servers() {
        StartApp.startServers();
    }

    private RecyclerView showRewind() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewindFragment fragment = new RewindFragment();
        // commitNow runs the transaction at once, so the fragment's view can be searched right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rvRewindItems);
        // Ten items is the first page. A child count above zero makes sure at least one row is
        // bound before tests read it.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        return list;
    }

    private static Drawable.ConstantState icon(View view, int drawable) {
        // Compares constant states, since each load of a resource gives a new Drawable that shares
        // its state.
        return view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void listsTheItemsAndPlaysAndStopsOne() throws Exception {
        RecyclerView list = showRewind();
        View first = list.getChildAt(0);
        assertEquals("Traffic: M3 clear in both directions", ((TextView) first.findViewById(R.id.rewindItemTitle)).getText().toString());
        assertEquals("Traffic desk", ((TextView) first.findViewById(R.id.rewindItemAuthor)).getText().toString());

        // The recording is a minute long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://www.station.example/media/traffic/2014.mp3"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The first click starts that item's recording.
        first.findViewById(R.id.rewindPlayPauseButton).performClick();
        // Six seconds of a 60-second recording puts the progress near 10, so the bar counts
        // percent; the check allows 9 to 11.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The row is fetched again after idling instead of reusing the earlier view.
        View playing = list.getChildAt(0);
        assertEquals(icon(list, R.drawable.play_pause_small), ((ImageView) playing.findViewById(R.id.rewindItemPlayStop)).getDrawable().getConstantState());
        int progress = ((ProgressBar) playing.findViewById(R.id.rewindPlaybackProgressBar)).getProgress();
        assertTrue("progress " + progress, progress >= 9 && progress <= 11);

        // A second click stops playback: the play icon comes back and the progress returns to 0.
        playing.findViewById(R.id.rewindPlayPauseButton).performClick();
        shadowOf(getMainLooper()).idle();
        View stopped = list.getChildAt(0);
        assertEquals(icon(list, R.drawable.play_play_small), ((ImageView) stopped.findViewById(R.id.rewindItemPlayStop)).getDrawable().getConstantState());
        assertEquals(0, ((ProgressBar) stopped.findViewById(R.id.rewindPlaybackProgressBar)).getProgress());
    }

    @Test
    public void playingAnItemWhileTheStreamPlaysPausesTheStream() throws Exception {
        // Marking the wizard as done lets MainActivity open on its main screen; the ad consent is
        // then accepted and the app run for 3500 ms.
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        MainActivity main = StartApp.launch();
        StartApp.allowAdConsent();
        StartApp.run(3500);
        TextView nowPlaying = main.findViewById(R.id.txtPlayNowPlaying);
        // The now-playing label shows that the live stream has started.
        waitUntil(() -> main.getString(R.string.playNowPlaying).contentEquals(nowPlaying.getText()));
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The stream's own focus request, used later to tell it that it lost focus.
        ShadowAudioManager.AudioFocusRequest streamFocus = shadowOf(audio).getLastAudioFocusRequest();

        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The rewind list inside MainActivity once its pager shows the third page.
        RecyclerView list = main.findViewById(R.id.rvRewindItems);
        waitUntil(() -> list.getChildCount() > 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://www.station.example/media/traffic/2014.mp3"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        list.getChildAt(0).findViewById(R.id.rewindPlayPauseButton).performClick();
        shadowOf(getMainLooper()).idle();
        // Playing an item makes a new focus request with AUDIOFOCUS_GAIN.
        ShadowAudioManager.AudioFocusRequest rewindFocus = shadowOf(audio).getLastAudioFocusRequest();
        assertNotSame(streamFocus, rewindFocus);
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, rewindFocus.durationHint);
        // Android tells the focus's previous holder that it lost it (Robolectric's AudioManager only records requests).
        streamFocus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // After the loss callback, the stream's label switches to paused.
        waitUntil(() -> main.getString(R.string.playPaused).contentEquals(nowPlaying.getText()));
    }

    @Test
    public void aFailedNextPageShowsTheErrorRowAndTryAgainLoadsIt() throws Exception {
        RecyclerView list = showRewind();
        // From here on, every request to the station host answers 500, so the next page fails.
        StubServer.install().route("www.station.example", request -> StubServer.Response.json(500, "{}"));

        list.scrollToPosition(9);
        // Scrolling to the last position on every poll keeps asking for the next page until the
        // error row shows.
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.findViewById(R.id.card_view_error) != null;
        });
        // Ten items plus the error row.
        assertEquals(11, list.getAdapter().getItemCount());

        // Starting a StationApiServer again lets requests succeed for the retry.
        StationApiServer.start();
        list.findViewById(R.id.card_view_error).findViewById(R.id.btnRewindTryAgain).performClick();
        // A count of 14 shows the retried page was added to the list.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        // The retry asks for ten items older than id 2005.
        assertEquals("limit=10&before_id=2005", server.received.get(0).query);
    }
}
