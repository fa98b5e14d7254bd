/*
 * Receives full-screen events for an interstitial ad and clears the ad and adLoaded flag held by
 * the BibleGamesActivity reached through host, so a used ad is not shown again. After the ad is
 * dismissed it asks that activity for a fresh ad through loadInterstitialAd.
 */
package com.smart.cross9.quiz;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final BibleGamesActivity.AdHolder host;

    public InterstitialAdCallback(BibleGamesActivity.AdHolder host) { this.host = host; }

    @Override public final void onAdDismissedFullScreenContent() {
        host.activity.interstitialAd = null;
        host.activity.adLoaded       = false;
        host.activity.loadInterstitialAd();
    }

    @Override public final void onAdFailedToShowFullScreenContent(AdError e) {
        host.activity.interstitialAd = null;
        host.activity.adLoaded       = false;
        // Unlike dismissal, a failure to show does not request a new ad; the error is only logged.
        Log.e("AdMob", "Failed to show ad: " + e.getMessage());
    }

    @Override public final void onAdShowedFullScreenContent() { }
}
