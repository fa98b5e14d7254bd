package com.google.android.gms.ads.interstitial;

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback. onAdLoaded is
// never called: no ad loads here. Every load ends in onAdFailedToLoad().

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
