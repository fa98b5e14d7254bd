package com.smart.cross9.quiz;

import android.util.Log;

import androidx.activity.result.c_2;

import adcore.AdShowError;

/**
 * Resets the activity's ad fields whenever the held ad is used up.
 */
public final class InterstitialAdCallback extends c_2 {

    public final BibleGamesActivity.AdHolder host;

    public InterstitialAdCallback(BibleGamesActivity.AdHolder host) { this.host = host; }

    /**
     * Drops the used ad and starts loading another.
     */
    @Override public final void j() {
        host.activity.interstitialAd = null;
        host.activity.adLoaded       = false;
        host.activity.loadInterstitialAd();
    }

    /**
     * Drops the ad without starting a new load, and logs the error text.
     */
    @Override public final void l(AdShowError e) {
        host.activity.interstitialAd = null;
        host.activity.adLoaded       = false;
        Log.e("AdMob", "Failed to show ad: " + e.b);
    }

    @Override public final void o() { }
}
