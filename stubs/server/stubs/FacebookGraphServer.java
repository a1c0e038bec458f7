package stubs;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Facebook's Graph API and its login dialog (not the real ones). It holds Facebook users, each with the
 * access token a login gives them, and answers {@code GET /vX.Y/me?fields=...&access_token=...} with the asked fields
 * of the token's user (OAuthException 190 for a token it did not give out); every other Graph call gets Graph's
 * "unsupported request" error. {@link #signIn} is what the SDK's FacebookActivity hands back for the login request it
 * was started with: the user's token with the permissions asked for. {@link #start()} routes graph.facebook.com on
 * {@link StubServer}, the JVM's proxy.
 */
public final class FacebookGraphServer {

    public static final String HOST = "graph.facebook.com";

    private static FacebookGraphServer instance;

    /** Every request the server answered, in order. */
    public final List<StubServer.Request> received = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, JsonObject> usersByToken = new LinkedHashMap<>();
    private long nextUserId = 100001;

    /** The one Graph server of this JVM, emptied and routed. */
    public static synchronized FacebookGraphServer start() {
        if (instance == null) instance = new FacebookGraphServer();
        synchronized (instance) {
            instance.usersByToken.clear();
            instance.received.clear();
        }
        StubServer.install().route(HOST, instance::handle);
        return instance;
    }

    /** Adds a Facebook user; returns the access token their login gives. */
    public synchronized String addUser(String firstName, String lastName, String email) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextUserId++));
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("name", firstName + " " + lastName);
        user.addProperty("email", email);
        String token = "EAAT" + user.get("id").getAsString();
        usersByToken.put(token, user);
        return token;
    }

    /** The result FacebookActivity returns (RESULT_OK) when the user with this token accepts the login it was started for. */
    public synchronized Intent signIn(Intent facebookActivityIntent, String token) {
        LoginClient.Request request = loginRequest(facebookActivityIntent);
        JsonObject user = usersByToken.get(token);
        Date now = new Date();
        Date expires = new Date(now.getTime() + 60L * 24 * 3600 * 1000);
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), user.get("id").getAsString(),
                request.getPermissions(), new ArrayList<>(), new ArrayList<>(), AccessTokenSource.WEB_VIEW, expires, now, expires);
        return result(LoginClient.Result.createTokenResult(request, accessToken));
    }

    /** The result FacebookActivity returns (RESULT_CANCELED) when the user closes the login dialog. */
    public static Intent cancel(Intent facebookActivityIntent) {
        return result(LoginClient.Result.createCancelResult(loginRequest(facebookActivityIntent), "User canceled log in."));
    }

    private static LoginClient.Request loginRequest(Intent facebookActivityIntent) {
        Bundle extras = facebookActivityIntent.getBundleExtra(LoginFragment.REQUEST_KEY);
        extras.setClassLoader(LoginClient.Request.class.getClassLoader());
        return extras.getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    private static Intent result(LoginClient.Result result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Intent().putExtras(bundle);
    }

    private synchronized StubServer.Response handle(StubServer.Request r) {
        received.add(r);
        String path = r.path.replaceAll("^/+(v\\d+\\.\\d+/)?|/+$", "");
        Map<String, String> params = r.params();
        if ("GET".equals(r.method) && path.equals("me")) {
            JsonObject user = usersByToken.get(params.get("access_token"));
            if (user == null) return error(190, "OAuthException", "Invalid OAuth access token.");
            JsonObject answer = new JsonObject();
            answer.add("id", user.get("id"));
            for (String field : params.getOrDefault("fields", "").split(",")) {
                if (user.has(field.trim())) answer.add(field.trim(), user.get(field.trim()));
            }
            return StubServer.Response.json(200, answer.toString());
        }
        return error(100, "GraphMethodException", "Unsupported " + r.method.toLowerCase() + " request.");
    }

    private static StubServer.Response error(int code, String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return StubServer.Response.json(400, body.toString());
    }
}
