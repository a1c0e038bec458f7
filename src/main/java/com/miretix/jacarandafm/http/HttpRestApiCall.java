/*
 * Base for REST calls that assemble an HttpUrl from a scheme, host, path segments and query
 * parameters. Subclasses add segments and parameters, then call buildUrl, which checks that scheme
 * and host are set and appends the segments in the order they were added. Both collections are
 * created on the first add and are never cleared, so each buildUrl call includes everything added
 * so far.
 */
package com.miretix.jacarandafm.http;

import android.text.TextUtils;

import com.squareup.okhttp.HttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpRestApiCall {

    public static final String TAG = "HttpRestApiCall";

    private HttpScheme httpScheme;
    private String httpHost;

    private List<String> pathSegments;
    private Map<String, String> queryParameters;

    public HttpRestApiCall() {
    }

    public HttpRestApiCall(HttpScheme httpScheme) {
        this.httpScheme = httpScheme;
    }

    public HttpRestApiCall(String httpHost) {
        this.httpHost = httpHost;
    }

    public HttpRestApiCall(HttpScheme httpScheme, String httpHost) {
        this.httpScheme = httpScheme;
        this.httpHost = httpHost;
    }

    /**
     * Throws if scheme or host is missing, as with constructors that omit them. Segments api and
     * v1 give the path /api/v1/ because an empty segment is appended last; with no segments the
     * path is just /. Query parameter order follows the HashMap, so it is not fixed.
     */
    protected HttpUrl buildUrl() throws IllegalArgumentException {
        if (httpScheme == null) {
            throw new IllegalArgumentException("HttpScheme must be set.");
        }

        if (TextUtils.isEmpty(httpHost)) {
            throw new IllegalArgumentException("HttpHost must be set.");
        }

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(getStringHttpScheme(httpScheme))
                .host(httpHost);

        // Are there any pathSegments
        if (pathSegments != null) {
            for (String pathSegment : pathSegments) {
                builder.addEncodedPathSegment(pathSegment);
            }

            // Trailing slash
            builder.addEncodedPathSegment("");
        }

        // Add query parameters
        if (queryParameters != null) {
            for (Map.Entry<String, String> queryParameter : queryParameters.entrySet()) {
                builder.addQueryParameter(queryParameter.getKey(), queryParameter.getValue());
            }
        }

        return builder.build();
    }

    protected void addPathSegment(String pathSegment) {
        if (this.pathSegments == null) {
            this.pathSegments = new ArrayList<>();
        }

        this.pathSegments.add(pathSegment);
    }

    protected void addPathSegment(int pathSegment) {
        if (this.pathSegments == null) {
            this.pathSegments = new ArrayList<>();
        }

        this.pathSegments.add(Integer.toString(pathSegment));
    }

    protected void addQueryParameter(String key, String value) {
        if (queryParameters == null) {
            queryParameters = new HashMap<>();
        }

        // A repeated key overwrites the earlier value, so only one value per key is sent.
        queryParameters.put(key, value);
    }

    /**
     * Splits only on & and =, with no ? handling, so it takes just the query part. For example,
     * a=1&b&c=2=3&d= adds only a=1, since b, c=2=3 and d= (split drops the trailing empty string)
     * don't yield exactly two parts.
     */
    protected void addQueryParametersFromString(String urlPathAndQuery) {
        if (TextUtils.isEmpty(urlPathAndQuery)) {
            return;
        }

        // Split into name value pairs
        String[] nameValuePairs = urlPathAndQuery.split("&");

        for (String nameValuePair : nameValuePairs) {
            // Split name value pair
            String[] nameAndValue = nameValuePair.split("=");

            if (nameAndValue.length != 2) {
                continue;
            }

            // Add query parameter
            addQueryParameter(nameAndValue[0], nameAndValue[1]);
        }
    }

    /**
     * Anything but Http maps to https; buildUrl rejects null before this is reached.
     */
    private static String getStringHttpScheme(HttpScheme httpScheme) {
        String scheme = "https"; // By default

        if (httpScheme == HttpScheme.Http) {
            scheme = "http";
        }

        return scheme;
    }

    public enum HttpScheme {
        Http,
        Https
    }
}
