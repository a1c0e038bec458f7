/*
 * Keeps one process-wide CAS identity (user id, session id and a started flag) in a lazily created
 * singleton whose fields are guarded by its own lock. Starting a session first finds an e-mail,
 * either from Facebook through an async call or from the stored Google preference. It then chains
 * two POSTs: the user answer's id becomes casId, and the session answer's id becomes sessionId and
 * marks the session started. Every branch here ends by reporting to the optional callback through
 * complete. Deleting resets all three fields whatever the outcome.
 */
package com.miretix.jacarandafm.cas;

import android.content.Context;
import android.text.TextUtils;

import com.miretix.jacarandafm.cas.callback.CasActionCompletedCallback;
import com.miretix.jacarandafm.facebook.FacebookUtils;
import com.miretix.jacarandafm.facebook.callback.GetFacebookEmailCallback;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.squareup.okhttp.HttpUrl;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the listener's CAS (central user) identity. Starting a session finds or adds the signed-in
 * user by e-mail (POST users), which gives the CAS id, then opens a session for that id (POST
 * sessions). Deleting the session (DELETE sessions/id) forgets both.
 */
public class CasManager {

    private static final String TAG = "CasManager";
    private static final String CAS_USERS_URL = "https://auth.company.example/api/v1/users/";
    private static final String CAS_SESSIONS_URL = "https://auth.company.example/api/v1/sessions/";

    /**
     * Created on first use inside the synchronized getInstance, so concurrent first callers share
     * one instance.
     */
    private static CasManager instance;

    /**
     * casId and sessionId use 0 for none. They are written from HTTP callbacks under the instance
     * lock and read through the synchronized getters.
     */
    private int casId;
    private int sessionId;
    private boolean isSessionStarted;

    public static synchronized CasManager getInstance() {
        if (instance == null) {
            instance = new CasManager();
        }
        return instance;
    }

    /**
     * The CAS id of the signed-in user, or 0 while there is none.
     */
    public synchronized int getCasId() {
        return casId;
    }

    public synchronized boolean getIsSessionStarted() {
        return isSessionStarted;
    }

    public synchronized void resetSessionState() {
        casId = 0;
        sessionId = 0;
        isSessionStarted = false;
    }

    public void startCasSessionAsync(Context context, boolean isFacebook) {
        startCasSessionAsync(context, isFacebook, null);
    }

    /**
     * Does nothing but report success while a session is started. The user is the Facebook one
     * (e-mail from the Facebook profile) or the Google one (e-mail kept at sign-in).
     */
    public void startCasSessionAsync(final Context context, final boolean isFacebook, final CasActionCompletedCallback callback) {
        if (getIsSessionStarted()) {
            LogUtil.d(TAG, "The CAS session is already started. casId=[%d]", getCasId());
            complete(callback, true);
            return;
        }

        if (isFacebook) {
            // The Facebook e-mail comes back asynchronously. Only after it arrives is the user
            // request sent, with the provider "facebook".
            FacebookUtils.getFacebookEmailAsync(context, new GetFacebookEmailCallback() {
                @Override
                public void onRequestCompleted(String email) {
                    startCasSessionForUser(email, "facebook", callback);
                }

                @Override
                public void onRequestFailed() {
                    LogUtil.d(TAG, "No Facebook e-mail address. The CAS session is not started.");
                    complete(callback, false);
                }
            });
        } else {
            // The Google e-mail is the one stored at sign-in. If none was stored, the empty check
            // below stops the request.
            startCasSessionForUser(PreferenceUtils.getGoogleEmailAddress(context), "google", callback);
        }
    }

