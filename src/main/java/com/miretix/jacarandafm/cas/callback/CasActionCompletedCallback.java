package com.miretix.jacarandafm.cas.callback;

/**
 * Called once when a CAS action has finished, on any thread.
 */
public interface CasActionCompletedCallback {
    void onCompleted(boolean success);
}
