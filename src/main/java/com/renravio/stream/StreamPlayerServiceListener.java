package com.renravio.stream;

/**
 * A listener interface to subscribe to events exposed by the <see cref="StreamPlayerService"/>.
 */
public interface StreamPlayerServiceListener {

    /**
     * Dispatched when a change of the song happens.
     * @param song General information of the song playing.
     * @param isNewSong Flag to identify if the songs has changed or some other meta data associated to it has changed.
     */
    void onSongChanged(Song song, boolean isNewSong);

    /**
     * Dispatched when an error occured in the <see cref="StreamPlayer"/> encapsulated within the service.
     * @param ex The type of exception that occured.
     */
    void onPlayerException(Throwable ex);

    /**
     * Dispatched when a major anomaly occurred within the <see cref="StreamPlayerService"/>.
     * @param ex The type of exception that occured.
     */
    void onStreamPlayerServiceAnomaly(Throwable ex);

    /**
     * Dispatched when the <see cref="StreamState"/> changes within the<see cref= "StreamPlayerService"/>.
     * @param state The current <see cref="StreamState"/> of the <see cref="StreamPlayerService"/>.
     */
    void onStreamPlayerStateChanged(StreamState state);

    /**
     * Dispatched when the <see cref="StreamPlayerService"/> has finished its termination process.
     */
    void onServiceTermination();

    /**
     * Dispatched when the master muting of the <see cref="StreamPlayerService"/> has been enabled.
     */
    void onMute();

    /**
     * Dispatched when the master muting of the <see cref="StreamPlayerService"/> has been disabled.
     */
    void onUnMute();

    /**
     * Dispatched when the volume needs to be changed within the <see cref="StreamPlayerService"/>.
     * @param volumeInPercentage The volume in percentage to be set.
     */
    void onVolumeChanged(int volumeInPercentage);
}
