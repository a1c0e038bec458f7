package com.renravio.stream;

/**
 * Provides stream state information, providing possible stream statuses such as <see cref="Playing"/>, <see cref="Paused"/> and <see cref="Buffering"/>.
 */
public enum StreamState {
    /**
     * The stream is playing.
     */
    Playing,
    /**
     * The steam is not playing.
     */
    Paused,
    /**
     * The stream is buffering.
     */
    Buffering
}
