package handlers;

import android.util.Log;

import androidx.activity.result.c_2;

import adcore.AdShowError;

import com.smart.cross9.daily.DayPrayersActivity;

/**
 * The back-press ad of DayPrayersActivity: once it shows, the timeout no longer closes the screen;
 * closing the ad, or failing to show it, leaves the screen.
 */
public final class DayPrayersAdDismissListener extends c_2 {
    public final DayPrayersActivity activity;
    public final boolean[] exiting;

    public DayPrayersAdDismissListener(DayPrayersActivity activity, boolean[] exiting) {
        this.activity = activity;
        this.exiting = exiting;
    }

    @Override
    public void o() {
        exiting[0] = true;
    }

    @Override
    public void j() {
        activity.interstitialAd = null;
        activity.finish();
    }

    @Override
    public void l(AdShowError error) {
        Log.e("DayPrayersActivity", "Ad failed to show");
        j();
    }
}
