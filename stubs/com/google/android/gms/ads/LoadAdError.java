package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.LoadAdError: the error every ad load ends with here.

import adcore.AdShowError;

public final class LoadAdError extends AdShowError {
    public LoadAdError(String message) {
        super(message);
    }
}
