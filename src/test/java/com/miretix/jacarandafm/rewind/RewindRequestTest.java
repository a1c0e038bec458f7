/*
 * Calls RewindRequest's traffic and paged rewind requests against a StationApiServer and checks
 * the parsed RewindResponse. completing turns the callback into a CompletableFuture that holds
 * either the response or the string "failed". await casts that result, so a failed request
 * surfaces as a ClassCastException and a missing callback as a timeout after ten seconds.
 */
package com.miretix.jacarandafm.rewind;

import static org.junit.Assert.assertEquals;

import com.miretix.jacarandafm.rewind.callback.RewindResponseCallback;
import com.miretix.jacarandafm.rewind.model.RewindItem;
import com.miretix.jacarandafm.rewind.model.RewindResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class RewindRequestTest {

    private final StationApiServer server = StationApiServer.start();

    private static RewindResponse await(CompletableFuture<Object> result) throws Exception {
        return (RewindResponse) result.get(10, TimeUnit.SECONDS);
    }

    private static RewindResponseCallback completing(CompletableFuture<Object> result) {
        return new RewindResponseCallback() {
            @Override public void onSuccessful(RewindResponse response) { result.complete(response); }
            @Override public void onFailed() { result.complete("failed"); }
        };
    }

    @Test
    public void trafficAndRewindItems() throws Exception {
        CompletableFuture<Object> traffic = new CompletableFuture<>();
        new RewindRequest().performTrafficRequestAsync(completing(traffic));
        RewindResponse trafficResponse = await(traffic);
        // The traffic feed holds two items, newest first.
        assertEquals(2, trafficResponse.getCountItems());
        RewindItem latest = trafficResponse.items.get(0);
        assertEquals("Traffic: M3 clear in both directions", latest.title);
        assertEquals("https://www.station.example/media/traffic/2014.mp3", latest.enclosure.url);
        // 2024-05-03T20:00:00+0200
        assertEquals(1714759200000L, latest.pubDate.getTime());

        CompletableFuture<Object> rewind = new CompletableFuture<>();
        // The query string is passed on as given: five items older than 2013, so the first one has
        // id 2012.
        new RewindRequest().performRequestAsync("limit=5&before_id=2013", completing(rewind));
        List<RewindItem> page = await(rewind).items;
        assertEquals(5, page.size());
        assertEquals(2012, page.get(0).id);
        assertEquals("The Breakfast Club", page.get(0).author);
    }
}
