/*
 * Sends a like and then a dislike for one song on the ecr stream through LikeDislikeRequest. It
 * checks the counts each response returns and the votes the StationApiServer recorded, in the
 * order they were sent.
 */
package com.miretix.jacarandafm.likedislike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miretix.jacarandafm.likedislike.callback.LikeDislikeResponseCallback;
import com.miretix.jacarandafm.likedislike.model.LikeDislikeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class LikeDislikeRequestTest {

    private final StationApiServer server = StationApiServer.start();

    /**
     * Turns the async callback into a return value: success completes the future with the
     * response, failure with the string failed. A failure therefore makes the cast throw a
     * ClassCastException instead of hanging, and get waits at most 10 seconds.
     */
    private static LikeDislikeResponse vote(boolean like, String artist, String title) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        LikeDislikeResponseCallback callback = new LikeDislikeResponseCallback() {
            @Override public void onSuccessful(LikeDislikeResponse response) { result.complete(response); }
            @Override public void onFailed() { result.complete("failed"); }
        };
        if (like) {
            new LikeDislikeRequest().performSongLikeAsync("ecr", artist, title, callback);
        } else {
            new LikeDislikeRequest().performSongDislikeAsync("ecr", artist, title, callback);
        }
        return (LikeDislikeResponse) result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void likeThenDislikeAreRecorded() throws Exception {
        // The title holds a plus sign and spaces; the recorded title checked below shows they
        // reach the server unchanged.
        LikeDislikeResponse liked = vote(true, "Mila Fontaine", "Summer Roads + Rain");
        assertEquals(1, liked.likes);
        assertEquals(0, liked.dislikes);

        LikeDislikeResponse disliked = vote(false, "Mila Fontaine", "Summer Roads + Rain");
        // After one like and one dislike, the second response counts a single dislike.
        assertEquals(1, disliked.dislikes);

        assertEquals(2, server.votes.size());
        assertTrue(server.votes.get(0).like);
        assertFalse(server.votes.get(1).like);
        assertEquals("Summer Roads + Rain", server.votes.get(1).title);
        // The stream code sent with the vote is recorded as given, in lower case.
        assertEquals("ecr", server.votes.get(1).stream);
    }
}
