/*
 * Receives the result of loading DayPrayersActivity's interstitial and writes it straight into the
 * activity's public fields.
 */
package handlers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smart.cross9.daily.DayPrayersActivity;

/**
 * Keeps DayPrayersActivity's interstitial for the back press; a failed load clears it and the
 * activity's load flag.
 */
public final class DayPrayersAdListener extends InterstitialAdLoadCallback {
    public final DayPrayersActivity activity;

    public DayPrayersAdListener(DayPrayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // On success only the ad is stored; the load flag is reset only on failure.
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("DayPrayersActivity", "Ad failed to load: " + error.getMessage());
        activity.interstitialAd = null;
        // Cleared so the activity's flag no longer reports a load as under way.
        activity.adLoading.set(false);
    }
}
