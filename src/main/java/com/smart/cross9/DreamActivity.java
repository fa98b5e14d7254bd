/*
 * Shows the bundled dreams.html page in a full-screen WebView, with JavaScript and DOM storage
 * turned on and the action bar titled "Dream Types" with an up arrow. Back steps through the
 * page's own history before it leaves the screen, and onDestroy blanks, clears and destroys the
 * WebView.
 */
package com.smart.cross9;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class DreamActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the Order of Mass layout, which must contain a view with the id webview.
        setContentView(R.layout.activity_order_of_mass);
        webView = findViewById(R.id.webview);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Uses cached resources whenever any cached copy exists, even an expired one, and goes to
        // the network only on a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100); // Set the desired text size
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("file:///android_asset/dreams.html");
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the theme gives no action bar, which ends onCreate with an
        // exception.
        Objects.requireNonNull(actionBar).setTitle("Dream Types");
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
    }



    @Override
    public void onBackPressed() {
        // Goes back inside the page history first; the activity closes only when there is nothing
        // left to go back to.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        // Blanks the page and drops cache and history before destroy, and does this before
        // super.onDestroy.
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
