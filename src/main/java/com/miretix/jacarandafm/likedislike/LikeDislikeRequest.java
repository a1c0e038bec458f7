package com.miretix.jacarandafm.likedislike;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.miretix.jacarandafm.adapters.DateTypeAdapter;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.facebook.FacebookUtils;
import com.miretix.jacarandafm.google.GoogleUtils;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.http.HttpRestApiCall;
import com.miretix.jacarandafm.likedislike.callback.LikeDislikeResponseCallback;
import com.miretix.jacarandafm.likedislike.model.LikeDislikeResponse;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

/**
 * Builds a POST to song/<streamIdentifier>/<artist>/<song>/like or /dislike on mobile-api, with an
 * optional id query parameter.
 */
public class LikeDislikeRequest extends HttpRestApiCall {

    public static final String TAG = "LikeDislikeRequest";
    private static final String httpHost = "mobile-api.radio-station.example";
    private static final String httpSongPathSegment = "song";
    public static final String httpLikePathSegment = "like";
    public static final String httpDislikePathSegment = "dislike";

    public LikeDislikeRequest() {
        super(HttpScheme.Http, httpHost);
    }

    public void performSongLikeAsync(String streamIdentifier, String artistTitle, String songTitle, final LikeDislikeResponseCallback callback) {
        performSongLikeOrDislike(streamIdentifier, artistTitle, songTitle, true, callback);
    }

    public void performSongDislikeAsync(String streamIdentifier, String artistTitle, String songTitle, final LikeDislikeResponseCallback callback) {
        performSongLikeOrDislike(streamIdentifier, artistTitle, songTitle, false, callback);
    }

    private void performSongLikeOrDislike(String streamIdentifier, String artistTitle, String songTitle, boolean isLike, final LikeDislikeResponseCallback callback) {

        final LikeDislikeRequest request = new LikeDislikeRequest();
        request.addPathSegments(streamIdentifier, artistTitle, songTitle, isLike);

        // The id is only added for Facebook or Google sign-ins. Otherwise the URL carries no id.
        if (FacebookUtils.isLoggedInToFacebook() || GoogleUtils.isLoggedInToGoogle()) {
            request.addQueryParameter("id", String.valueOf(CasManager.getInstance().getCasId()));
        }

        final HttpUrl httpUrl = request.buildUrl();
        // No params are given, so the body is the ".=." form that executeAsyncPost sends by
        // default.
        AsyncHttp.executeAsyncPost(httpUrl, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String jsonResponse) {
                LogUtil.d(TAG, "LikeDislikeRequest completed. code=[%d] url=[%s] json=[%s]", resultCode, httpUrl, jsonResponse);

                // deserialise the JSON response
                if (TextUtils.isEmpty(jsonResponse)) {
                    LogUtil.d(TAG, "Json is null for the LikeDislikeRequest response. Invoking onSuccessful callback with null object.");
                    callback.onSuccessful(null);
                } else {
                    LikeDislikeResponse likeDislikeResponse;
                    try {
                        // Dates must match the pattern exactly, with no time zone or fractional
                        // seconds.
                        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter("yyyy-MM-dd'T'HH:mm:ss")).create();
                        likeDislikeResponse = gson.fromJson(jsonResponse, LikeDislikeResponse.class);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "Error when trying to parse the json. json=[%s]", e, jsonResponse);
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccessful(likeDislikeResponse);
                }
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            @Override
            public void onFailed(int resultCode, String jsonResponse) {
                // The status code and error body are dropped. Callers only learn that the request
                // failed.
                callback.onFailed();
            }
        });
    }

    private void addPathSegments(String streamIdentifier, String artistTitle, String songTitle, boolean isLike) {

        // make sure the song name and artist name are url encoded
        String encodedArtist = "";
        String encodedSong = "";
        try {
            // URLEncoder form-encodes a space as "+", which would stay a literal plus in a path. A
            // literal "+" is encoded to "%2B" first, so only spaces are turned into "%20". For
            // example, "A+B C" becomes "A%2BB%20C".
            encodedArtist = URLEncoder.encode(artistTitle, "UTF-8").replace("+", "%20");
            encodedSong = URLEncoder.encode(songTitle, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "Error when url encoding the artist and the song. artist=[%s] song=[%s]", artistTitle, songTitle);
        }
        // The order of these calls fixes the path layout. streamIdentifier goes in unencoded.
        addPathSegment(httpSongPathSegment);
        addPathSegment(streamIdentifier);
        addPathSegment(encodedArtist);
        addPathSegment(encodedSong);
        addPathSegment(isLike ? httpLikePathSegment : httpDislikePathSegment);
    }
}
