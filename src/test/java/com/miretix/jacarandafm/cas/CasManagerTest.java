/*
 * Runs a Google user's CAS session round trip through the shared CasManager singleton against the
 * StationApiServer. Starting a session must leave exactly one session on the server, and that
 * session's user_id must equal the manager's positive CAS id. Deleting the session must empty the
 * server and set the CAS id back to 0. Each async call is awaited through a CompletableFuture, so
 * the delete always runs after the start has finished.
 */
package com.miretix.jacarandafm.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class CasManagerTest {

    private final StationApiServer server = StationApiServer.start();

    @Test
    public void googleUserSessionStartsAndIsDeleted() throws Exception {
        StreamApplication application = StreamApplication.getApplication();
        PreferenceUtils.setGoogleEmailAddress(application, "listener@mail.example");
        CasManager casManager = CasManager.getInstance();
        // Clears session state left on the singleton by other tests, so the CAS id and session
        // count checked below come only from this run.
        casManager.resetSessionState();

        CompletableFuture<Boolean> started = new CompletableFuture<>();
        // The callback completes the future with the start's success flag; the timed get keeps a
        // callback that never fires from hanging the test.
        casManager.startCasSessionAsync(application, false, started::complete);
        assertTrue(started.get(10, TimeUnit.SECONDS));
        assertTrue(casManager.getIsSessionStarted());
        Map<Integer, JsonObject> sessions = server.sessions();
        assertEquals(1, sessions.size());
        assertEquals(casManager.getCasId(), sessions.values().iterator().next().get("user_id").getAsInt());
        assertTrue(casManager.getCasId() > 0);

        CompletableFuture<Boolean> deleted = new CompletableFuture<>();
        casManager.deleteCasSessionAsync(application, false, deleted::complete);
        assertTrue(deleted.get(10, TimeUnit.SECONDS));
        assertEquals(0, server.sessions().size());
        assertEquals(0, casManager.getCasId());
    }
}
