package h4;

import android.content.Context;

// Stand-in for the ads SDK's rewarded-interstitial loader: no ad service, so nothing loads.
public final class o50 {
    public o50(Context context, String adUnitId) {
    }

    public void d(Object request, fy0 callback) {
    }
}
