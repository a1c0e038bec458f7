package com.miretix.jacarandafm;

/**
 * Called by a list adapter when the list has been scrolled near its last row.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
