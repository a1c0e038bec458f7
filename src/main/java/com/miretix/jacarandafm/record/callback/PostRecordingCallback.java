package com.miretix.jacarandafm.record.callback;

import com.miretix.jacarandafm.record.model.PostRecordingResponse;

/**
 * Exactly one method is called per request, on a background thread. onSuccessful gets null when
 * the API answered with an empty body.
 */
public interface PostRecordingCallback {
    void onSuccessful(PostRecordingResponse postRecordingResponse);

    void onFailed();
}
