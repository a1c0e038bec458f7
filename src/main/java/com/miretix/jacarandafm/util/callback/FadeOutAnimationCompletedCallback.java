package com.miretix.jacarandafm.util.callback;

/**
 * Called when a UIUtil fade has finished.
 */
public interface FadeOutAnimationCompletedCallback {
    void onCompleted();
}
