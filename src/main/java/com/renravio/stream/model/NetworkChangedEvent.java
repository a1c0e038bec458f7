/*
 * Pairs a network state with processing and handled flags, both false until changed through the
 * setters.
 */
package com.renravio.stream.model;

import android.net.NetworkInfo;

public class NetworkChangedEvent {
    private NetworkInfo.State networkState;
    private boolean isHandled; // has it been handled
    private boolean isProcessing; // are we processing it

    public NetworkChangedEvent(NetworkInfo.State networkState) {
        this.networkState = networkState;
        isHandled = false;
        isProcessing = false;
    }

    public NetworkInfo.State getNetworkState() { return networkState; }

    public boolean isHandled() { return isHandled; }
    /**
     * Takes a boxed Boolean, so passing null here or to setIsProcessing throws a
     * NullPointerException on unboxing.
     */
    public void setIsHandled(Boolean bool) { isHandled = bool; }

    public boolean isProcessing() { return isProcessing; }
    public void setIsProcessing(Boolean bool) { isProcessing = bool; }
}
