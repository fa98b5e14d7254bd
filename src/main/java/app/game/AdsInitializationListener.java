/*
 * Called by the Mobile Ads SDK when its initialization finishes. It then asks the puzzle screen to
 * load an interstitial, so the load never starts before the SDK is ready.
 */
package app.game;

import com.smart.cross9.quiz.BibleGamesActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Loads the puzzle's first interstitial once the ads SDK has started.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public final BibleGamesActivity activity;

    public AdsInitializationListener(BibleGamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Runs whatever the status reports; status is not inspected.
        activity.loadInterstitialAd();
    }
}
