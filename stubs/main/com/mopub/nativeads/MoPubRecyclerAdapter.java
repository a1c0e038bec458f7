// Stand-in for MoPub's native-ads SDK (not served by any registry; an ad service's client library, not rebuilt):
// only the members the news tab calls.
package com.mopub.nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the app's list adapter so ad rows can be placed among its rows. No ad is ever loaded here,
 * so every row is the app's: counts, view types, view holders and change notifications pass
 * straight through, and a position in this adapter is the same position in the original.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MoPubRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ContentChangeStrategy {
        INSERT_AT_END, MOVE_ALL_ADS_WITH_CONTENT, KEEP_ADS_FIXED
    }

    private final RecyclerView.Adapter originalAdapter;
    private final RecyclerView.AdapterDataObserver observer;
    private ContentChangeStrategy contentChangeStrategy = ContentChangeStrategy.INSERT_AT_END;
    private MoPubStaticNativeAdRenderer adRenderer;

    public MoPubRecyclerAdapter(Activity activity, RecyclerView.Adapter originalAdapter,
                                MoPubNativeAdPositioning.MoPubServerPositioning adPositioning) {
        this.originalAdapter = originalAdapter;
        observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };
        originalAdapter.registerAdapterDataObserver(observer);
    }

    public void setContentChangeStrategy(ContentChangeStrategy contentChangeStrategy) {
        this.contentChangeStrategy = contentChangeStrategy;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer adRenderer) {
        this.adRenderer = adRenderer;
    }

    /** The position in the original adapter of a row of this one (no ad rows: the same). */
    public int getOriginalPosition(int position) {
        return position;
    }

    public void destroy() {
        originalAdapter.unregisterAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return originalAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        originalAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return originalAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return originalAdapter.getItemCount();
    }
}
