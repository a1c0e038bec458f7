/*
 * Loads the article URL from the starting intent in a JavaScript-enabled web view. The web view's
 * client shows the progress bar at each page start and hides it at each finish. The toolbar shows
 * the article title with an up arrow that closes the screen, and the menu's share item passes the
 * same title and URL to CommonUtils.shareIntent.
 */
package com.miretix.jacarandafm.newsfeed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * Shows a news article (the URL and title NewsFeedFragment puts in the intent) in a web view under a
 * toolbar with a share action. The spinner shows while the page loads.
 */
public class NewsFeedWebActivity extends AppCompatActivity {

    private static final String TAG = "NewsFeedWebActivity";

    /**
     * Keys for the two extras this activity reads. There is no default for either, so a caller
     * sets both.
     */
    public static final String NEWS_FEED_INTENT_KEY_NEWS_URL = "com.renravio.newsfeed.NEWS_FEED_INTENT_KEY_NEWS_URL";
    public static final String NEWS_FEED_INTENT_KEY_NEWS_TITLE = "com.renravio.newsfeed.NEWS_FEED_INTENT_KEY_NEWS_TITLE";

    private String mNewsUrl;
    private String mNewsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_feed_web);

        // Read once and kept, because the share item uses the same values later. The URL has no
        // fallback and is passed to loadUrl as given.
        mNewsUrl = getIntent().getStringExtra(NEWS_FEED_INTENT_KEY_NEWS_URL);
        mNewsTitle = getIntent().getStringExtra(NEWS_FEED_INTENT_KEY_NEWS_TITLE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tlbNewsFeedPage);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(mNewsTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Final so the anonymous client can reach it. It is shown again for every page load the
        // web view reports.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.pgbNewsFeedWebView);
        WebView webView = (WebView) findViewById(R.id.wvNewsFeed);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        LogUtil.d(TAG, "Opening the news page: url=[%s]", mNewsUrl);
        webView.loadUrl(mNewsUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_feed_page_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes this activity, which returns to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.newsFeedShare) {
            // Shares the article that was opened, using the title and URL taken from the intent.
            startActivity(CommonUtils.shareIntent(getString(R.string.shareUsing), mNewsTitle, mNewsUrl));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
