package com.miretix.jacarandafm.asynctasks.callback;

/**
 * Called on the main thread once the app config has been retrieved.
 */
public interface ConfigIsAvailableCallback {
    void onAvailable();
}
