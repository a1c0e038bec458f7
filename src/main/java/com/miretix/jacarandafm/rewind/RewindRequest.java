/*
 * Builds the rewind URL, api/v1/rewind/ plus the caller's query string, and fetches it with a GET.
 * The result goes to RewindResponseCallback: a RewindResponse parsed with a custom date format,
 * null for an empty body, or onFailed for transport, HTTP or parse errors. The traffic variant
 * uses the same path with only a category filter.
 */
package com.miretix.jacarandafm.rewind;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.adapters.DateTypeAdapter;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.http.HttpRestApiCall;
import com.miretix.jacarandafm.rewind.callback.RewindResponseCallback;
import com.miretix.jacarandafm.rewind.model.RewindResponse;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.HttpUrl;

import java.util.Date;

/**
 * Requests rewind items, newest first: GET api/v1/rewind/ with the caller's query (e.g.
 * "limit=10&before_id=123"); traffic reports are the items of category "traffic". Like the other
 * requests built on HttpRestApiCall, one instance performs one request.
 */
public class RewindRequest extends HttpRestApiCall {

    public static final String TAG = "RewindRequest";

    private static final String HTTP_API_PATH_SEGMENT = "api";
    private static final String HTTP_VERSION_PATH_SEGMENT = "v1";
    private static final String HTTP_REWIND_PATH_SEGMENT = "rewind";
    private static final String TRAFFIC_PARAMETERS = "category=traffic";

    public RewindRequest() {
        super(HttpScheme.Https, "www.station.example");
    }

    public void performTrafficRequestAsync(final RewindResponseCallback callback) {
        // Only the category is sent, with no limit or before_id, so the page size is left to the
        // server.
        performRequestAsync(TRAFFIC_PARAMETERS, callback);
    }

    public void performRequestAsync(String additionalParameters, final RewindResponseCallback callback) {
        addPathSegment(HTTP_API_PATH_SEGMENT);
        addPathSegment(HTTP_VERSION_PATH_SEGMENT);
        addPathSegment(HTTP_REWIND_PATH_SEGMENT);
        // The caller's string, such as "limit=10&before_id=123", is split into query parameters
        // after the path segments are added.
        addQueryParametersFromString(additionalParameters);
        final HttpUrl httpUrl = buildUrl();

        AsyncHttp.executeAsync(httpUrl, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int code, String json) {
                LogUtil.d(TAG, "RewindRequest completed. code=[%d] url=[%s] json=[%s]", code, httpUrl, json);
                if (TextUtils.isEmpty(json)) {
                    callback.onSuccessful(null);
                    return;
                }

                RewindResponse response;
                try {
                    // Every Date field in the body, such as each item's pubDate, is read through
                    // DateTypeAdapter with this pattern.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Date.class, new DateTypeAdapter("yyyy-MM-dd'T'HH:mm:ssZ"))
                            .create();
                    response = gson.fromJson(json, RewindResponse.class);
                } catch (Exception e) {
                    LogUtil.e(TAG, "Error when trying to parse the json. json=[%s]", e, json);
                    callback.onFailed();
                    return;
                }
                callback.onSuccessful(response);
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            // The status code and body are dropped here.
            @Override
            public void onFailed(int httpStatusCode, String response) {
                callback.onFailed();
            }
        });
    }
}
