package com.google.android.gms.ads.initialization;

// Stand-in for the ads SDK's OnInitializationCompleteListener: MobileAds calls it once its
// (stand-in) start-up is done.
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
