/*
 * Looks up cover art for a Song with one blocking HTTP GET to the iTunes Search API and returns an
 * image URL, a status text or an empty string. getAlbumArt screens the title first. executeGet
 * then builds the query through addParams, reads the whole body and hands it to
 * getDataFromResponse, which takes the first result's artwork link. Any exception in that chain is
 * logged and becomes an empty string.
 */
package com.renravio.stream;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to get album art from the iTunes Web API
 */
public class AlbumArtUtil {

    private static final String searchURL = "http://itunes.apple.com/search?";

    public static String getAlbumArt(Song song) {
        // Skips the request for a blank or whitespace-only title and for any title containing this
        // fixed name in any letter case; track must be non-null or this line throws.
        if (song.track.toUpperCase().contains("BARNEY SIMON") || song.track.trim().compareTo("") == 0)
            return "";
        else
            return executeGet(song);
    }

    // this method needs it's own Thread
    private static String executeGet(Song song) {
        HttpURLConnection urlConnection;
        try {

            URL url = new URL(searchURL + addParams(song));
            urlConnection = (HttpURLConnection) url.openConnection();
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());

            // The body is decoded as UTF-8 whatever charset the server declares.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

            StringBuilder sb = new StringBuilder();
            String lines;

            // readLine strips line breaks, which leaves the JSON text itself intact.
            while ((lines = reader.readLine()) != null) {
                sb.append(lines);
            }
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK)
                return getDataFromResponse(sb.toString());
            else
                return "Server returned code: " + responseCode;
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            return "";
        }
    }

    private static String addParams(Song song) {
        // Spaces become '+', so track "Blue Sky" by "Band" gives
        // term=Blue+Sky+Band&media=music&limit=1, asking for a single match.
        return "term=" + URLEncoder.encode(song.track + " " + song.artist) + "&media=music&limit=1";
    }

    private static String getDataFromResponse(String response) throws JSONException {
        // No match (resultCount 0) yields an empty string; otherwise every "100x100" in the
        // 100-pixel artwork link becomes "1200x1200", so a link ending 100x100bb.jpg comes back
        // ending 1200x1200bb.jpg.
        if (new JSONObject(response).getInt("resultCount") > 0)
            return new JSONObject(response).getJSONArray("results").getJSONObject(0).getString("artworkUrl100").replace("100x100", "1200x1200");
        else
            return "";
    }
}