    private void startCasSessionForUser(String email, String provider, final CasActionCompletedCallback callback) {
        // Both a null and an empty e-mail are caught here, so no request is sent without an
        // address.
        if (TextUtils.isEmpty(email)) {
            LogUtil.d(TAG, "No e-mail address for the %s user. The CAS session is not started.", provider);
            complete(callback, false);
            return;
        }

        Map<String, String> userParams = new HashMap<>();
        userParams.put("email", email);
        userParams.put("provider", provider);
        AsyncHttp.executeAsyncPost(HttpUrl.parse(CAS_USERS_URL), userParams, null, new CasRequestCallback(callback) {
            @Override
            void onAnswer(JSONObject user) {
                // optInt gives 0 when "id" is missing or not a number, which is the same value as
                // having no CAS id.
                final int userId = user.optInt("id");
                synchronized (CasManager.this) {
                    casId = userId;
                }

                Map<String, String> sessionParams = new HashMap<>();
                sessionParams.put("user_id", String.valueOf(userId));
                // The session is requested only after the user answer; the id goes as a decimal
                // string, e.g. 42 becomes "42".
                AsyncHttp.executeAsyncPost(HttpUrl.parse(CAS_SESSIONS_URL), sessionParams, null, new CasRequestCallback(callback) {
                    @Override
                    void onAnswer(JSONObject session) {
                        // The session id and the flag are set under one lock, so
                        // getIsSessionStarted never reports true without the id.
                        synchronized (CasManager.this) {
                            sessionId = session.optInt("id");
                            isSessionStarted = true;
                        }
                        LogUtil.d(TAG, "CAS session started. casId=[%d] sessionId=[%d]", userId, session.optInt("id"));
                        complete(callback, true);
                    }
                });
            }
        });
    }

    /**
     * Ends the session on the server and forgets the CAS identity, whatever the server answers.
     */
    public void deleteCasSessionAsync(Context context, boolean isFacebook, final CasActionCompletedCallback callback) {
        // The id is copied under the lock, so the URL and the zero check use the same value.
        final int sessionToDelete;
        synchronized (this) {
            sessionToDelete = sessionId;
        }
        LogUtil.d(TAG, "Deleting the CAS session. isFacebook=[%s] sessionId=[%d]", isFacebook, sessionToDelete);
        // With no session recorded, no request is made; the state is still reset and success is
        // reported.
        if (sessionToDelete == 0) {
            resetSessionState();
            complete(callback, true);
            return;
        }

        // The empty last segment gives the path a trailing slash, e.g. session 42 becomes
        // sessions/42/.
        HttpUrl url = HttpUrl.parse(CAS_SESSIONS_URL).newBuilder().addPathSegment(String.valueOf(sessionToDelete)).addPathSegment("").build();
        AsyncHttp.executeAsyncDelete(url, null, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String response) {
                resetSessionState();
                complete(callback, true);
            }

            @Override
            public void onFailed() {
                // Failure still clears the local identity; only the flag passed to the callback
                // differs from success.
                resetSessionState();
                complete(callback, false);
            }

            @Override
            public void onFailed(int resultCode, String response) {
                resetSessionState();
                complete(callback, false);
            }
        });
    }

    /**
     * Every outcome reaches the caller through this method, so a null callback is allowed
     * everywhere.
     */
    private static void complete(CasActionCompletedCallback callback, boolean success) {
        if (callback != null) {
            callback.onCompleted(success);
        }
    }

    /**
     * Hands a 2xx JSON answer on; anything else completes the CAS action as failed.
     */
    private abstract static class CasRequestCallback implements AsyncRequestCompletedCallback {

        private final CasActionCompletedCallback callback;

        CasRequestCallback(CasActionCompletedCallback callback) {
            this.callback = callback;
        }

        abstract void onAnswer(JSONObject answer);

        @Override
        public void onSuccessful(int resultCode, String response) {
            // Any problem with the body, including a null one, is caught and ends the action as
            // failed.
            JSONObject answer;
            try {
                answer = new JSONObject(response);
            } catch (Exception e) {
                LogUtil.e(TAG, "Error when trying to parse the CAS answer. json=[%s]", e, response);
                complete(callback, false);
                return;
            }
            // Called outside the try, so an error in onAnswer is not reported as a parse error.
            onAnswer(answer);
        }

        @Override
        public void onFailed() {
            // This overload carries no status or body, so there is nothing to log.
            complete(callback, false);
        }

        @Override
        public void onFailed(int resultCode, String response) {
            LogUtil.d(TAG, "CAS request failed. code=[%d] response=[%s]", resultCode, response);
            complete(callback, false);
        }
    }
}
