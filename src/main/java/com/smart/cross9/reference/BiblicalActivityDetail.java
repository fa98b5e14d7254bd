/*
 * Shows the title and text from the launching intent. It starts loading an interstitial at the
 * same moment, and the loader stores the ad back into this instance when it arrives. On back, the
 * screen either takes and shows the ad or finishes at once. The timing check reads a static time
 * that all instances share.
 */
package com.smart.cross9.reference;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smart.cross9.R;

/**
 * One reference ("title", "detail"). Leaving shows the interstitial first when one has loaded and
 * none was shown in the last minute.
 */
public class BiblicalActivityDetail extends AppCompatActivity {
    /**
     * Given in milliseconds; 60,000 ms is one minute.
     */
    public static final long AD_INTERVAL = 60_000;
    /**
     * When an ad was last shown, for every detail screen.
     */
    public static long lastAdTime;
    /**
     * Null before the ad loads, after a failed load, and once the ad has been taken for showing.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigil_main);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        ((TextView) findViewById(R.id.vigil_title)).setText(title);
        ((TextView) findViewById(R.id.vigil_detail)).setText(getIntent().getStringExtra("detail"));

        InterstitialAd.load(this, getString(R.string.admob_interstitial_id),
                new AdRequest.Builder().build(), new InterstitialLoadListener(this));
    }

    @Override
    public void onBackPressed() {
        // lastAdTime starts at 0, so the first loaded ad in the process passes the check. If the
        // last ad was 30,000 ms ago, the difference is below 60,000 and back closes the screen
        // instead.
        if (interstitialAd != null && System.currentTimeMillis() - lastAdTime >= AD_INTERVAL) {
            // Used once: a failed show leaves the next back press free to close the screen.
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show(this);
        } else {
            continueAfterAd();
        }
    }

    /**
     * The only exit step; back calls it directly whenever no ad is shown.
     */
    public final void continueAfterAd() {
        finish();
    }

    /**
     * Holds the activity it was created for, so a loaded ad lands in that instance's field.
     */
    public static final class InterstitialLoadListener extends InterstitialAdLoadCallback {
        public final BiblicalActivityDetail outer;

        public InterstitialLoadListener(BiblicalActivityDetail outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            outer.interstitialAd = ad;
            // The full-screen callback is attached as soon as the ad loads, before it can ever be
            // shown.
            ad.setFullScreenContentCallback(new AdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Log.d("BiblicalActivityDetail", "Ad failed to load: " + error.getMessage());
            // With the field cleared, back skips the ad and finishes directly.
            outer.interstitialAd = null;
        }
    }
}
