/*
 * Reads a page URL and title from the starting intent, using the base competitions URL string
 * resource when no URL was given, then loads that URL in a JavaScript-enabled web view. The web
 * view's client shows the progress bar at each page start and hides it at each finish. The toolbar
 * carries the title and an up arrow, and the options menu adds a share item that passes the same
 * title and URL to a share intent. Both fields are set in onCreate before the menu can use them.
 */
package com.miretix.jacarandafm.competitions;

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
 * Shows a competition's page (the competitions page when the intent names none) in a web view
 * under a toolbar with a share action. The spinner shows while the page loads.
 */
public class CompetitionWebActivity extends AppCompatActivity {

    private static final String TAG = "CompetitionWebActivity";

    /**
     * Extra keys a caller puts its strings under. CompetitionsFragment sets both when a card is
     * tapped.
     */
    public static final String COMPETITION_INTENT_KEY_URL = "com.renravio.competitions.COMPETITION_INTENT_KEY_URL";
    public static final String COMPETITION_INTENT_KEY_TITLE = "com.renravio.competitions.COMPETITION_INTENT_KEY_TITLE";

    private String mCompetitionUrl;
    private String mCompetitionTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_web);

        mCompetitionUrl = getIntent().getStringExtra(COMPETITION_INTENT_KEY_URL);
        // Only the URL has a fallback. A missing title stays null and is passed as it is to the
        // toolbar and to the share intent.
        if (mCompetitionUrl == null) {
            mCompetitionUrl = getString(R.string.base_competitions_url);
        }
        mCompetitionTitle = getIntent().getStringExtra(COMPETITION_INTENT_KEY_TITLE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tlbCompetitionPage);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(mCompetitionTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Declared final so the anonymous client below can reach it. The client switches it on and
        // off for every page load the web view reports, not only the first one.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.pgbCompetitionWebPage);
        WebView webView = (WebView) findViewById(R.id.wvCompetition);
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
        LogUtil.d(TAG, "Opening the competition page: url=[%s]", mCompetitionUrl);
        webView.loadUrl(mCompetitionUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.competition_page_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity rather than starting a parent screen, which returns
        // to whatever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.competitionShare) {
            // Shares the page that was opened, not the page the web view shows now. Both values
            // come from the fields set in onCreate.
            startActivity(CommonUtils.shareIntent(getString(R.string.shareUsing), mCompetitionTitle, mCompetitionUrl));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
