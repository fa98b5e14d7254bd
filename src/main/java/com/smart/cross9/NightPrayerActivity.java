/*
 * Shows the night prayers from an HTML page in the app's assets inside a WebView, with an up arrow
 * in the action bar. Back first steps through the page's link history, and onDestroy empties and
 * destroys the WebView before the activity goes.
 */
package com.smart.cross9;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class NightPrayerActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with MorningPrayerActivity; both look up a WebView with id webview.
        setContentView(R.layout.activity_order_of_mass); // Ensure this matches the XML file name
        webView = findViewById(R.id.webview);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode with a wide viewport opens the page zoomed out to the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Expired cached copies are still used; the network is reached only for what is not
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100); // Adjust text size

        // Without this client, followed links would be handed to another app rather than loaded
        // here.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient()); // Handle loading progress and other UI interactions

        webView.loadUrl("file:///android_asset/night_prayers.html"); // Load the HTML file
        // Throws NullPointerException if the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Night Prayers");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();

    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // Stops the current page with a blank one, then clears cache and history and destroys
            // the view, before super.onDestroy.
            webView.loadUrl("about:blank");
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }
        super.onDestroy();
    }

}
