/*
 * Shows the privacy policy from a web address in a WebView, with a non-cancelable loading dialog
 * from each page start until that page finishes. The inner client drives the dialog through
 * showProgressDialog and removeProgressDialog, and the activity forwards pause, resume and destroy
 * to the WebView.
 */
package com.smart.cross9;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyMainActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressDialog progressDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_main);
        webView = findViewById(R.id.webView);
        this.setTitle("Privacy Policy");
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_DEFAULT follows normal HTTP cache rules, so a stale page is fetched again from the
        // network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new LoadProgressClient());
        // loadUrl returns at once and loads asynchronously, so failures during the page load
        // itself are not reported through this catch.
        try {
            webView.loadUrl("https://privacy.example/policy");
        } catch (Exception e) {
            Toast.makeText(this, "Error loading privacy policy", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    public final class LoadProgressClient extends WebViewClient {

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start replaces the dialog in progressDialog with a new one and shows it.
            PrivacyMainActivity.this.showProgressDialog();
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            PrivacyMainActivity.this.removeProgressDialog();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load every link itself, so links in the policy open
            // in this screen.
            return false;
        }
    }

    private void showProgressDialog() {
        // A redirect starts a page again before the first one finishes: its dialog goes first.
        removeProgressDialog();
        this.progressDialog = new ProgressDialog(PrivacyMainActivity.this);
        this.progressDialog.setMessage("Loading...");
        // Not cancelable, so back or outside taps do not dismiss it; only removeProgressDialog
        // does, called from onPageFinished, the next page start and onDestroy.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    private void removeProgressDialog() {
        // The null check covers the time before any page has started; dismiss is skipped for a
        // dialog that is already hidden.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed while the window still exists, then the WebView is destroyed,
        // both before super.onDestroy.
        removeProgressDialog();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the page's extra processing, such as scripts, while the screen is hidden;
            // onResume below restarts it.
            webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
