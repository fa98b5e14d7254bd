package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.MobileAds: there is no ad service here, so start-up
// only reports completion to the listener on the main looper.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Reports completion at once with no adapter started, unlike the SDK.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
