package com.google.android.gms.ads;

// Stand-in for the ads SDK's OnUserEarnedRewardListener (used only by RewardedInterstitialAd).
public interface OnUserEarnedRewardListener {
}
