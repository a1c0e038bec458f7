package com.miretix.jacarandafm;

import com.miretix.jacarandafm.facebook.listeners.FacebookLoginCompletedListener;
import com.miretix.jacarandafm.google.listeners.GoogleLoginCompletedListener;

/**
 * Implemented by the activity hosting PlayFragment, which asks it to sign the listener in with
 * Facebook or Google. The listener hears the outcome. LoginActivity has both methods.
 */
public interface LoginManager {

    void signIntoFacebook(FacebookLoginCompletedListener listener);

    void signIntoGoogle(GoogleLoginCompletedListener listener);
}
