/*
 * Checks that the song lookup follows whichever stream was last logged as played. The same
 * retriever call returns different songs after CommonUtils.logLastPlayed switches between two
 * stream URLs. songOnAir turns each of the four callback outcomes into one value on a
 * CompletableFuture, either the song info or a marker string, and waits up to ten seconds for it.
 */
package com.miretix.jacarandafm.songs;

import static org.junit.Assert.assertEquals;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.songs.callback.CurrentPlayingSongRequestCallback;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class CurrentPlayingSongRetrieverTest {

    private final StationApiServer server = StationApiServer.start();

    private static Object songOnAir() throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        CurrentPlayingSongRetriever.getCurrentPlayingSongInformationAsync(new CurrentPlayingSongRequestCallback() {
            @Override public void onSuccessful(CurrentPLayingSongInfo info) { result.complete(info); }
            @Override public void onNoContent() { result.complete("no content"); }
            @Override public void onFailed() { result.complete("failed"); }
            @Override public void onAborted() { result.complete("aborted"); }
        });
        // Times out with TimeoutException if no callback fires within ten seconds.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void songOnAirOfTheLastPlayedStation() throws Exception {
        // Logging the ecr stream as last played makes the next lookup fetch that station's song.
        CommonUtils.logLastPlayed(StreamApplication.getApplication().getString(R.string.stream_url_ecr), StreamApplication.getApplication());
        CurrentPLayingSongInfo ecr = (CurrentPLayingSongInfo) songOnAir();
        assertEquals("The Tidewaters", ecr.artist);
        assertEquals("Harbour Lights", ecr.title);
        assertEquals("https://www.station.example/media/albums/harbour-lights-300.jpg", ecr.albumArtMedium);

        // Switching the logged stream to gold changes which song the same call returns, here with
        // artist art instead of album art.
        CommonUtils.logLastPlayed(StreamApplication.getApplication().getString(R.string.stream_url_gold), StreamApplication.getApplication());
        CurrentPLayingSongInfo gold = (CurrentPLayingSongInfo) songOnAir();
        assertEquals("Golden Hour", gold.title);
        assertEquals("https://www.station.example/media/artists/velvet-tones.jpg", gold.artistArtUrl);

        // After server.nextSong("gold"), the lookup ends in onNoContent instead of returning a
        // song.
        server.nextSong("gold");
        assertEquals("no content", songOnAir());
    }
}
