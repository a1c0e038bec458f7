package com.miretix.jacarandafm.rewind.callback;

import com.miretix.jacarandafm.rewind.model.RewindResponse;

/**
 * Exactly one method is called per request, on a background thread. onSuccessful gets null when
 * the API answered with an empty body.
 */
public interface RewindResponseCallback {
    void onSuccessful(RewindResponse response);

    void onFailed();
}
