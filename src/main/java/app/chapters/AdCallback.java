package app.chapters;

import android.os.Handler;
import android.os.Looper;

import com.smart.cross9.bible.ChapterActivity;
import adcore.AdShowError;

public final class AdCallback extends androidx.activity.result.c_2 {

	public final ChapterActivity activity;

	public AdCallback(ChapterActivity act) {
		activity = act;
	}
	@Override
	public void l(AdShowError adError) {
        activity.interstitialAd = null;
    }

    @Override
	public void j() {
        activity.interstitialAd = null;
        // Both callbacks drop the current ad. This one also posts ActionRunnable kind 0 to the
        // main looper, which calls loadInterstitialAd.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(0, this));
    }

    @Override
	public void o() {
    }

}
