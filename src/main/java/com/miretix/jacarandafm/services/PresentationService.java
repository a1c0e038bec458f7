package com.miretix.jacarandafm.services;

import android.app.Presentation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.newsfeed.NewsFeedRequestTv;
import com.miretix.jacarandafm.newsfeed.callback.NewsFeedResponseCallbackTv;
import com.miretix.jacarandafm.newsfeed.model.NewsPageTv;
import com.miretix.jacarandafm.util.LogUtil;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The screens on the TV while casting. MainFragment starts this service on the chosen cast device
 * and pushes every change to it: the now playing view (song, show and play icon) while the Play tab
 * is open, the news grid (from the TV news feed) while the News tab is open, and the story chosen
 * on the phone.
 */
public class PresentationService extends CastRemoteDisplayLocalService {

    public static final String TAG = "PresentationService";

    private static final int HEADINGS = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService imageExecutor = Executors.newSingleThreadExecutor();

    private Presentation presentation;
    private View playView;
    private View newsGridView;
    private View newsDetailsView;
    private NewsGridAdapter newsGridAdapter;

    @Override
    public void onCreatePresentation(Display display) {
        presentation = new Presentation(this, display);
        LayoutInflater inflater = LayoutInflater.from(presentation.getContext());
        playView = inflater.inflate(R.layout.play_presentation_fragment, null);
        newsGridView = inflater.inflate(R.layout.grid_presentation_layout, null);
        newsDetailsView = inflater.inflate(R.layout.home_presentation_details, null);
        newsGridAdapter = new NewsGridAdapter(inflater);
        ((GridView) newsGridView.findViewById(R.id.browse_grid_view)).setAdapter(newsGridAdapter);
        presentation.setContentView(playView);
        presentation.show();

        // The TV's news grid comes from the TV feed; the phone may replace it through updateLandingNews.
        new NewsFeedRequestTv().performRequestAsync("limit=20", new NewsFeedResponseCallbackTv() {
            @Override
            public void onSuccessful(ArrayList<NewsPageTv> newsPages) {
                if (newsPages != null) {
                    mainHandler.post(() -> updateLandingNews(newsPages));
                }
            }

            @Override
            public void onFailed() {
                LogUtil.e(TAG, "The TV news feed could not be retrieved.");
            }
        });
    }

    @Override
    public void onDismissPresentation() {
        if (presentation != null) {
            presentation.dismiss();
            presentation = null;
        }
    }

    @Override
    public void onDestroy() {
        imageExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Shows the news grid when true (News tab), else the now playing view (Play tab).
     */
    public void updateCurrentView(boolean showNews) {
        if (presentation == null) {
            return;
        }
        presentation.setContentView(showNews ? newsGridView : playView);
    }

    public void updateLandingNews(ArrayList<NewsPageTv> newsPages) {
        if (presentation == null) {
            return;
        }
        newsGridAdapter.setNewsPages(newsPages);
    }

    /**
     * Shows the story chosen on the phone, with the headlines of the stories after it.
     */
    public void updateSelectedNews(NewsPageTv newsPage, List<NewsPageTv> newsPages) {
        if (presentation == null) {
            return;
        }
        setImage((ImageView) newsDetailsView.findViewById(R.id.news_image), newsPage.imageUrl);
        ((TextView) newsDetailsView.findViewById(R.id.news_title)).setText(newsPage.title);
        ((TextView) newsDetailsView.findViewById(R.id.news_sub_title)).setText(newsPage.subTitle);
        ((TextView) newsDetailsView.findViewById(R.id.news_author)).setText(newsPage.author);
        ((TextView) newsDetailsView.findViewById(R.id.news_author_time)).setText(postedAgo(newsPage));
        ((TextView) newsDetailsView.findViewById(R.id.news_body)).setText(newsPage.body);

        int[] headingIds = {R.id.news_heading, R.id.news_heading1, R.id.news_heading2};
        int next = newsPages.indexOf(newsPage) + 1;
        for (int i = 0; i < HEADINGS; i++) {
            int position = next + i;
            ((TextView) newsDetailsView.findViewById(headingIds[i]))
                    .setText(position < newsPages.size() ? newsPages.get(position).title : "");
        }
        newsDetailsView.findViewById(R.id.news_scroll_view).scrollTo(0, 0);
        presentation.setContentView(newsDetailsView);
    }

    /**
     * Scrolls the TV's news grid to the story at the position the phone's grid shows.
     */
    public void updateScroll(int position) {
        if (presentation == null) {
            return;
        }
        ((GridView) newsGridView.findViewById(R.id.browse_grid_view)).setSelection(position);
    }

    public void updatePlayIcon(int drawableId) {
        if (presentation == null) {
            return;
        }
        ((ImageView) playView.findViewById(R.id.play_pause_imagevie4)).setImageResource(drawableId);
    }

    /**
     * @param coverUrl the album art of the song.
     * @param songInfo "artist - title".
     * @param showName the show on air, or "".
     */
    public void updateSongViews(String coverUrl, String songInfo, String showName) {
        if (presentation == null) {
            return;
        }
        setImage((ImageView) playView.findViewById(R.id.current_song_image_view), coverUrl);
        ((TextView) playView.findViewById(R.id.current_artist_text_view)).setText(songInfo);
        ((TextView) playView.findViewById(R.id.current_show_text_view)).setText(showName);
    }

    /**
     * Shown while no song is known: the show's name and summary in the song's lines, and its image.
     */
    public void updateShowViews(String showName, String showSummary, String imageUrl) {
        if (presentation == null) {
            return;
        }
        setImage((ImageView) playView.findViewById(R.id.current_song_image_view), imageUrl);
        ((TextView) playView.findViewById(R.id.current_artist_text_view)).setText(showName);
        ((TextView) playView.findViewById(R.id.current_show_text_view)).setText(showSummary);
    }

    private static CharSequence postedAgo(NewsPageTv newsPage) {
        return newsPage.publishedDate == null ? "" : DateUtils.getRelativeTimeSpanString(newsPage.publishedDate.getTime());
    }

    /**
     * Loads the image at the URL into the view, which keeps its placeholder until then (or when
     * the image cannot be had). The view is tagged with the URL, so a late image of an earlier URL
     * is dropped.
     */
    private void setImage(final ImageView imageView, final String url) {
        imageView.setTag(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        imageExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                Response response = new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
                if (response.isSuccessful()) {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
                response.body().close();
            } catch (Exception e) {
                LogUtil.e(TAG, "Error when trying to get the image. url=[%s]", e, url);
            }
            final Bitmap image = bitmap;
            if (image != null) {
                mainHandler.post(() -> {
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(image);
                    }
                });
            }
        });
    }

    private class NewsGridAdapter extends BaseAdapter {

        private final LayoutInflater inflater;
        private List<NewsPageTv> newsPages = new ArrayList<>();

        NewsGridAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        void setNewsPages(List<NewsPageTv> newsPages) {
            this.newsPages = newsPages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return newsPages.size();
        }

        @Override
        public NewsPageTv getItem(int position) {
            return newsPages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return newsPages.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView != null ? convertView : inflater.inflate(R.layout.grid_presentation_item, parent, false);
            NewsPageTv newsPage = getItem(position);
            ImageView image = item.findViewById(R.id.grid_image_view);
            if (convertView != null) {
                image.setImageResource(R.drawable.news_feed_card_image_placeholder);
            }
            setImage(image, newsPage.imageUrl);
            ((TextView) item.findViewById(R.id.label_text)).setText(newsPage.title);
            ((TextView) item.findViewById(R.id.label_text2)).setText(postedAgo(newsPage));
            return item;
        }
    }
}
