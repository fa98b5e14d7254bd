package com.google.android.gms.ads.interstitial;

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd. There is no ad service:
// every load ends in the callback's failure, posted on the main looper, and no ad object is ever
// made. Should show() be reached anyway, it reports a failure to show.

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /**
     * Always fails here; the SDK fetches an ad and may call onAdLoaded.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        final LoadAdError error = new LoadAdError("No ad to show: ads are not served in this build.");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Posted, so a callback set right after show() (as callers do) still hears of it.
    public void show(Activity activity) {
        // Never displays anything, unlike the SDK, which shows the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad cannot be shown."));
            }
        });
    }
}
