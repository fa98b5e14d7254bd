package h4;

// Stand-in for the ads SDK's rewarded-interstitial loader: no ad service, so nothing loads.

import android.content.Context;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class o50 {
    public o50(Context context, String adUnitId) {
    }

    /**
     * The callback never hears of a load or a failure.
     */
    public void d(Object request, RewardedInterstitialAdLoadCallback callback) {
    }
}
