package com.miretix.jacarandafm.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.http.AsyncHttp;
import com.miretix.jacarandafm.http.AsyncRequestCompletedCallback;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONObject;

/**
 * Services shared by the app's screens: the player of a rewind item, and the weather icon.
 */
public class CommonService {

    private static final String TAG = "CommonService";

    /**
     * The player of the rewind item playing, if any; the live stream releases it before it plays.
     */
    public static MediaPlayer player;

    /**
     * Reads the weather data at the URL and shows its icon in the view, or the default weather
     * icon when the weather or its icon cannot be had.
     */
    public void setCurrentWeatherIcon(String url, final ImageView imageView) {
        AsyncHttp.executeAsync(url, new AsyncRequestCompletedCallback() {
            @Override
            public void onSuccessful(int resultCode, String json) {
                Bitmap icon = null;
                try {
                    String iconUrl = new JSONObject(json).getString("iconUrl");
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(iconUrl).get().build()).execute();
                    if (response.isSuccessful()) {
                        icon = BitmapFactory.decodeStream(response.body().byteStream());
                    }
                    response.body().close();
                } catch (Exception e) {
                    LogUtil.e(TAG, "Error when trying to get the weather icon. json=[%s]", e, json);
                }

                final Bitmap weatherIcon = icon;
                imageView.post(() -> {
                    if (weatherIcon == null) {
                        imageView.setImageResource(R.drawable.ic_weather_default);
                    } else {
                        imageView.setImageBitmap(weatherIcon);
                    }
                });
            }

            @Override
            public void onFailed() {
                imageView.post(() -> imageView.setImageResource(R.drawable.ic_weather_default));
            }

            @Override
            public void onFailed(int resultCode, String response) {
                imageView.post(() -> imageView.setImageResource(R.drawable.ic_weather_default));
            }
        });
    }
}
