package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.ResponseInfo (the return type of
// RewardedInterstitialAd.getResponseInfo()).
public final class ResponseInfo {
}
