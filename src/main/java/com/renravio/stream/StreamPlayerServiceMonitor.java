package com.renravio.stream;

import android.content.Context;

/**
 * The <see cref="StreamPlayerServiceMonitor"/> that is a convenience layer so that callers can register a method to derived from
 * a class from which will dispatch to <see cref="StreamPlayerServiceListener"/> or
 * <see cref="NetworkChangedEventReadyCallback"/> handlers.
 */
public interface StreamPlayerServiceMonitor {

    /**
     * Registers the provided <see cref="StreamPlayerServiceListener"/> instance in the<see cref="StreamPlayerService"/>.
     * @param listener The <see cref="StreamPlayerServiceListener"/> instance to be registered.
     */
    void registerListener(StreamPlayerServiceListener listener);

    /**
     * Removes the provided <see cref="StreamPlayerServiceListener"/> instance in the<see cref="StreamPlayerService"/>.
     * @param listener The <see cref="StreamPlayerServiceListener"/> instance to be removed.
     */
    void removeListener(StreamPlayerServiceListener listener);

    /**
     * Handler to pass the <see cref="Context"/> of the owner of the <see cref="StreamPlayerService"/>.
     * This method returns the instance of the actual <see cref="StreamPlayerService"/> instance.
     *
     * @param applicationContext The <see cref="Context"/> of the owner.
     * @return The instance of the <see cref="StreamPlayerService"/>.
     */
    StreamPlayerService getService(Context applicationContext);
}
