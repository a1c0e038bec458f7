package com.renravio.stream;

/**
 * A listener interface to subscribe to events exposed by the <see cref="StreamPlayer"/>.
 */
public interface StreamPlayerListener {
    /**
     * Dispatched when the stream begins buffering.
     */
    void onBuffering();

    /**
     * Dispatched when the stream starts playing.
     */
    void onStreamStarted();

    /**
     * Dispatched when the stream stops.
     */
    void onStreamStopped();

    /**
     * Dispatched when an error occurs in the player.
     * @param ex The type of error that occurred.
     */
    void onPlayerException(Throwable ex);

    /**
     * Dispatched when the current song changes.
     * @param song The song playing.
     */
    void onSongChanged(Song song);
}
