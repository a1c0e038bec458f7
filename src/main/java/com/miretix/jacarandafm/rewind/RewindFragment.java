/*
 * Runs the rewind tab. performRequest fetches pages through RewindRequest, where beforeId -1 means
 * the first page and any other value is the id of the last listed item. Its callback switches to
 * the UI thread to fill RewindAdapter and to show or hide the overlay, the refresh spinner and the
 * no-items layout. mAllLoaded, set from whether a page came back empty, stops further load-more
 * requests. Playback keeps one MediaPlayer together with mPlayingItem: startPlaying always goes
 * through stopPlaying first, and mProgressUpdater polls the player on the main looper.
 */
package com.miretix.jacarandafm.rewind;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miretix.jacarandafm.OnLoadMoreListener;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.rewind.adapters.RewindAdapter;
import com.miretix.jacarandafm.rewind.callback.RewindResponseCallback;
import com.miretix.jacarandafm.rewind.model.RewindItem;
import com.miretix.jacarandafm.rewind.model.RewindResponse;
import com.miretix.jacarandafm.ui.GenericSwipeRefreshLayout;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.UIUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * The rewind tab: recordings of past shows, a page at a time; pull to reload, the next page loads
 * when the list is scrolled to its end. A failed first load shows "no items" with try again; a
 * failed next page shows an error row with try again. Play on an item streams its recording (one
 * at a time) with its progress on the card; stop ends it.
 */
public class RewindFragment extends Fragment {

    private static final String TAG = "RewindFragment";

    /**
     * Each request asks for this many items; the next page starts below the last item's id.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * How often, in milliseconds, the playing card's progress bar is refreshed.
     */
    private static final int PROGRESS_INTERVAL_MS = 500;

    private View mOverlayLoading;
    private GenericSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private RelativeLayout lytRewindNoItems;
    private RewindAdapter mRewindAdapter;
    // Set once a page came back empty: there is nothing more to load.
    private boolean mAllLoaded;

