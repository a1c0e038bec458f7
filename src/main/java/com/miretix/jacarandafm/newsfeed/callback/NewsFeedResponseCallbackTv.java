package com.miretix.jacarandafm.newsfeed.callback;

import com.miretix.jacarandafm.newsfeed.model.NewsPageTv;

import java.util.ArrayList;

/**
 * Called on a background thread. onSuccessful gets null when the API answered with an empty body.
 */
public interface NewsFeedResponseCallbackTv {
    void onSuccessful(ArrayList<NewsPageTv> newsPages);

    void onFailed();
}
