package com.miretix.jacarandafm.competitions.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.jacarandafm.OnLoadMoreListener;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.competitions.model.Competition;

import java.util.ArrayList;
import java.util.List;

/**
 * The competitions list: a card per competition (tap opens it, the share icon shares it), then a
 * last row while more load or after loading more failed (with try again). Once the list is
 * scrolled near its end the load-more listener is called, and not again until setLoaded.
 */
public class CompetitionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CARD = 0;
    private static final int VIEW_TYPE_LOAD_MORE = 1;
    private static final int VIEW_TYPE_ERROR = 2;

    private static final int VISIBLE_THRESHOLD = 2;

    public interface OnCompetitionClickListener {
        void onCompetitionClicked(Competition competition);

        void onShareClicked(Competition competition);

        void onTryAgainClicked();
    }

    private final OnCompetitionClickListener mListener;
    private final List<Competition> mCompetitions = new ArrayList<Competition>();
    // VIEW_TYPE_LOAD_MORE or VIEW_TYPE_ERROR while that row ends the list, else -1.
    private int mLastRow = -1;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;

    public CompetitionsAdapter(OnCompetitionClickListener listener) {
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
                if (layoutManager == null || mCompetitions.isEmpty() || mLastRow != -1) {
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

    public Competition getLastCompetition() {
        return mCompetitions.isEmpty() ? null : mCompetitions.get(mCompetitions.size() - 1);
    }

    public int getCompetitionCount() {
        return mCompetitions.size();
    }

    public void bindData(List<Competition> competitions) {
        mCompetitions.clear();
        mCompetitions.addAll(competitions);
        mLastRow = -1;
        notifyDataSetChanged();
    }

    public void addItems(List<Competition> competitions) {
        int start = mCompetitions.size();
        mCompetitions.addAll(competitions);
        notifyItemRangeInserted(start, competitions.size());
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
        int position = mCompetitions.size();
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
        return mCompetitions.size() + (mLastRow == -1 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mCompetitions.size() ? VIEW_TYPE_CARD : mLastRow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_CARD:
                return new CardViewHolder(inflater.inflate(R.layout.view_competition_card, parent, false));
            case VIEW_TYPE_ERROR:
                View errorView = inflater.inflate(R.layout.view_competitions_error, parent, false);
                errorView.findViewById(R.id.btnCompetitionsTryAgain).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onTryAgainClicked();
                    }
                });
                return new RowViewHolder(errorView);
            default:
                return new RowViewHolder(inflater.inflate(R.layout.view_competitions_load_more_progress, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            ((CardViewHolder) holder).txtTitle.setText(mCompetitions.get(position).title);
        }
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;

        CardViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.textCompetitionTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < mCompetitions.size()) {
                        mListener.onCompetitionClicked(mCompetitions.get(position));
                    }
                }
            });
            itemView.findViewById(R.id.imgShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position < mCompetitions.size()) {
                        mListener.onShareClicked(mCompetitions.get(position));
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
