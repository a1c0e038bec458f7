/*
 * Builds an HTTPS URL for the competitions endpoint from fixed path segments and the caller's
 * query string, runs it through AsyncHttp and turns the outcome into one
 * CompetitionsResponseCallback call. A body is parsed with Gson as a JSON array of Competition and
 * passed on as a list. An empty body gives null. A transport failure, an HTTP error or a parse
 * error each becomes onFailed.
 */
package com.miretix.jacarandafm.competitions;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.miretix.jacarandafm.competitions.callback.CompetitionsResponseCallback;
import com.miretix.jacarandafm.competitions.model.Competition;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.http.HttpRestApiCall;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.HttpUrl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Requests competitions, newest first: GET api/v1/competitions/ with the caller's query (e.g.
 * "limit=10&before_id=3005"). Like the other requests built on HttpRestApiCall, one instance
 * performs one request.
 */
public class CompetitionsRequest extends HttpRestApiCall {

    public static final String TAG = "CompetitionsRequest";

    private static final String HTTP_API_PATH_SEGMENT = "api";
    private static final String HTTP_VERSION_PATH_SEGMENT = "v1";
    private static final String HTTP_COMPETITIONS_PATH_SEGMENT = "competitions";

    public CompetitionsRequest() {
        super(HttpScheme.Https, "www.station.example");
    }

    public void performRequestAsync(String additionalParameters, final CompetitionsResponseCallback callback) {
        addPathSegment(HTTP_API_PATH_SEGMENT);
        addPathSegment(HTTP_VERSION_PATH_SEGMENT);
        addPathSegment(HTTP_COMPETITIONS_PATH_SEGMENT);
        addQueryParametersFromString(additionalParameters);
        // Built once and captured, so the log line in the callback shows the exact URL that was
        // requested.
        final HttpUrl httpUrl = buildUrl();

        AsyncHttp.executeAsync(httpUrl, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int code, String json) {
                LogUtil.d(TAG, "CompetitionsRequest completed. code=[%d] url=[%s] json=[%s]", code, httpUrl, json);
                // An empty body counts as a success with null, which the fragment treats like an
                // empty page.
                if (TextUtils.isEmpty(json)) {
                    callback.onSuccessful(null);
                    return;
                }

                ArrayList<Competition> competitions;
                try {
                    // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList the
                    // caller can change.
                    competitions = new ArrayList<Competition>(Arrays.asList(new Gson().fromJson(json, Competition[].class)));
                } catch (Exception e) {
                    LogUtil.e(TAG, "Error when trying to parse the json. json=[%s]", e, json);
                    callback.onFailed();
                    return;
                }
                callback.onSuccessful(competitions);
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            @Override
            public void onFailed(int httpStatusCode, String response) {
                // The status code and body are dropped here. The caller only learns that the
                // request failed.
                callback.onFailed();
            }
        });
    }
}
