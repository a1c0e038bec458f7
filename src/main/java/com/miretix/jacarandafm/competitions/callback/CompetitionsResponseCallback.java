package com.miretix.jacarandafm.competitions.callback;

import com.miretix.jacarandafm.competitions.model.Competition;

import java.util.List;

/**
 * Exactly one method is called per request, on a background thread. onSuccessful gets null when
 * the API answered with an empty body.
 */
public interface CompetitionsResponseCallback {
    void onSuccessful(List<Competition> competitions);

    void onFailed();
}
