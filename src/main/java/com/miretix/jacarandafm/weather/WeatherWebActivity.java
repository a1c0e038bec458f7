/*
 * onCreate sets the layout, makes its toolbar the action bar with an up arrow and title, and then
 * loads the URL held in the weatherUrl string resource into the web view. The view's client
 * toggles the progress bar for each page, and the up arrow is the one menu item handled here.
 */
package com.miretix.jacarandafm.weather;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.miretix.jacarandafm.R;

/**
 * The weather page, opened from the Play tab's weather icon: the station's weather site in a web
 * view under a toolbar whose back arrow closes it. A spinner shows while a page loads.
 */
public class WeatherWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_web);

        Toolbar toolbar = findViewById(R.id.tlbWeatherPage);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.tlbWeatherTitle);
        }

        final ProgressBar progressBar = findViewById(R.id.pgbWeatherWebPage);
        WebView webView = findViewById(R.id.wvWeather);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps links that the page follows inside this view. It also
        // gives the page-start and page-finish callbacks that the spinner needs.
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
        webView.loadUrl(getString(R.string.weatherUrl));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow switched on above; finish closes this page and returns
        // to the activity beneath it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
