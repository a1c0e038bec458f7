/*
 * Holds NewsPage rows in one list, where null entries stand for the progress row, and derives each
 * row's view type from that list. A null entry gets the load-more type, position 0 the hero, and
 * the rest plain entries. A scroll listener added by setRecyclerView sets mLoading and calls the
 * load-more listener once the list nears its end. The caller calls setLoaded after each load to
 * re-arm it. Changes go through the add, remove and bind methods, each followed by the matching
 * notify call. Row taps report the adapter position, and getPostedAgo gives each row its relative
 * publish time.
 */
package com.miretix.jacarandafm.newsfeed.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.OnLoadMoreListener;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.newsfeed.model.NewsPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The news list: the first story as a large hero row, the others as entries. A null item stands
 * for the load-more progress row. Once the list is scrolled near its end the load-more listener is
 * called, and not again until setLoaded.
 */
public class NewsFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HERO_ENTRY = 0;
    private static final int VIEW_TYPE_ENTRY = 1;
    private static final int VIEW_TYPE_LOAD_MORE = 2;

    // Rows left below the last visible one when more are requested.
    private static final int VISIBLE_THRESHOLD = 2;

    public interface OnItemClickListener {
        void onItemClicked(int originalPosition);
    }

    private final Context mContext;
    private final OnItemClickListener mOnItemClickListener;
    private final List<NewsPage> mNewsPages = new ArrayList<NewsPage>();
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * True from the moment load-more fires until setLoaded is called. It blocks repeated calls
     * while the list keeps scrolling near its end.
     */
    private boolean mLoading;

    public NewsFeedAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = getItemCount();
                // A missing layout manager or an empty list never triggers load-more, so the
                // caller has to load the first page itself.
                if (layoutManager == null || totalItemCount == 0) {
                    return;
                }
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // For example, with 20 items and row 18 the last visible, 20 <= 18 + 2 fires; with
                // row 17 the last visible, it does not. mLoading is set even when no listener is
                // registered, so setLoaded is still needed before it can fire again.
                if (!mLoading && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    mLoading = true;
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setLoaded() {
        mLoading = false;
    }

    /** The item at a position: a NewsPage, or null for the progress row or a position out of range. */
    public Object getItem(int position) {
        // Also returns null for a stored progress row, because that row is stored as null.
        if (position < 0 || position >= mNewsPages.size()) {
            return null;
        }
        return mNewsPages.get(position);
    }

    /** Adds a story at the end; null adds the load-more progress row. */
    public void addItem(NewsPage newsPage) {
        // A null added here becomes the progress row through getItemViewType and stays until
        // removeItem takes it out.
        mNewsPages.add(newsPage);
        notifyItemInserted(mNewsPages.size() - 1);
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= mNewsPages.size()) {
            return;
        }
        mNewsPages.remove(position);
        notifyItemRemoved(position);
    }

    public void addItemsToStart(List<NewsPage> newsPages) {
        if (newsPages == null || newsPages.isEmpty()) {
            return;
        }
        // Inserting at index 0 shifts every existing row. For example, adding 3 stories moves the
        // old hero from 0 to 3, where it gets the entry layout.
        mNewsPages.addAll(0, newsPages);
        // The old first story is no longer the hero.
        notifyDataSetChanged();
    }

    public void addItems(List<NewsPage> newsPages) {
        if (newsPages == null || newsPages.isEmpty()) {
            return;
        }
        // Taken before addAll, so the new rows run from start to start + n - 1. For example, 10
        // rows plus 5 new ones notifies inserts at 10 to 14.
        int start = mNewsPages.size();
        mNewsPages.addAll(newsPages);
        notifyItemRangeInserted(start, newsPages.size());
    }

    public void bindData(List<NewsPage> newsPages) {
        // Replaces everything, including any progress row. A null list leaves the adapter empty.
        mNewsPages.clear();
        if (newsPages != null) {
            mNewsPages.addAll(newsPages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mNewsPages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the position, so a null at position 0 still shows progress and not a
        // hero.
        if (mNewsPages.get(position) == null) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return position == 0 ? VIEW_TYPE_HERO_ENTRY : VIEW_TYPE_ENTRY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_HERO_ENTRY:
                return new NewsPageViewHolder(inflater.inflate(R.layout.view_news_feed_hero_entry, parent, false),
                        R.id.newsFeedHeroEntryTitle);
            case VIEW_TYPE_ENTRY:
                return new NewsPageViewHolder(inflater.inflate(R.layout.view_news_feed_entry, parent, false),
                        R.id.txtNewsPageTitle);
            default:
                return new LoadMoreViewHolder(inflater.inflate(R.layout.view_news_feed_load_more_progress, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows have nothing to bind.
        if (holder instanceof NewsPageViewHolder) {
            NewsPage newsPage = mNewsPages.get(position);
            NewsPageViewHolder newsPageViewHolder = (NewsPageViewHolder) holder;
            newsPageViewHolder.txtTitle.setText(newsPage.title);
            newsPageViewHolder.txtPostedAgo.setText(getPostedAgo(mContext, newsPage.publishedDate));
        }
    }

    /**
     * "n units ago" for a date, in the largest whole unit (seconds up to days); empty without a date.
     */
    public static String getPostedAgo(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // Clamped at 0, so a future date reads as 0 seconds. Integer division truncates: 119
        // seconds gives 1 minute, 7200 gives 2 hours and 90000 gives 1 day.
        long seconds = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 1000);
        String time;
        if (seconds < 60) {
            time = unit(context, seconds, R.string.timeUnitSecond, R.string.timeUnitSecondPlural);
        } else if (seconds < 60 * 60) {
            time = unit(context, seconds / 60, R.string.timeUnitMinute, R.string.timeUnitMinutePlural);
        } else if (seconds < 24 * 60 * 60) {
            time = unit(context, seconds / (60 * 60), R.string.timeUnitHour, R.string.timeUnitHourPlural);
        } else {
            time = unit(context, seconds / (24 * 60 * 60), R.string.timeUnitDay, R.string.timeUnitDayPlural);
        }
        return context.getString(R.string.newsFeedPostedAgo, time);
    }

    private static String unit(Context context, long count, int singular, int plural) {
        // The singular form is used only for exactly 1, so 0 gets the plural. The count is the
        // format argument of the chosen string.
        return context.getString(count == 1 ? singular : plural, count);
    }

    private class NewsPageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView txtTitle;
        final TextView txtPostedAgo;

        NewsPageViewHolder(View itemView, int titleId) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(titleId);
            // Both layouts share the posted-ago view id. The title id differs between them and is
            // passed in from onCreateViewHolder.
            txtPostedAgo = (TextView) itemView.findViewById(R.id.txtNewsPagePostedAgo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position in the adapter the list shows, which may count ad rows.
            int position = getAdapterPosition();
            // Taps during a pending layout change (NO_POSITION) and taps with no listener set are
            // dropped.
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicked(position);
            }
        }
    }

    private static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
