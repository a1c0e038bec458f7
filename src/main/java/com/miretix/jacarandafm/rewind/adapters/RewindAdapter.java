/*
 * Renders the rewind list on top of LoadMoreAdapter, which owns mItems and the extra load-more or
 * error row; this class supplies the item card. setPlaying stores mPlayingId and mPlayingProgress
 * and rebinds only the rows involved, and onBindItemViewHolder derives each card's icon, progress
 * and colours from them. Clicks go out through OnRewindItemClickListener: play/stop with the
 * tapped item, and try again from the error row.
 */
package com.miretix.jacarandafm.rewind.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.newsfeed.adapters.NewsFeedAdapter;
import com.miretix.jacarandafm.rewind.model.RewindItem;
import com.miretix.jacarandafm.ui.LoadMoreAdapter;

/**
 * The rewind list: a card per item (title, author, when; play/stop with its playback progress; the
 * playing card in the selected colours), then the load-more or error row of a list loaded page by
 * page.
 */
public class RewindAdapter extends LoadMoreAdapter<RewindItem> {

    public interface OnRewindItemClickListener {
        void onPlayStopClicked(RewindItem rewindItem);

        void onTryAgainClicked();
    }

    private final Context mContext;
    private final OnRewindItemClickListener mListener;
    /**
     * -1 means no item is playing. An id is kept instead of a position, so the mark survives rows
     * being appended.
     */
    private int mPlayingId = -1;
    private int mPlayingProgress;

    public RewindAdapter(Context context, OnRewindItemClickListener listener) {
        // The error row layout, its try again button and the load-more row layout are handed to
        // the base class.
        super(R.layout.view_rewind_error, R.id.btnRewindTryAgain, R.layout.view_rewind_load_more_progress);
        mContext = context;
        mListener = listener;
    }

    /** Marks the item playing (-1: none) and how far it has played, in percent. */
    public void setPlaying(int rewindItemId, int progress) {
        int previous = positionOf(mPlayingId);
        mPlayingId = rewindItemId;
        mPlayingProgress = progress;
        // Example: item 7 at row 2 plays, then item 9 at row 5 starts, so rows 2 and 5 are
        // rebound. Progress ticks for item 9 give previous = current = 5, so row 5 is rebound only
        // once.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        int current = positionOf(rewindItemId);
        if (current != -1 && current != previous) {
            notifyItemChanged(current);
        }
    }

    /**
     * A linear scan over the loaded items; an id not in the list, such as -1, gives -1 and so no
     * rebind.
     */
    private int positionOf(int rewindItemId) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).id == rewindItemId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.view_rewind_item, parent, false));
    }

    @Override
    protected void onTryAgainClicked() {
        mListener.onTryAgainClicked();
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        RewindItem rewindItem = mItems.get(position);
        // Every view below depends on this flag, so a rebind after setPlaying switches the card
        // fully between its two looks.
        boolean playing = rewindItem.id == mPlayingId;

        itemViewHolder.txtTitle.setText(rewindItem.title);
        itemViewHolder.txtAuthor.setText(rewindItem.author);
        itemViewHolder.txtFooter.setText(NewsFeedAdapter.getPostedAgo(mContext, rewindItem.pubDate));
        itemViewHolder.imgPlayStop.setImageResource(playing ? R.drawable.play_pause_small : R.drawable.play_play_small);
        // Cards that are not playing are reset to 0, because a recycled view may still hold an old
        // progress.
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
            // Progress is in percent, matching the 0 to 100 values the fragment computes.
            pgbProgress.setMax(100);
            itemView.findViewById(R.id.rewindPlayPauseButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // getAdapterPosition gives NO_POSITION while the row is being removed or
                    // rebound; the size check keeps the index inside the item list.
                    if (position != RecyclerView.NO_POSITION && position < mItems.size()) {
                        mListener.onPlayStopClicked(mItems.get(position));
                    }
                }
            });
        }
    }
}
