package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.FullScreenContentCallback: the ad was dismissed, failed
// to show, or was shown. Each does nothing unless overridden.
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
