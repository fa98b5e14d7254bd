package quizdata;

import android.util.Log;

import androidx.activity.result.c_2;

import adcore.AdShowError;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smart.cross9.R;
import com.smart.cross9.quiz.GameDetailsActivity;

/**
 * Once the ads SDK has started, loads the interstitial that GameDetailsActivity shows on back. When
 * that ad is closed or cannot be shown, it is dropped and the screen closes, as back asked.
 */
public final class AdInitializedListener implements c3.c_2 {
    public final GameDetailsActivity activity;

    public AdInitializedListener(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        activity.interstitialAd = ad;
                        ad.setFullScreenContentCallback(new c_2() {
                            @Override
                            public void j() {
                                activity.interstitialAd = null;
                                activity.finish();
                            }

                            @Override
                            public void l(AdShowError error) {
                                activity.interstitialAd = null;
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        activity.interstitialAd = null;
                        Log.e("GameDetailsActivity", "Ad failed to load: " + error.getMessage());
                    }
                });
    }
}
