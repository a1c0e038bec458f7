package com.miretix.jacarandafm.asynctasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Downloads the image at the URL in the background and hands the bitmap to onPostExecute, or null
 * when it cannot be had. The origin (the show's image or the now-playing artist art) and the
 * target (where it is shown) only name the image in the log.
 */
public class GetImageAsyncTask extends AsyncTask<Void, Void, Bitmap> {

    private static final String TAG = "GetImageAsyncTask";

    public enum ImageOrigin {
        Show,
        NowPlaying
    }

    public enum ImageTarget {
        Background
    }

    private final ImageOrigin origin;
    private final String url;
    private final ImageTarget target;

    public GetImageAsyncTask(ImageOrigin origin, String url, ImageTarget target) {
        this.origin = origin;
        this.url = url;
        this.target = target;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
            try {
                if (!response.isSuccessful()) {
                    LogUtil.w(TAG, "Image request failed. origin=[%s] target=[%s] url=[%s] code=[%d]", origin, target, url, response.code());
                    return null;
                }
                return BitmapFactory.decodeStream(response.body().byteStream());
            } finally {
                response.body().close();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Error when trying to get the image. origin=[%s] target=[%s] url=[%s]", e, origin, target, url);
            return null;
        }
    }
}
