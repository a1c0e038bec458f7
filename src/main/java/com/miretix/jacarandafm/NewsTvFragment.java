/*
 * Shows the TV news stories as a grid that the app's other screens follow. On view creation it
 * binds an adapter to mNewsPages, then asks for up to 20 stories and, once they arrive, refills
 * that list on the UI thread. Taps, scroll positions and the loaded stories are all passed to
 * static MainFragment methods. The adapter, the click handler and the loader all read the one
 * mNewsPages list, which is only ever refilled in place and never replaced.
 */
package com.miretix.jacarandafm;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.miretix.jacarandafm.newsfeed.NewsFeedRequestTv;
import com.miretix.jacarandafm.newsfeed.adapters.NewsFeedAdapter;
import com.miretix.jacarandafm.newsfeed.callback.NewsFeedResponseCallbackTv;
import com.miretix.jacarandafm.newsfeed.model.NewsPageTv;
import com.miretix.jacarandafm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The news tab's view while the app casts to a TV: a grid of the TV news stories (the tv_app feed),
 * placed in the news tab's tv_holder by NewsFeedFragment.commitTvFragment with the framework
 * fragment manager.
 */
public class NewsTvFragment extends Fragment {

    private static final String TAG = "NewsTvFragment";

    /**
     * Final and shared: the adapter's counts and views and the click handler's lookups all index
     * into this same list, so it must only change on the UI thread, followed by
     * notifyDataSetChanged.
     */
    private final List<NewsPageTv> mNewsPages = new ArrayList<NewsPageTv>();
    private NewsGridAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.grid_layout, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.browse_grid_view);
        // The adapter is created before the request starts, so the success runnable can always
        // notify it.
        mAdapter = new NewsGridAdapter();
        gridView.setAdapter(mAdapter);
        // The TV shows the story tapped here, and its grid follows this one's scroll position.
        gridView.setOnItemClickListener((parent, view, position, id) -> MainFragment.updateSelectedNews(mNewsPages.get(position), mNewsPages));
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Called for every scroll step, not only when scrolling stops; the first visible
                // index, e.g. 6 when the seventh story is at the top, is passed on each time.
                MainFragment.updateScroll(firstVisibleItem);
            }
        });

        // The activity is captured now and not read again when the answer arrives. A null or
        // finishing activity, or a null list, drops the answer.
        final Activity activity = getActivity();
        // The query asks the feed for at most 20 stories.
        new NewsFeedRequestTv().performRequestAsync("limit=20", new NewsFeedResponseCallbackTv() {
            @Override
            public void onSuccessful(final ArrayList<NewsPageTv> newsPages) {
                if (activity == null || activity.isFinishing() || newsPages == null) {
                    return;
                }
                // The list and adapter are changed only from the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and refilling in place keeps the adapter and click handler
                        // pointing at the same list object.
                        mNewsPages.clear();
                        mNewsPages.addAll(newsPages);
                        mAdapter.notifyDataSetChanged();
                        MainFragment.updateTvNews(newsPages);
                    }
                });
            }

            @Override
            public void onFailed() {
                // On failure the grid keeps whatever it showed before, which is empty on the first
                // load.
                LogUtil.d(TAG, "The TV news could not be retrieved.");
            }
        });
        return rootView;
    }

    private class NewsGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mNewsPages.size();
        }

        @Override
        public Object getItem(int position) {
            return mNewsPages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the story's own id as the row id.
            return mNewsPages.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; both text views are set again below, so no
            // earlier story's text is left on it.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
            NewsPageTv newsPage = mNewsPages.get(position);
            ((TextView) view.findViewById(R.id.grid_text_view)).setText(newsPage.title);
            ((TextView) view.findViewById(R.id.grid_text_view2))
                    .setText(NewsFeedAdapter.getPostedAgo(parent.getContext(), newsPage.publishedDate));
            return view;
        }
    }
}
