package app.game;

import com.smart.cross9.quiz.BibleGamesActivity;

/**
 * Loads the puzzle's first interstitial once the ads SDK has started.
 */
public final class AdsInitializationListener implements c3.c_2 {
    public final BibleGamesActivity activity;

    public AdsInitializationListener(BibleGamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.loadInterstitialAd();
    }
}
