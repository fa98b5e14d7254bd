/*
 * Reacts to full-screen ad events for a ChapterActivity. A failed show or a dismissal drops the
 * activity's ad reference, and after a dismissal an ActionRunnable of kind 0 is posted to the main
 * thread so the activity loads a fresh interstitial.
 */
package app.chapters;

import android.os.Handler;
import android.os.Looper;

import com.smart.cross9.bible.ChapterActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {

	public final ChapterActivity activity;

	public AdCallback(ChapterActivity act) {
		activity = act;
	}
	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
    }

    @Override
	public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(0, this));
    }

    @Override
	public void onAdShowedFullScreenContent() {
    }

}
