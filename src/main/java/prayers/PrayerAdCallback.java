package prayers;

import android.content.Intent;

import androidx.activity.result.c_2;

import adcore.AdShowError;

/**
 * Opens the prayer once its ad is closed, or when the ad cannot be shown. The ad is used once.
 */
public final class PrayerAdCallback extends c_2 {
    public final PrayerItemHolder holder;
    public final Intent intent;

    public PrayerAdCallback(PrayerItemHolder holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public void j() {
        holder.adManager = null;
        holder.context.startActivity(intent);
    }

    @Override
    public void l(AdShowError error) {
        j();
    }
}
