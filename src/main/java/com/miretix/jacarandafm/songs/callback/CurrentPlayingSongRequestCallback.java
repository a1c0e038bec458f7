package com.miretix.jacarandafm.songs.callback;

import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;

/**
 * Exactly one method is called per request, on a background thread.
 */
public interface CurrentPlayingSongRequestCallback {
    void onSuccessful(CurrentPLayingSongInfo currentPlayingSongInfo);

    /**
     * No song is on air (the API answered without a song).
     */
    void onNoContent();

    void onFailed();

    /**
     * The request was not sent, because there is no network connection.
     */
    void onAborted();
}
