package com.google.android.gms.ads.interstitial;

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback. The loaded
// forms (onAdLoaded / m, typed and untyped) are never called: no ad loads here. A failure
// arrives through k(), which goes on to onAdFailedToLoad().

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdLoaded(Object ad) {
    }

    public void m(InterstitialAd ad) {
    }

    public void m(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void k(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}
