/*
 * Loads the bundled inspiration.html page into a WebView, with JavaScript, DOM storage and
 * database storage enabled and the text kept at 100 percent zoom. It titles the action bar
 * "Inspirational Verses" and shows an up arrow. The back key moves through the page's history
 * before it leaves, and onDestroy tears the WebView down.
 */
package com.smart.cross9;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class InspirationActivity extends AppCompatActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the Order of Mass layout, so it relies on that layout's webview id.
        setContentView(R.layout.activity_order_of_mass);
        webView = findViewById(R.id.webview);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Serves any cached copy, even a stale one, and falls back to the network only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("file:///android_asset/inspiration.html");

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException, and onCreate stops, if the current theme provides no
        // support action bar.
        Objects.requireNonNull(actionBar).setTitle("Inspirational Verses");
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
    }


    @Override
    public void onBackPressed() {
        // Pages opened from inside the WebView are undone one by one before back closes the
        // activity.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate failed before webView was assigned; the
        // WebView is blanked and cleared before it is destroyed.
        if(webView != null) {
            // Perform proper cleanup
            webView.loadUrl("about:blank");
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }
        super.onDestroy();
    }
}
