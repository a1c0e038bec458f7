/*
 * Callback interface that hands a finished Google login result to its listener.
 */
package com.miretix.jacarandafm.google.listeners;

import com.miretix.jacarandafm.google.model.GoogleLoginResult;

public interface GoogleLoginCompletedListener {

    void onGoogleLoginCompleted(GoogleLoginResult result);
}
