package com.miretix.jacarandafm.likedislike.callback;

import com.miretix.jacarandafm.likedislike.model.LikeDislikeResponse;

/**
 * Exactly one method is called per request, on a background thread. onSuccessful gets null when
 * the API answered with an empty body.
 */
public interface LikeDislikeResponseCallback {
    void onSuccessful(LikeDislikeResponse likeDislikeResponse);

    void onFailed();
}
