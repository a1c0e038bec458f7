/*
 * Builds the competitions list from pages that CompetitionsRequest fetches and CompetitionsAdapter
 * shows. The first page is requested from onCreateView and from the try-again button. Later pages
 * are requested when the adapter's load-more listener fires or when its error row's try-again is
 * tapped; each asks for the page before the id of the last competition shown. Answers arrive on a
 * background thread and are posted to the UI thread. There the first page replaces the list and
 * later pages are appended. mAllLoaded is set whenever a page comes back null or empty, and a
 * non-empty first page clears it again.
 */
package com.miretix.jacarandafm.competitions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.OnLoadMoreListener;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.competitions.adapters.CompetitionsAdapter;
import com.miretix.jacarandafm.competitions.callback.CompetitionsResponseCallback;
import com.miretix.jacarandafm.competitions.model.Competition;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.UIUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The competitions tab (page "POS" of the main screen): cards of the current competitions, a page
 * at a time; the next page loads when the list is scrolled to its end. A failed first load shows
 * "no competitions" with try again; a failed next page shows an error row with try again. A card
 * opens the competition's page.
 */
public class CompetitionsFragment extends Fragment {

    private static final String TAG = "CompetitionsFragment";

    /**
     * Sent as the limit query parameter with every request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Read from the "POS" argument, with 0 when there are no arguments. It is only used in each
     * request's log line.
     */
    private int mPosition;
    private View mOverlayLoading;
    private RecyclerView mRecyclerView;
    private RelativeLayout lytCompetitionsNoStories;
    private CompetitionsAdapter mCompetitionsAdapter;
    // Set once a page came back empty: there is nothing more to load.
    private boolean mAllLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPosition = getArguments() != null ? getArguments().getInt("POS") : 0;

        View rootView = inflater.inflate(R.layout.fragment_competitions, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvCompetitionItems);
        mOverlayLoading = rootView.findViewById(R.id.lytCompetitionsOverlayLoading);
        lytCompetitionsNoStories = (RelativeLayout) rootView.findViewById(R.id.lytCompetitionsNoStories);

        mCompetitionsAdapter = new CompetitionsAdapter(new OnCompetitionClicked());
        mCompetitionsAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mAllLoaded) {
                    return;
                }
                loadNextPage();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCompetitionsAdapter);
        mCompetitionsAdapter.setRecyclerView(mRecyclerView);

        Button tryAgainButton = (Button) rootView.findViewById(R.id.btnCompetitionsTryAgain);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the empty view before reloading so the overlay and the new cards show in
                // the list. If this load fails too, showNoCompetitions brings the empty view back.
                lytCompetitionsNoStories.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                loadFirstPage();
            }
        });

        loadFirstPage();
        return rootView;
    }

    private void loadFirstPage() {
        // The overlay is faded out again in both callbacks of the first-page request.
        UIUtil.fadeViewIn(mOverlayLoading);
        // -1 means no before_id is sent, so the newest page is requested.
        performRequest(-1);
    }

    private void loadNextPage() {
        Competition lastCompetition = mCompetitionsAdapter.getLastItem();
        // With no items there is no id to page from, so nothing is requested. The first page has
        // to load before any next page can.
        if (lastCompetition == null) {
            return;
        }
        // The success path later calls hideLastRow, and the failure path calls showError.
        mCompetitionsAdapter.showLoadMore();
        // Pages go by id, not by offset. For example, if the last card has id 3005, the next query
        // is limit=10&before_id=3005.
        performRequest(lastCompetition.id);
    }

    /**
     * Requests a page of competitions: the first page when beforeId is -1, else the page after the
     * competition with that id.
     */
    private void performRequest(final int beforeId) {
        // For example, beforeId 3005 gives "limit=10&before_id=3005", and -1 gives just
        // "limit=10".
        String parameters = "limit=" + PAGE_SIZE;
        if (beforeId != -1) {
            parameters += "&before_id=" + beforeId;
        }
        LogUtil.d(TAG, String.format(Locale.ENGLISH, "Loading competitions for page %d: %s", mPosition, parameters));

        // Captured now because the callback runs later on a background thread, when the fragment
        // may be detached and getActivity() may return null.
        final Activity activity = getActivity();
        new CompetitionsRequest().performRequestAsync(parameters, new CompetitionsResponseCallback() {
            @Override
            public void onSuccessful(final List<Competition> competitions) {
                // The answer is dropped when there is no live activity to post it to.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beforeId == -1) {
                            UIUtil.fadeViewOut(mOverlayLoading);
                            // A null or empty first page shows the empty view and stops load-more.
                            // Otherwise the adapter's items are replaced and load-more is allowed
                            // again.
                            mAllLoaded = competitions == null || competitions.isEmpty();
                            if (mAllLoaded) {
                                showNoCompetitions();
                            } else {
                                mCompetitionsAdapter.bindData(competitions);
                            }
                        } else {
                            mCompetitionsAdapter.hideLastRow();
                            mAllLoaded = competitions == null || competitions.isEmpty();
                            // An empty later page adds nothing, and mAllLoaded then keeps
                            // onLoadMore from requesting again.
                            if (!mAllLoaded) {
                                mCompetitionsAdapter.addItems(competitions);
                            }
                        }
                        mCompetitionsAdapter.setLoaded();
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
                        LogUtil.d(TAG, "Competitions could not be loaded. count=[%d]", mCompetitionsAdapter.getListItemCount());
                        // A failed first page leaves nothing to show, so the empty view with its
                        // try-again button takes over. A failed later page keeps the cards loaded
                        // so far, and the adapter's error row offers a retry that comes back
                        // through onTryAgainClicked.
                        if (beforeId == -1) {
                            UIUtil.fadeViewOut(mOverlayLoading);
                            showNoCompetitions();
                        } else {
                            mCompetitionsAdapter.showError();
                        }
                        mCompetitionsAdapter.setLoaded();
                    }
                });
            }
        });
    }

    /**
     * Swaps the list for the empty view. The try-again button reverses this before it reloads.
     */
    private void showNoCompetitions() {
        mRecyclerView.setVisibility(View.GONE);
        lytCompetitionsNoStories.setVisibility(View.VISIBLE);
    }

    private class OnCompetitionClicked implements CompetitionsAdapter.OnCompetitionClickListener {
        @Override
        public void onCompetitionClicked(Competition competition) {
            // A tap after the fragment was detached does nothing, since there is no context to
            // start the activity from.
            if (getActivity() == null) {
                return;
            }
            // Sends an analytics event with the competition's title before its page is opened.
            HashMap<String, String> eventAttributes = new HashMap<String, String>();
            eventAttributes.put("title", competition.title);
            AnalyticsUtil.localyticsEvent("DidOpenCompetition", eventAttributes);

            Intent intent = new Intent(getActivity(), CompetitionWebActivity.class);
            // These are the keys CompetitionWebActivity reads. A null url there falls back to the
            // base competitions page.
            intent.putExtra(CompetitionWebActivity.COMPETITION_INTENT_KEY_URL, competition.url);
            intent.putExtra(CompetitionWebActivity.COMPETITION_INTENT_KEY_TITLE, competition.title);
            startActivity(intent);
        }

        @Override
        public void onShareClicked(Competition competition) {
            startActivity(CommonUtils.shareIntent(getString(R.string.shareUsing), competition.title, competition.url));
        }

        @Override
        public void onTryAgainClicked() {
            // Retries the page after the last competition shown. loadNextPage shows the load-more
            // row again before it sends the request.
            loadNextPage();
        }
    }
}
