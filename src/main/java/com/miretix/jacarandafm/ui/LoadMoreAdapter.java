/*
 * Holds a list of items and can add one extra row at the end. That row's view type is stored in
 * mLastRow, so the item count is the list size, plus one while the row shows. A scroll listener
 * calls onLoadMore when the last visible position is within two rows of the end. The mLoading flag
 * then blocks further calls until the caller invokes setLoaded. The expected cycle is:
 * showLoadMore, load, then addItems with hideLastRow or showError, then setLoaded.
 */
package com.miretix.jacarandafm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list loaded page by page: a row per item, then a last row while more load or after loading more
 * failed (with try again). Once the list is scrolled near its end the load-more listener is called,
 * and not again until setLoaded. Subclasses make and bind the item rows.
 */
public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOAD_MORE = 1;
    private static final int VIEW_TYPE_ERROR = 2;

    /**
     * Example: with 20 rows, a load triggers once the last visible position reaches 18, because 20
     * <= 18 + 2.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    /**
     * Positions below mItems.size() are items, so subclasses can index this list directly with the
     * bound position.
     */
    protected final List<T> mItems = new ArrayList<T>();
    private final int mErrorLayout;
    /**
     * The id of the retry button inside the error layout.
     */
    private final int mTryAgainButton;
    private final int mLoadMoreLayout;
    // VIEW_TYPE_LOAD_MORE or VIEW_TYPE_ERROR while that row ends the list, else -1.
    private int mLastRow = -1;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Set when onLoadMore fires and cleared only by setLoaded.
     */
    private boolean mLoading;

    protected LoadMoreAdapter(int errorLayout, int tryAgainButton, int loadMoreLayout) {
        mErrorLayout = errorLayout;
        mTryAgainButton = tryAgainButton;
        mLoadMoreLayout = loadMoreLayout;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onTryAgainClicked();

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The layout manager must be a LinearLayoutManager or one of its subclasses, otherwise the
     * cast in onScrolled throws.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // No load is triggered while the list is empty or while a last row is showing.
                // During an error, only try again can restart loading.
                if (layoutManager == null || mItems.isEmpty() || mLastRow != -1) {
                    return;
                }
                if (!mLoading && getItemCount() <= layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD) {
                    // The flag is set even when no listener is registered, so nothing fires again
                    // until setLoaded is called.
                    mLoading = true;
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Must be called after every page finishes, whether it succeeded or failed, or scrolling will
     * never load again.
     */
    public void setLoaded() {
        mLoading = false;
    }

    public T getLastItem() {
        // Returns null when the list is empty.
        return mItems.isEmpty() ? null : mItems.get(mItems.size() - 1);
    }

    public int getListItemCount() {
        // Unlike getItemCount, this excludes the last row.
        return mItems.size();
    }

    public void bindData(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        // A full refresh drops the last row but leaves mLoading as it is.
        mLastRow = -1;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        int start = mItems.size();
        mItems.addAll(items);
        // The last row is not touched. Since it sits at index size, the insertion pushes it down
        // below the new items.
        notifyItemRangeInserted(start, items.size());
    }

    public void showLoadMore() {
        setLastRow(VIEW_TYPE_LOAD_MORE);
    }

    public void showError() {
        setLastRow(VIEW_TYPE_ERROR);
    }

    public void hideLastRow() {
        setLastRow(-1);
    }

    private void setLastRow(int lastRow) {
        // The last row's index is always the item count. For example, with 10 items it is row 10.
        int position = mItems.size();
        // Repeating the same state sends no notification, so calling showLoadMore twice is
        // harmless.
        if (mLastRow == lastRow) {
            return;
        }
        if (mLastRow == -1) {
            mLastRow = lastRow;
            notifyItemInserted(position);
        } else if (lastRow == -1) {
            mLastRow = lastRow;
            notifyItemRemoved(position);
        } else {
            mLastRow = lastRow;
            // Switching between load-more and error keeps row 10 but changes its view type, so the
            // row gets a new holder of the new type.
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size() + (mLastRow == -1 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the items are only asked for while mLastRow is not -1, because
        // getItemCount includes that row only then.
        return position < mItems.size() ? VIEW_TYPE_ITEM : mLastRow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return onCreateItemViewHolder(inflater, parent);
            case VIEW_TYPE_ERROR:
                View errorView = inflater.inflate(mErrorLayout, parent, false);
                // The listener is set once, when the holder is created; reused error rows keep it.
                errorView.findViewById(mTryAgainButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTryAgainClicked();
                    }
                });
                return new RowViewHolder(errorView);
            // The default case covers VIEW_TYPE_LOAD_MORE, the only other value mLastRow can hold.
            default:
                return new RowViewHolder(inflater.inflate(mLoadMoreLayout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The load-more and error rows show fixed layouts, so they need no binding.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            onBindItemViewHolder(holder, position);
        }
    }

    private static class RowViewHolder extends RecyclerView.ViewHolder {
        RowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
