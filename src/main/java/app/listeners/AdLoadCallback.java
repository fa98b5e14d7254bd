/*
 * Load callback for an interstitial ad that stores the result in HomeActivity's interstitialAd
 * field, the ad on success and null on failure, so the activity can test that field before showing
 * an ad.
 */
package app.listeners;

import android.util.Log;

import com.smart.cross9.HomeActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final HomeActivity activity;

    public AdLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
            activity.interstitialAd = null;
            Log.i("TAG", loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("TAG", "Ad was loaded.");


    }

}
