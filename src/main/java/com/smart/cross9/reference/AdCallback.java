/*
 * Reacts to a full-screen ad's lifecycle on behalf of BiblicalActivityDetail. Once the ad is
 * shown, the stored ad is dropped and the show time recorded. Once it is dismissed, the activity's
 * continueAfterAd resumes its flow, and a failure to show is only logged.
 */
package com.smart.cross9.reference;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

public final class AdCallback extends FullScreenContentCallback {
    public final BiblicalActivityDetail.InterstitialLoadListener loadListener;

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clear the loaded ad and remember when this happened
        BiblicalActivityDetail outer = this.loadListener.outer;
        // The activity's fields are written directly through the load listener's outer reference.
        outer.interstitialAd = null;
        outer.lastAdTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad was dismissed.");
        BiblicalActivityDetail outer = this.loadListener.outer;
        outer.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "Ad failed to show.");
    }

    public AdCallback(BiblicalActivityDetail.InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;

    }
}
