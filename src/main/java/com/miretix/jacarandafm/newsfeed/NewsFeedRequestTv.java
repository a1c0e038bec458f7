package com.miretix.jacarandafm.newsfeed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.adapters.DateTypeAdapter;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.http.HttpRestApiCall;
import com.miretix.jacarandafm.newsfeed.callback.NewsFeedResponseCallbackTv;
import com.miretix.jacarandafm.newsfeed.model.NewsPageTv;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.HttpUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * This is the news feed request Tv class that performs the request
 */
public class NewsFeedRequestTv extends HttpRestApiCall {

    /**
     * Shares its tag with NewsFeedRequest, so log lines from both classes look the same.
     */
    public static final String TAG = "NewsFeedRequest";

    private static final String HTTP_API_PATH_SEGMENT = "api";
    private static final String HTTP_VERSION_PATH_SEGMENT = "v1";
    private static final String HTTP_NEWS_FEED_PATH_SEGMENT = "tv_app";

    public NewsFeedRequestTv() {
        //the http scheme and domain are specified in the parent constructor.
        super(HttpScheme.Https, "www.newsfeed.example");
    }

    /**
     * Performs the request and also sets up and then uses the GSON parser
     * to handle the date.
     * @param additionalParameters Additional parameters that will form part of the
     *                             the query parameters.
     * @param callback The callback to be invoked when the request has completed.
     */
    public void performRequestAsync(String additionalParameters, final NewsFeedResponseCallbackTv callback){

        // Builds the path api/v1/tv_app, then appends the caller's query string.
        addPathSegments();
        //set the additional parameters.
        addQueryParametersFromString(additionalParameters);
        final HttpUrl httpUrl = this.buildUrl();

        AsyncHttp.executeAsync(httpUrl, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int code, String json) {

                LogUtil.d(TAG, "NewsFeedRequest completed. code=[%d] url=[%s] json=[%s]", code, httpUrl, json);

                // A null or empty body is reported as success with a null list. Parse errors are
                // reported as onFailed.
                if(!TextUtils.isEmpty(json)){
                    ArrayList<NewsPageTv> response;
                    try {

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapter(Date.class, new DateTypeAdapter("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"))
                                .create();
                        NewsPageTv[] pages = gson.fromJson(json, NewsPageTv[].class);

                        // The fixed-size Arrays.asList view is copied into an ArrayList. A JSON
                        // "null" body makes Arrays.asList throw, and that lands in the catch.
                        response = new ArrayList<NewsPageTv>(Arrays.asList(pages));
                    }catch(Exception ex){
                        LogUtil.e(TAG, "Error when trying to parse the json.", ex);
                        callback.onFailed();
                        return;
                    }
                    //invoke the on completed which should
                    // actually make use of the news feed response pages.
                    callback.onSuccessful(response);
                }else{
                    LogUtil.d(TAG, "Json is null for the NewsFeedRequest response. Invoking onSuccessful callback with null object.");
                    callback.onSuccessful(null);

                }
            }

            @Override
            public void onFailed() {
                callback.onFailed();

            }

            @Override
            public void onFailed(int httpStatusCode, String exceptionMessage) {
                // The status code and message are dropped, and both failure overloads end in
                // onFailed.
                callback.onFailed();
            }
        });
    }

    private void addPathSegments(){


        //add the path sections
        addPathSegment(HTTP_API_PATH_SEGMENT);
        addPathSegment(HTTP_VERSION_PATH_SEGMENT);
        addPathSegment(HTTP_NEWS_FEED_PATH_SEGMENT);
    }
}