    private AudioManager mAudioManager;
    /**
     * mMediaPlayer and mPlayingItem are set together in startPlaying and cleared together in
     * stopPlaying; both null means nothing plays.
     */
    private MediaPlayer mMediaPlayer;
    private RewindItem mPlayingItem;
    /**
     * Bound to the main looper, so the progress updater runs on the UI thread where the adapter
     * may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            // The updater reschedules itself only while this check holds, so a paused, finished or
            // released player ends the loop on its own.
            if (mMediaPlayer != null && mPlayingItem != null && mMediaPlayer.isPlaying()) {
                int duration = mMediaPlayer.getDuration();
                // The 100L keeps the product in long range, since 100 times a position past about
                // 21.4 million ms would overflow int. Example: 30000 ms into 120000 ms gives
                // 100*30000/120000 = 25. A duration of 0 or less shows 0.
                int progress = duration > 0 ? (int) (100L * mMediaPlayer.getCurrentPosition() / duration) : 0;
                mRewindAdapter.setPlaying(mPlayingItem.id, progress);
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rewind, container, false);
        mSwipeRefreshLayout = (GenericSwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvRewindItems);
        mOverlayLoading = rootView.findViewById(R.id.lytRewindOverlayLoading);
        lytRewindNoItems = (RelativeLayout) rootView.findViewById(R.id.lytRewindNoItems);

        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mRewindAdapter = new RewindAdapter(getContext(), new OnRewindItemClicked());
        mRewindAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After an empty page has been seen, reaching the end of the list sends no request
                // until a first-page load succeeds again.
                if (mAllLoaded) {
                    return;
                }
                loadNextPage();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mRewindAdapter);
        mRewindAdapter.setRecyclerView(mRecyclerView);

        mSwipeRefreshLayout.setOnChildScrollUpListener(new GenericSwipeRefreshLayout.OnChildScrollUpListener() {
            @Override
            public boolean canChildScrollUp() {
                // -1 asks whether the list can still scroll toward its top; the pull to refresh
                // only begins once it cannot.
                return mRecyclerView.canScrollVertically(-1);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                performRequest(-1);
            }
        });

        Button tryAgainButton = (Button) rootView.findViewById(R.id.btnRewindTryAgain);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes showNoItems and brings the overlay back before asking for the first page
                // again.
                lytRewindNoItems.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                UIUtil.fadeViewIn(mOverlayLoading);
                performRequest(-1);
            }
        });

        // The first load shows the full overlay instead of the swipe spinner; onFirstPageDone
        // fades it out on success or failure.
        UIUtil.fadeViewIn(mOverlayLoading);
        performRequest(-1);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases any player and stops the updater before the views go, so no progress callback
        // touches the list afterwards.
        stopPlaying();
        super.onDestroyView();
    }

    private void loadNextPage() {
        // Paging is keyed on the last listed item's id. With no items there is nothing to page
        // after, and the first-page path covers that case.
        RewindItem lastItem = mRewindAdapter.getLastItem();
        if (lastItem == null) {
            return;
        }
        // The load-more row stays until the answer arrives: hideLastRow removes it on success, and
        // showError takes over on failure.
        mRewindAdapter.showLoadMore();
        performRequest(lastItem.id);
    }

    /**
     * Requests a page of rewind items: the first page when beforeId is -1 (the first load, try
     * again or a pull), else the page after the item with that id.
     */
    private void performRequest(final int beforeId) {
        String parameters = "limit=" + PAGE_SIZE;
        if (beforeId != -1) {
            // Example: beforeId 123 gives "limit=10&before_id=123", and -1 gives just "limit=10".
            parameters += "&before_id=" + beforeId;
        }

        // The activity is taken now, on the UI thread. The callbacks run on a background thread
        // and check it before touching any view.
        final Activity activity = getActivity();
        new RewindRequest().performRequestAsync(parameters, new RewindResponseCallback() {
            @Override
            public void onSuccessful(final RewindResponse response) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null response (empty body) is treated the same as a page with no
                        // items.
                        boolean empty = response == null || response.getCountItems() == 0;
                        if (beforeId == -1) {
                            onFirstPageDone();
                            // For the first page, an empty answer means the whole list is empty,
                            // so paging is switched off too.
                            mAllLoaded = empty;
                            if (empty) {
                                showNoItems();
                            } else {
                                mRewindAdapter.bindData(response.items);
                            }
                        } else {
                            // Removes the load-more row added by loadNextPage before any new rows
                            // are appended.
                            mRewindAdapter.hideLastRow();
                            mAllLoaded = empty;
                            if (!empty) {
                                mRewindAdapter.addItems(response.items);
                            }
                        }
                        // Called on every outcome, here and in onFailed alike.
                        mRewindAdapter.setLoaded();
                    }
                });
            }

            @Override
            public void onFailed() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(TAG, "Rewind items could not be loaded. count=[%d]", mRewindAdapter.getListItemCount());
                        if (beforeId == -1) {
                            onFirstPageDone();
                            // A failed reload keeps any items already shown; the no-items screen
                            // appears only if the list is still empty.
                            if (mRewindAdapter.getListItemCount() == 0) {
                                showNoItems();
                            }
                        } else {
                            // A failed next page leaves mAllLoaded unchanged and shows the error
                            // row, whose try again calls loadNextPage.
                            mRewindAdapter.showError();
                        }
                        mRewindAdapter.setLoaded();
                    }
                });
            }
        });
    }

    private void onFirstPageDone() {
        // Both the pull spinner and the first-load overlay are ended, since either may have
        // started the request.
        mSwipeRefreshLayout.setRefreshing(false);
        // Fading only when visible skips the fade-out after a pull, when no overlay was shown.
        if (mOverlayLoading.getVisibility() == View.VISIBLE) {
            UIUtil.fadeViewOut(mOverlayLoading);
        }
    }

    private void showNoItems() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        lytRewindNoItems.setVisibility(View.VISIBLE);
    }

    private void startPlaying(RewindItem rewindItem) {
        // Stopping first keeps at most one player alive and resets the previously playing card.
        stopPlaying();
        // An item without an audio url plays nothing, but any earlier playback has already been
        // stopped.
        if (rewindItem.enclosure == null || rewindItem.enclosure.url == null) {
            return;
        }
        HashMap<String, String> eventAttributes = new HashMap<String, String>();
        eventAttributes.put("title", rewindItem.title);
        AnalyticsUtil.localyticsEvent("DidPlayRewindItem", eventAttributes);

        mPlayingItem = rewindItem;
        // The card switches to its playing look at 0% at once, before the stream is prepared.
        mRewindAdapter.setPlaying(rewindItem.id, 0);
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Taking the audio focus pauses the live stream, as any other player does.
                mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                mediaPlayer.start();
                // The updater starts only after start(), because it ends itself whenever
                // isPlaying() is false.
                mHandler.post(mProgressUpdater);
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopPlaying();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                LogUtil.w(TAG, "The rewind item could not be played. what=[%d] extra=[%d]", what, extra);
                stopPlaying();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mMediaPlayer.setDataSource(rewindItem.enclosure.url);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            LogUtil.e(TAG, "The rewind item could not be played: %s", e, rewindItem);
            stopPlaying();
        }
    }

    private void stopPlaying() {
        // Removing the callbacks keeps a pending progress update from reaching the adapter after
        // the player is gone.
        mHandler.removeCallbacks(mProgressUpdater);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Audio focus is abandoned only when a player existed.
            mAudioManager.abandonAudioFocus(null);
        }
        mPlayingItem = null;
        if (mRewindAdapter != null) {
            // -1 clears the playing mark, so no card keeps the playing look.
            mRewindAdapter.setPlaying(-1, 0);
        }
    }

    private class OnRewindItemClicked implements RewindAdapter.OnRewindItemClickListener {
        @Override
        public void onPlayStopClicked(RewindItem rewindItem) {
            // Tapping the playing card stops it. Tapping any other card switches playback, since
            // startPlaying stops the old player first.
            if (mPlayingItem != null && mPlayingItem.id == rewindItem.id) {
                stopPlaying();
            } else {
                startPlaying(rewindItem);
            }
        }

        @Override
        public void onTryAgainClicked() {
            // The error row's try again repeats the next-page request after the same last item.
            loadNextPage();
        }
    }
}
