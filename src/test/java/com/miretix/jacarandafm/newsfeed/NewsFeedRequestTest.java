/*
 * Calls NewsFeedRequest directly against the StationApiServer for a first page of 20 stories and
 * then the next page, asked for by the last id shown. A query that is refused must reach onFailed
 * instead. news turns the async callback into a value: the response on success or the string
 * failed, waited for at most 10 seconds.
 */
package com.miretix.jacarandafm.newsfeed;

import static org.junit.Assert.assertEquals;

import com.miretix.jacarandafm.newsfeed.callback.NewsFeedResponseCallback;
import com.miretix.jacarandafm.newsfeed.model.NewsFeedResponse;
import com.miretix.jacarandafm.newsfeed.model.NewsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedRequestTest {

    private final StationApiServer server = StationApiServer.start();

    private static Object news(String parameters) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        new NewsFeedRequest().performRequestAsync(parameters, new NewsFeedResponseCallback() {
            @Override public void onSuccessful(NewsFeedResponse response) { result.complete(response); }
            @Override public void onFailed() { result.complete("failed"); }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void newsPageThenTheNextPage() throws Exception {
        List<NewsPage> first = ((NewsFeedResponse) news("limit=20")).pages;
        assertEquals(20, first.size());
        assertEquals(1024, first.get(0).id);
        assertEquals("Listeners pick the song of the year", first.get(0).title);
        // 2024-05-04T06:00:00.000000+0200
        assertEquals(1714795200000L, first.get(0).publishedDate.getTime());

        // The 20th id is 1005, so the next page returns the four stories left, 1004 down to 1001.
        List<NewsPage> next = ((NewsFeedResponse) news("limit=10&before_id=" + first.get(19).id)).pages;
        assertEquals(4, next.size());
        assertEquals(1004, next.get(0).id);
        assertEquals("https://www.station.example/news/1001/", next.get(3).url);
    }

    @Test
    public void anErrorAnswerReachesOnFailed() throws Exception {
        // the server refuses a limit that is no number (400)
        assertEquals("failed", news("limit=ten"));
        // The refused query still reaches the server exactly as passed in.
        assertEquals("limit=ten", server.received.get(0).query);
    }
}
