/*
 * Starts loading a rewarded interstitial ad. load checks its arguments, requires the main thread
 * and prepares the context. It then runs the load either on an executor or directly on this
 * thread, and the result goes to the callback. Subclasses supply show and getResponseInfo for the
 * loaded ad.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import e3.s_2;

import h4.ep;
import h4.o50;
import h4.vq;

import i3.c_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

import com.google.android.gms.common.internal.Preconditions;

public abstract class RewardedInterstitialAd {
    public static void load(final Context context,
                         final String adUnitId,
                         final AdRequest request,
                         final RewardedInterstitialAdLoadCallback callback) {
        // Arguments are checked before anything else, so a null fails before any load starts.
        if (context == null) throw new NullPointerException("Context cannot be null.");
        if (adUnitId == null) throw new NullPointerException("AdUnitId cannot be null.");
        // Runs after the null checks, so a null context or ad unit id reports its own error before
        // the thread check.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ep.a(context);

        boolean loadOnBackgroundThread = ((Boolean)vq.k.c()).booleanValue();
        // Both flags must be true to queue the load on an executor; otherwise it runs on this
        // thread.
        if (loadOnBackgroundThread && ((Boolean)s_2.d.c.a(ep.Sa)).booleanValue()) {
            c_2.b.execute(new b_2(context, adUnitId, request, callback));
        } else {
            // request is not null-checked above; on this path it is first dereferenced here,
            // through request.a.
            new o50(context, adUnitId).d(request.a, callback);
        }
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public abstract ResponseInfo getResponseInfo();
}
