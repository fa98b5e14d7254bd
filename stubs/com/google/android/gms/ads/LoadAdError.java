package com.google.android.gms.ads;

import adcore.AdShowError;

// Stand-in for com.google.android.gms.ads.LoadAdError: the error every ad load ends with here.
public final class LoadAdError extends AdShowError {
    public LoadAdError(String message) {
        super(message);
    }
}
