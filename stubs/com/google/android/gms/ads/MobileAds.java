package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.MobileAds: there is no ad service here, so start-up
// only reports completion to the listener on the main looper.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final c3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    public static void a(Context context, c3.c_2 listener) {
        initialize(context, listener);
    }
}
