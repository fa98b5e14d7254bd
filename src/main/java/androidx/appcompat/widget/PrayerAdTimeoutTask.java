/*
 * Clears the prayers screen's adLoading flag and logs a warning when the interstitial ad has not
 * arrived by the time this runs. It leaves the flag alone once an ad has loaded.
 */
package androidx.appcompat.widget;

import android.util.Log;

import com.smart.cross9.daily.DayPrayersActivity;

// Runs the task chosen by kind (2 is the only one) against target.
public final class PrayerAdTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public PrayerAdTimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind falls to the default branch, so target must always be a DayPrayersActivity or
        // the cast throws.
        switch (this.kind) {
            default:
                // kind 2: five seconds after DayPrayersActivity opened; with no ad loaded by then, the
                // load no longer counts as running.
                DayPrayersActivity prayers = (DayPrayersActivity) this.target;
                // A non-null interstitialAd means the load already finished.
                if (prayers.interstitialAd == null) {
                    prayers.adLoading.set(false);
                    Log.w("DayPrayersActivity", "Ad load timed out");
                }
                return;
        }
    }
}
