/*
 * Reports an uploaded recording to the talking point API with a POST whose whole payload lives in
 * the URL path. The outcome goes to PostRecordingCallback: a parsed PostRecordingResponse, null
 * for an empty body, or onFailed for transport, HTTP or parse errors.
 */
package com.miretix.jacarandafm.record.request;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.http.HttpRestApiCall;
import com.miretix.jacarandafm.record.callback.PostRecordingCallback;
import com.miretix.jacarandafm.record.model.PostRecordingResponse;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.HttpUrl;

/**
 * Builds a POST to station/talking_point/record/<topicId>/<casId>/<fileNameUrl>/ on mobile-api,
 * telling the talking point API which uploaded file holds the listener's recording.
 */
public class TalkingPointPostRecordingRequest extends HttpRestApiCall {

    public static final String TAG = "TalkingPointPostRecordingRequest";
    private static final String httpHost = "mobile-api.station.example";

    public TalkingPointPostRecordingRequest() {
        super(HttpScheme.Https, httpHost);
    }

    /**
     * fileNameUrl goes into the path as given, so it must already be percent-encoded.
     */
    public void performRequestAsync(int topicId, int casId, String fileNameUrl, final PostRecordingCallback callback) {
        // The order of these calls builds the path
        // station/talking_point/record/topicId/casId/fileNameUrl; reordering them changes the
        // endpoint.
        addPathSegment("station");
        addPathSegment("talking_point");
        addPathSegment("record");
        addPathSegment(topicId);
        addPathSegment(casId);
        addPathSegment(fileNameUrl);

        // The URL is built once and captured, so the log in the callback shows the exact URL that
        // was posted.
        final HttpUrl httpUrl = buildUrl();
        AsyncHttp.executeAsyncPost(httpUrl, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String jsonResponse) {
                LogUtil.d(TAG, "TalkingPointPostRecordingRequest completed. code=[%d] url=[%s] json=[%s]", resultCode, httpUrl, jsonResponse);

                // TextUtils.isEmpty is true for both a null and a zero-length body, and either
                // case is passed on as success with no response.
                if (TextUtils.isEmpty(jsonResponse)) {
                    callback.onSuccessful(null);
                } else {
                    PostRecordingResponse response;
                    try {
                        // A malformed body is caught and turned into onFailed, so the caller never
                        // gets a partly read response. The return keeps onSuccessful from also
                        // firing.
                        response = new Gson().fromJson(jsonResponse, PostRecordingResponse.class);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "Error when trying to parse the json. json=[%s]", e, jsonResponse);
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccessful(response);
                }
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            // The status code and body are dropped; the caller learns only that the post failed.
            @Override
            public void onFailed(int resultCode, String jsonResponse) {
                callback.onFailed();
            }
        });
    }
}
