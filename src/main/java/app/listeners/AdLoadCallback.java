package app.listeners;

import android.util.Log;

import com.smart.cross9.HomeActivity;

/**
 * Keeps activity.interstitialAd in step with the latest load: null after a failure, the loaded ad
 * after success.
 */
public final class AdLoadCallback extends j3.b_2 {
    public final HomeActivity activity;

    public AdLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(x2.k_2 loadAdError) {
            activity.interstitialAd = null;
            Log.i("TAG", loadAdError.b);
    }

    @Override
    public final void m(Object ad) {
        j3.a_2 interstitialAd = (j3.a_2) ad;
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "Ad was loaded.");


    }

}
