package com.miretix.jacarandafm.newsfeed.callback;

import com.miretix.jacarandafm.newsfeed.model.NewsFeedResponse;

/**
 * Called on a background thread. onSuccessful gets null when the API answered with an empty body.
 */
public interface NewsFeedResponseCallback {
    void onSuccessful(NewsFeedResponse newsFeedResponse);

    void onFailed();
}
