package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.LoadAdError: the error every ad load ends with here.

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
