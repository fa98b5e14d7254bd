/*
 * Shows the daily prayers, loads an interstitial ad, shows that ad when the user presses back, and
 * asks for a rating once three days have passed since the first launch. onCreate starts a UI
 * refresh task, then starts the ad load with a timeout task posted five seconds ahead, then
 * installs the back callback. onResume reads the stored launch time and rating flag to decide on
 * the prompt. onDestroy clears the ad, dismisses the dialog and drops every pending handler
 * callback.
 */
package com.smart.cross9.daily;

import listeners.NoThanksListener;
import app.listeners.RateClickListener;
import listeners.RemindLaterListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PrayerAdTimeoutTask;

import app.bible.callbacks.BackgroundTask;

import com.smart.cross9.R;

import tasks.RefreshUiTask;

import androidx.appcompat.app.AppCompatActivity;

import handlers.DayPrayersAdDismissListener;
import handlers.DayPrayersAdListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class DayPrayersActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public AlertDialog rateDialog;
    /**
     * The first getAndSet returns false and starts a load; any later call sees true and skips. The
     * flag goes back to false if the load call throws.
     */
    public final AtomicBoolean adLoading = new AtomicBoolean(false);
    /**
     * Main-thread handler for the ad timeout and the back-press task. onDestroy removes all of its
     * callbacks at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_prayers);
        setTitle("Daily Prayers");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new RefreshUiTask(4, this));
        // The refresh task still runs after shutdown, and the worker thread ends once it is done.
        executor.shutdown();

        if(!adLoading.getAndSet(true)){
            // PrayerAdTimeoutTask runs on the main thread 5000 ms later, whether or not the load
            // has reported back by then.
            handler.postDelayed(new PrayerAdTimeoutTask(2, this), 5000);
            try {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                InterstitialAd.load(this, getResources()
                        .getString(R.string.admob_interstitial_id),
                        adRequest, new DayPrayersAdListener(this));
            } catch (Exception e) {
                adLoading.set(false);
                Log.e("DayPrayersActivity", "Error loading ad", e);
            }
        }

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (interstitialAd != null) {
                    // A one-element array, so the delayed BackgroundTask and the dismiss listener
                    // share and can both change the same flag.
                    final boolean[] exiting = {false};

                    // Posted before the ad is shown, so it fires 1500 ms later whatever the ad
                    // does.
                    handler.postDelayed(new BackgroundTask(DayPrayersActivity.this, exiting, 1), 1500);
                    try {
                        interstitialAd.setFullScreenContentCallback(new DayPrayersAdDismissListener(DayPrayersActivity.this, exiting));
                        interstitialAd.show(DayPrayersActivity.this);
                        // The return skips finish(), so the activity stays open behind the ad.
                        return;
                    } catch (Exception e) {
                        Log.e("DayPrayersActivity", "Error showing ad", e);
                    }
                }
                // Reached when no ad is loaded or when showing it threw, so in both cases back
                // closes the activity at once.
                finish();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // A value of 0 means no launch time is stored yet, so the first resume records the current
        // time.
        long firstLaunchTime = prefs.getLong("first_launch_time", 0);
        boolean hasRated = prefs.getBoolean("has_rated", false);

        if (firstLaunchTime == 0) {
            firstLaunchTime = System.currentTimeMillis();
            prefs.edit().putLong("first_launch_time", firstLaunchTime).apply();
        }

        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an int before it is widened to
        // long.
        long threeDaysInMillis = 3 * 24 * 60 * 60 * 1000;
        // Until has_rated is set, the prompt shows on every resume past the three days, unless the
        // one shown before is still open.
        if (!hasRated && (System.currentTimeMillis() - firstLaunchTime >= threeDaysInMillis)
                && (rateDialog == null || !rateDialog.isShowing())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate Us");
            builder.setMessage("If you enjoy using our app, would you mind taking a moment to rate it? It won\u2019t take more than a minute. Thanks for your support!");
            builder.setPositiveButton("Rate Now", new RateClickListener(this, prefs));
            builder.setNegativeButton("No, Thanks", new NoThanksListener());
            builder.setNeutralButton("Remind Me Later", new RemindLaterListener());
            rateDialog = builder.create();
            rateDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
        // Dismisses a rating dialog that is still open before the activity's window goes away.
        if (rateDialog != null) rateDialog.dismiss();
        handler.removeCallbacksAndMessages(null);
    }
}
