/*
 * Attached to the interstitial that a PrayerItemHolder tap shows. Both closing and failing to show
 * end in one step: the holder's ad is cleared and the intent is started from the holder's context.
 */
package prayers;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

/**
 * Opens the prayer once its ad is closed, or when the ad cannot be shown. The ad is used once.
 */
public final class PrayerAdCallback extends FullScreenContentCallback {
    public final PrayerItemHolder holder;
    public final Intent intent;

    public PrayerAdCallback(PrayerItemHolder holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first, so the next tap on this row opens the prayer without an ad.
        holder.adManager = null;
        holder.context.startActivity(intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdDismissedFullScreenContent();
    }
}
