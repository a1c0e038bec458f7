/*
 * Declares a callback that receives a NetworkChangedEvent once it is ready.
 */
package com.renravio.stream.callback;

import com.renravio.stream.model.NetworkChangedEvent;

public interface NetworkChangedEventReadyCallback {
    void onNetworkChangedEventReady(NetworkChangedEvent networkChangedEvent);
}
