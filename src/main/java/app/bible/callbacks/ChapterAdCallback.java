package app.bible.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.smart.cross9.bible_njb.ChapterActivity;
import adcore.AdShowError;

public final class ChapterAdCallback extends androidx.activity.result.c_2 {
    public final ChapterActivity activity;

    public ChapterAdCallback(final ChapterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void j() {
        // interstitialAd is cleared in both j and l, so the same ad object is not kept after either
        // callback.
        activity.interstitialAd = null;
        // The follow-up work is posted to the main looper, so it runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.ActivityTasks(5, this));
    }

    @Override
    public void l(AdShowError adError) {
        activity.interstitialAd = null;
    }

    @Override
    public void o() {
    }
}
