package androidx.appcompat.widget;

import android.util.Log;

import com.smart.cross9.daily.DayPrayersActivity;

// Runs one of the app's tasks, chosen by k, against the object in l.
public final class z1_2 implements Runnable {
    public final int k;
    public final Object l;

    public z1_2(int kind, Object target) {
        this.k = kind;
        this.l = target;
    }

    @Override
    public final void run() {
        switch (this.k) {
            default:
                // kind 2: five seconds after DayPrayersActivity opened; with no ad loaded by then, the
                // load no longer counts as running.
                DayPrayersActivity prayers = (DayPrayersActivity) this.l;
                if (prayers.interstitialAd == null) {
                    prayers.adLoading.set(false);
                    Log.w("DayPrayersActivity", "Ad load timed out");
                }
                return;
        }
    }
}
