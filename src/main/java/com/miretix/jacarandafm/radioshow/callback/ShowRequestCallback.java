package com.miretix.jacarandafm.radioshow.callback;

import com.miretix.jacarandafm.radioshow.event.ShowEventContainer;

/**
 * Exactly one method is called per request, on a background thread. onSuccessful gets null when
 * the API answered without a show.
 */
public interface ShowRequestCallback {
    void onSuccessful(ShowEventContainer showEventContainer);

    void onFailed();

    /**
     * The request was not sent, because there is no network connection.
     */
    void onAborted();
}
