/*
 * Binds a row's context and title view. adManager is the only mutable field: it is set to an ad
 * and cleared to null by PrayerAdCallback once the ad has been used.
 */
package prayers;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A row of a prayer or topic list. A tap opens the item in VigilMainActivity, after adManager's
 * ad when one is set.
 */
public final class PrayerItemHolder {
    public final Context context;
    public final TextView titleView;
    public InterstitialAd adManager;

    public PrayerItemHolder(Context context, TextView titleView) {
        this.context = context;
        this.titleView = titleView;
    }
}
