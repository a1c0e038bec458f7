/*
 * Supplies the card rows to LoadMoreAdapter, which holds the competitions in mItems. The
 * constructor gives the base class the error layout, that layout's try-again button id and the
 * load-more progress layout. Taps on a card and on its share icon are resolved to the competition
 * at the holder's current position and passed to the listener. A tap on the error row's try-again
 * is passed on too.
 */
package com.miretix.jacarandafm.competitions.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.competitions.model.Competition;
import com.miretix.jacarandafm.ui.LoadMoreAdapter;

/**
 * The competitions list: a card per competition (tap opens it, the share icon shares it), then the
 * load-more or error row of a list loaded page by page.
 */
public class CompetitionsAdapter extends LoadMoreAdapter<Competition> {

    /**
     * Implemented by CompetitionsFragment, which opens, shares or loads the next page in response.
     */
    public interface OnCompetitionClickListener {
        void onCompetitionClicked(Competition competition);

        void onShareClicked(Competition competition);

        void onTryAgainClicked();
    }

    private final OnCompetitionClickListener mListener;

    public CompetitionsAdapter(OnCompetitionClickListener listener) {
        super(R.layout.view_competitions_error, R.id.btnCompetitionsTryAgain, R.layout.view_competitions_load_more_progress);
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Every item row uses the same card layout, and each new holder wires its own click
        // listeners.
        return new CardViewHolder(inflater.inflate(R.layout.view_competition_card, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CardViewHolder) holder).txtTitle.setText(mItems.get(position).title);
    }

    @Override
    protected void onTryAgainClicked() {
        mListener.onTryAgainClicked();
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;

        CardViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.textCompetitionTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // stays correct after rows move. Taps during a pending layout change
                    // (NO_POSITION) or past the end of mItems are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < mItems.size()) {
                        mListener.onCompetitionClicked(mItems.get(position));
                    }
                }
            });
            itemView.findViewById(R.id.imgShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same check as the card tap, so a share never reads past mItems.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < mItems.size()) {
                        mListener.onShareClicked(mItems.get(position));
                    }
                }
            });
        }
    }
}
