package com.miretix.jacarandafm.rewind.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.OnLoadMoreListener;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.newsfeed.adapters.NewsFeedAdapter;
import com.miretix.jacarandafm.rewind.model.RewindItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewind list: a card per item (title, author, when; play/stop with its playback progress; the
 * playing card in the selected colours), then a last row while more load or after loading more
 * failed (with try again). Once the list is scrolled near its end the load-more listener is called,
 * and not again until setLoaded.
 */
public class RewindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOAD_MORE = 1;
    private static final int VIEW_TYPE_ERROR = 2;

    private static final int VISIBLE_THRESHOLD = 2;

    public interface OnRewindItemClickListener {
        void onPlayStopClicked(RewindItem rewindItem);

        void onTryAgainClicked();
    }

    private final Context mContext;
    private final OnRewindItemClickListener mListener;
    private final List<RewindItem> mRewindItems = new ArrayList<RewindItem>();
    // VIEW_TYPE_LOAD_MORE or VIEW_TYPE_ERROR while that row ends the list, else -1.
    private int mLastRow = -1;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;
    private int mPlayingId = -1;
    private int mPlayingProgress;

    public RewindAdapter(Context context, OnRewindItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null || mRewindItems.isEmpty() || mLastRow != -1) {
                    return;
                }
                if (!mLoading && getItemCount() <= layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD) {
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

    public RewindItem getLastItem() {
        return mRewindItems.isEmpty() ? null : mRewindItems.get(mRewindItems.size() - 1);
    }

    public int getRewindItemCount() {
        return mRewindItems.size();
    }

    public void bindData(List<RewindItem> rewindItems) {
        mRewindItems.clear();
        mRewindItems.addAll(rewindItems);
        mLastRow = -1;
        notifyDataSetChanged();
    }

    public void addItems(List<RewindItem> rewindItems) {
        int start = mRewindItems.size();
        mRewindItems.addAll(rewindItems);
        notifyItemRangeInserted(start, rewindItems.size());
    }

    /** Marks the item playing (-1: none) and how far it has played, in percent. */
    public void setPlaying(int rewindItemId, int progress) {
        int previous = positionOf(mPlayingId);
        mPlayingId = rewindItemId;
        mPlayingProgress = progress;
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        int current = positionOf(rewindItemId);
        if (current != -1 && current != previous) {
            notifyItemChanged(current);
        }
    }

    private int positionOf(int rewindItemId) {
        for (int i = 0; i < mRewindItems.size(); i++) {
            if (mRewindItems.get(i).id == rewindItemId) {
                return i;
            }
        }
        return -1;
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
        int position = mRewindItems.size();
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
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mRewindItems.size() + (mLastRow == -1 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mRewindItems.size() ? VIEW_TYPE_ITEM : mLastRow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new ItemViewHolder(inflater.inflate(R.layout.view_rewind_item, parent, false));
            case VIEW_TYPE_ERROR:
                View errorView = inflater.inflate(R.layout.view_rewind_error, parent, false);
                errorView.findViewById(R.id.btnRewindTryAgain).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onTryAgainClicked();
                    }
                });
                return new RowViewHolder(errorView);
            default:
                return new RowViewHolder(inflater.inflate(R.layout.view_rewind_load_more_progress, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        RewindItem rewindItem = mRewindItems.get(position);
        boolean playing = rewindItem.id == mPlayingId;

        itemViewHolder.txtTitle.setText(rewindItem.title);
        itemViewHolder.txtAuthor.setText(rewindItem.author);
        itemViewHolder.txtFooter.setText(NewsFeedAdapter.getPostedAgo(mContext, rewindItem.pubDate));
        itemViewHolder.imgPlayStop.setImageResource(playing ? R.drawable.play_pause_small : R.drawable.play_play_small);
        itemViewHolder.pgbProgress.setProgress(playing ? mPlayingProgress : 0);

        itemViewHolder.background.setBackgroundColor(ContextCompat.getColor(mContext,
                playing ? R.color.rewindSelectedCardBackground : R.color.rewindCardBackground));
        itemViewHolder.txtTitle.setTextColor(ContextCompat.getColor(mContext,
                playing ? R.color.rewindSelectedCardItemTextColor : R.color.rewindCardItemTextColor));
        itemViewHolder.txtAuthor.setTextColor(ContextCompat.getColor(mContext,
                playing ? R.color.rewindSelectedCardAuthorTextColor : R.color.rewindCardAuthorTextColor));
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        final View background;
        final TextView txtTitle;
        final TextView txtAuthor;
        final TextView txtFooter;
        final ImageView imgPlayStop;
        final ProgressBar pgbProgress;

        ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.rewindItemTitle);
            txtAuthor = (TextView) itemView.findViewById(R.id.rewindItemAuthor);
            txtFooter = (TextView) itemView.findViewById(R.id.rewindFooterText);
            imgPlayStop = (ImageView) itemView.findViewById(R.id.rewindItemPlayStop);
            // the card's content
            background = ((ViewGroup) itemView).getChildAt(0);
            pgbProgress = (ProgressBar) itemView.findViewById(R.id.rewindPlaybackProgressBar);
            pgbProgress.setMax(100);
            itemView.findViewById(R.id.rewindPlayPauseButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < mRewindItems.size()) {
                        mListener.onPlayStopClicked(mRewindItems.get(position));
                    }
                }
            });
        }
    }

    private static class RowViewHolder extends RecyclerView.ViewHolder {
        RowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
