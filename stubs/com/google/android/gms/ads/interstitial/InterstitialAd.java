package com.google.android.gms.ads.interstitial;

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd. There is no ad service:
// every load ends in the callback's failure, posted on the main looper, and no ad object is ever
// made. Should show() be reached anyway, it reports a failure to show.

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adcore.AdShowError;
import androidx.activity.result.c_2;

public final class InterstitialAd {
    private c_2 callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        final LoadAdError error = new LoadAdError("No ad to show: ads are not served in this build.");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.k(error));
    }

    public static void b(Context context, String adUnitId, AdRequest request,
                         InterstitialAdLoadCallback loadCallback) {
        load(context, adUnitId, request, loadCallback);
    }

    public void setFullScreenContentCallback(c_2 callback) {
        this.callback = callback;
    }

    public void setCallback(c_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void setDismissListener(c_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void c(c_2 callback) {
        setFullScreenContentCallback(callback);
    }

    // Posted, so a callback set right after show() (as callers do) still hears of it.
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.l(new AdShowError("The ad cannot be shown."));
            }
        });
    }

    public void e(Activity activity) {
        show(activity);
    }
}
