/*
 * Checks that ShowRetriever returns the show on air for the station last played. Logging a stream
 * URL as last played and setting the server's clock decide which show comes back. showOnAir wraps
 * the three callbacks in one future and casts the result, so a failed or aborted request fails the
 * test with a ClassCastException after at most 10 seconds.
 */
package com.miretix.jacarandafm.radioshow;

import static org.junit.Assert.assertEquals;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.radioshow.callback.ShowRequestCallback;
import com.miretix.jacarandafm.radioshow.event.ShowEventContainer;
import com.miretix.jacarandafm.radioshow.model.CurrentShowInfo;
import com.miretix.jacarandafm.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShowRetrieverTest {

    private final StationApiServer server = StationApiServer.start();

    private static CurrentShowInfo showOnAir() throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        ShowRetriever.getShowInformationAsync(new ShowRequestCallback() {
            @Override public void onSuccessful(ShowEventContainer container) { result.complete(container); }
            @Override public void onFailed() { result.complete("failed"); }
            @Override public void onAborted() { result.complete("aborted"); }
        });
        return ((ShowEventContainer) result.get(10, TimeUnit.SECONDS)).show;
    }

    @Test
    public void showOnAirOfTheLastPlayedStation() throws Exception {
        // The ECR stream URL from resources is logged as last played, and the retriever picks its
        // station from that.
        CommonUtils.logLastPlayed(StreamApplication.getApplication().getString(R.string.stream_url_ecr), StreamApplication.getApplication());
        // The server's clock is set to 07:30, which falls in the ECR breakfast show.
        server.setTime(LocalTime.of(7, 30));
        CurrentShowInfo ecr = showOnAir();
        assertEquals("The Breakfast Club", ecr.getShowName());
        assertEquals("https://www.station.example/media/shows/breakfast.jpg", ecr.getShowImageUrl());

        // Both inputs change for the second call: the gold stream becomes last played and the
        // clock moves to 15:00.
        CommonUtils.logLastPlayed(StreamApplication.getApplication().getString(R.string.stream_url_gold), StreamApplication.getApplication());
        server.setTime(LocalTime.of(15, 0));
        CurrentShowInfo gold = showOnAir();
        assertEquals("Gold Afternoons", gold.getShowName());
        // The gold show's summary is checked as well as its name, showing that the summary comes
        // back in the response.
        assertEquals("Decades of hits all afternoon", gold.getShowSummary());
    }
}
