package app.bible.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.smart.cross9.bible_njb.ChapterActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ChapterAdCallback extends FullScreenContentCallback {
    public final ChapterActivity activity;

    public ChapterAdCallback(final ChapterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // interstitialAd is cleared here and on a failed show, so the same ad object is not kept after either
        // callback.
        activity.interstitialAd = null;
        // The follow-up work is posted to the main looper, so it runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.ActivityTasks(5, this));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
