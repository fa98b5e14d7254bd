package com.google.android.gms.ads.rewardedinterstitial;

// Stand-in for the ads SDK's RewardedInterstitialAdLoadCallback (used only by
// RewardedInterstitialAd and its queued load).
public abstract class RewardedInterstitialAdLoadCallback {
}
