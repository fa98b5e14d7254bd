/*
 * Waits until the ads SDK reports that it has initialised, then requests an interstitial with the
 * unit id from resources. A loaded ad goes into GameDetailsActivity.interstitialAd with a content
 * callback attached. A failed load leaves the field null and logs the message, so the activity has
 * no ad to show.
 */
package quizdata;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smart.cross9.R;
import com.smart.cross9.quiz.GameDetailsActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Once the ads SDK has started, loads the interstitial that GameDetailsActivity shows on back. When
 * that ad is closed or cannot be shown, it is dropped and the screen closes, as back asked.
 */
public final class AdInitializedListener implements OnInitializationCompleteListener {
    public final GameDetailsActivity activity;

    public AdInitializedListener(GameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // A default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The activity serves as the load context, and both callbacks write back into its fields.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored with its callback, not shown here; the activity shows it later.
                        activity.interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dropped before finishing, so the used ad is not shown again.
                                activity.interstitialAd = null;
                                activity.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                // A failed show ends the same way, so back still closes the
                                // screen.
                                activity.interstitialAd = null;
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Null tells the activity there is no ad to show.
                        activity.interstitialAd = null;
                        Log.e("GameDetailsActivity", "Ad failed to load: " + error.getMessage());
                    }
                });
    }
}
