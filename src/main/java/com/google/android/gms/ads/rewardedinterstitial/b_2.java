/*
 * Holds a context, ad unit id, request and callback so a rewarded interstitial load can run later;
 * run builds an o50 for the context and ad unit id and hands it the request's a field and the
 * callback.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import h4.o50;
import h4.y20;

import com.google.android.gms.ads.AdRequest;

/**
 * Queued form of the load, holding the arguments captured at queue time.
 */
public final class b_2 implements Runnable {
    /**
     * Set once by the constructor and read only by run.
     */
    public final Context k;
    public final String l;
    public final AdRequest m;
    public final RewardedInterstitialAdLoadCallback n;

    public b_2(Context k, String l, AdRequest m, RewardedInterstitialAdLoadCallback n) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public final void run() {
        Context context = this.k;
        String adUnitId = this.l;
        AdRequest adRequest = this.m;
        RewardedInterstitialAdLoadCallback loadCallback = this.n;

        try {
            o50 loader = new o50(context, adUnitId);
            loader.d(adRequest.a, loadCallback);
        } catch (IllegalStateException e) {
            // An IllegalStateException is passed here with the load label, so it never leaves run.
            y20.c(context).b("RewardedInterstitialAd.load", e);
        }
    }
}
