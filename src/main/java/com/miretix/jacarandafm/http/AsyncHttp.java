/*
 * Sends GET, form POST and DELETE requests with OkHttp without blocking the caller, and reports
 * each outcome to an AsyncRequestCompletedCallback. Every public method builds a fresh client and
 * request, logs the request, and enqueues it with an AsyncCallback that remembers the URL and HTTP
 * verb. When the call ends, AsyncCallback records an analytics event with the status code, verb
 * and a URL category. It then calls one listener method: onSuccessful, onFailed with code and
 * body, or onFailed with no arguments. The listener runs on an OkHttp worker thread, not the
 * Android main thread.
 */
package com.miretix.jacarandafm.http;

import android.text.TextUtils;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AsyncHttp {

    private static final String TAG = "AsyncHttp";

    public static void executeAsync(String url, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {
        executeAsync(url, null, asyncRequestCompletedCallback);
    }

    public static void executeAsync(HttpUrl url, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {
        executeAsync(url, null, asyncRequestCompletedCallback);
    }

    /**
     * HttpUrl.parse returns null for text that is not a well-formed http or https URL, and that
     * null is passed on to the request builder.
     */
    public static void executeAsync(String url, Headers userAgent, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {
        executeAsync(HttpUrl.parse(url), userAgent, asyncRequestCompletedCallback);
    }

    public static void executeAsync(HttpUrl url, Headers userAgent, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {
        
        // Instantiate the http client
        OkHttpClient okHttpClient = new OkHttpClient();

        // Build request
        Request.Builder builder = new Request.Builder();
        builder.url(url).get();

        // See if headers were provided
        if (userAgent != null) {
            // userAgent is a whole Headers set, not a single value, and the request's headers
            // become exactly that set.
            builder.headers(userAgent);
        }

        Request request = builder.build();

        LogUtil.i(TAG, "Performing async HTTP GET request. url=[%s]", url);

        okHttpClient.newCall(request).enqueue(new AsyncCallback(url, request.method(), asyncRequestCompletedCallback));
    }

    public static void executeAsyncPost(HttpUrl url, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {
        // A form body needs at least one field
        Map<String, String> params = new HashMap<>();
        // This placeholder pair is the only form field sent, and no extra headers are set.
        params.put(".", ".");
        executeAsyncPost(url, params, null, asyncRequestCompletedCallback);
    }

    /**
     * params must not be null; each entry becomes one URL-encoded form field, in the map's
     * iteration order.
     */
    public static void executeAsyncPost(HttpUrl url, Map<String, String> params, Headers userAgent,
                                        AsyncRequestCompletedCallback asyncRequestCompletedCallback) {

        // Instantiate the http client
        OkHttpClient okHttpClient = new OkHttpClient();

        FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();

        // Add params
        for (Map.Entry<String, String> entry : params.entrySet()) {
            formEncodingBuilder.add(entry.getKey(), entry.getValue());
        }

        // Build body
        RequestBody body = formEncodingBuilder.build();

        // Build request
        Request.Builder builder = new Request.Builder();
        builder.url(url).post(body);

        // See if headers were provided
        if (userAgent != null) {
            builder.headers(userAgent);
        }

        Request request = builder.build();

        LogUtil.i(TAG, "Performing async HTTP POST request. url=[%s]", url);

        okHttpClient.newCall(request).enqueue(new AsyncCallback(url, request.method(), asyncRequestCompletedCallback));
    }

    public static void executeAsyncDelete(HttpUrl url, Headers userAgent, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {

        // Instantiate the http client
        OkHttpClient okHttpClient = new OkHttpClient();

        // Build request
        Request.Builder builder = new Request.Builder();
        builder.url(url).delete();

        // See if headers were provided
        if (userAgent != null) {
            builder.headers(userAgent);
        }

        Request request = builder.build();

        LogUtil.i(TAG, "Performing async HTTP DELETE request. url=[%s]", url);

        okHttpClient.newCall(request).enqueue(new AsyncCallback(url, request.method(), asyncRequestCompletedCallback));
    }

    /**
     * Keeps the URL and verb only for logging and analytics; the listener given here is called
     * once the request ends.
     */
    private static class AsyncCallback implements Callback {

        private HttpUrl url;
        private String verb;
        private AsyncRequestCompletedCallback asyncRequestCompletedCallback;

        public AsyncCallback(HttpUrl url, String verb, AsyncRequestCompletedCallback asyncRequestCompletedCallback) {
            this.url = url;
            this.verb = verb;
            this.asyncRequestCompletedCallback = asyncRequestCompletedCallback;
        }

        @Override
        public void onFailure(Request request, IOException e) {
            LogUtil.e(TAG, "Async HTTP request request failed. url=[%s] request=[%s]", e, url, request);
            // A network-level failure has no HTTP status, so -1 is tracked as the result code.
            trackResponseAnalytics(-1);

            // Notify the listener
            asyncRequestCompletedCallback.onFailed();
        }

        @Override
        public void onResponse(Response response) throws IOException {
            // Convert the response to a string
            String responseString = null;

            // The body is read before the status check so that error responses also pass their
            // text to onFailed; if reading throws, responseString stays null.
            try {
                responseString = response.body().string();
            } catch (Exception e) {
                LogUtil.e(TAG, "There was problem extracting http response", e);
            }

            // Analytics and logging run before any listener call, for both success and error
            // codes.
            trackResponseAnalytics(response.code());

            LogUtil.i(TAG, "Async HTTP request completed. code=[%d] response=[%s]", response.code(), responseString);

            // Test if successful
            if (!response.isSuccessful()) {
                // isSuccessful means a code from 200 to 299. Anything else, such as 404, goes to
                // onFailed with the code and body, even when the body could not be read.
                LogUtil.d(TAG, "Unexpected response. code=[%d]", response.code());
                asyncRequestCompletedCallback.onFailed(response.code(), responseString);
                return;
            }

            // Reached only for a 2xx code whose body could not be read; that case uses the
            // no-argument onFailed, just like a network failure.
            if (responseString == null) {
                LogUtil.d(TAG, "Response body was null. Calling onFailed callback.");
                asyncRequestCompletedCallback.onFailed();
                return;
            }

            // Notify the listener
            asyncRequestCompletedCallback.onSuccessful(response.code(), responseString);
        }

        /**
         * Sends one named event with three dimensions: the status code or -1, the HTTP verb, and
         * the URL category.
         */
        private void trackResponseAnalytics(int resultsCode) {
            Map<String, String> dimensions = new HashMap<>(2);
            dimensions.put("resultcode", String.valueOf(resultsCode));
            dimensions.put("verb", this.verb);
            // URLs not matched below are typed "other".
            dimensions.put("type", getAnalyticTypeForUrl(url.toString()));

            AnalyticsUtil.localyticsEvent(StreamApplication.getApplication().getString(R.string.analytics_http_event), dimensions);
        }

        /**
         * Maps a URL to an analytics category by testing prefixes and substrings in order, and the
         * first match wins. For example, a URL containing both talking_point and record is typed
         * as a recording, unless it begins with the talking-point topic prefix, which is checked
         * earlier. Most categories come from string resources. An empty URL throws
         * IllegalArgumentException.
         */
        private String getAnalyticTypeForUrl(String url) {
            String type = null;

            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("URL required for analytics lookup");
            }

            if (url.startsWith("https://www.station.example/api/v1/on_air/") ||
                    url.startsWith("https://www.station.example/api/v1/on_air/?page=station-gold-listen-live")) {
                type = StreamApplication.getApplication().getString(R.string.analytics_http_show);
            } else if (url.startsWith("https://www.station.example/api/v1/news_feed/")) {
                type = StreamApplication.getApplication().getString(R.string.analytics_http_news_feed);
            } else if (url.startsWith("https://mobile-api.station.example/station/talking_point/topic/")) {
                type = StreamApplication.getApplication().getString(R.string.analytics_http_talking_point);
            } else if ((url.contains("talking_point") && url.contains("record"))) {
                type = StreamApplication.getApplication().getString(R.string.analytics_http_talking_point_recording);
            } else if (url.contains("like") || url.contains("dislike")) {
                type = StreamApplication.getApplication().getString(R.string.analytics_http_like_dislike);
            } else if (url.contains("auth.company.example")) {
                // An auth URL containing neither "users" nor "sessions" leaves type null and is
                // typed "other" below.
                if (url.contains("users")) {
                    type = StreamApplication.getApplication().getString(R.string.analytics_http_cas_user);
                } else if (url.contains("sessions")) {
                    type = StreamApplication.getApplication().getString(R.string.analytics_http_cas_session);
                }
            } else if (url.contains("rewind")) {
                type = StreamApplication.getApplication().getString(R.string.rewind);
            } else if (url.contains("competitions")) {
                type = StreamApplication.getApplication().getString(R.string.competitions);
            } else if (url.startsWith("https://mobile-api.station.example/api/v1/songs/on-air?format=json") ||
                    url.startsWith("https://realtime-gold.station.example/api/v1/songs/on-air?format=json")) {
                type = "songs";
            } else if (url.startsWith("https://mobile-api.station.example/app/v1/app_config/?app=station&platform=android")) {
                type = "config";
            } else if (url.startsWith("https://www.station.example/api/v1/tv_app/")) {
                type = StreamApplication.getApplication().getString(R.string.analytics_http_news_feed_tv);
            } else if (url.contains("https://www.station.example/api/v1/weather_data/")) {
                type = "weather";
            } else if (url.contains("YOUR_NIELSEN_APP_ID")) {
                type = "nielsen_ad_track";
            }

            // Covers both no match (type still null) and a resource string that is empty.
            if (TextUtils.isEmpty(type)) {
                type = "other";
            }

            return type;
        }
    }
}
