/*
 * Reacts to the full-screen stages of DayPrayersActivity's interstitial. Showing the ad sets the
 * shared exiting flag. Closing the ad, or failing to show it, clears the activity's ad and
 * finishes the activity.
 */
package handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import com.smart.cross9.daily.DayPrayersActivity;

/**
 * The back-press ad of DayPrayersActivity: once it shows, the timeout no longer closes the screen;
 * closing the ad, or failing to show it, leaves the screen.
 */
public final class DayPrayersAdDismissListener extends FullScreenContentCallback {
    public final DayPrayersActivity activity;
    /**
     * A one-element array, so the write at index 0 lands in the same cell that the code which
     * created this listener reads.
     */
    public final boolean[] exiting;

    public DayPrayersAdDismissListener(DayPrayersActivity activity, boolean[] exiting) {
        this.activity = activity;
        this.exiting = exiting;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        exiting[0] = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before finishing, so the used ad is never shown a second time.
        activity.interstitialAd = null;
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.e("DayPrayersActivity", "Ad failed to show");
        // A failed show takes the same exit path, so the user still leaves the screen.
        onAdDismissedFullScreenContent();
    }
}
