/*
 * Runs one of two jobs: an interstitial ad load for the chapter screen behind an ad callback (kind
 * 4), or a "Reminder deleted" toast on a MainActivity35 (any other kind).
 */
package androidx.appcompat.widget;

import android.widget.Toast;

import app.bible.support.AdDismissCallback;

import com.smart.cross9.reminder.MainActivity35;

// Runs one of the app's tasks, chosen by kind, against target.
public final class AdAndReminderTasks implements Runnable {
    public final int kind;
    public final Object target;

    public AdAndReminderTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // Here target is the ad callback, so the chapter screen is reached through its field.
                ((AdDismissCallback) this.target).activity.loadInterstitialAd();
                return;
            // Any kind other than 4 lands here and needs a MainActivity35. The toast uses the
            // activity itself as its context and needs a thread with a Looper.
            default:
                // kind 5: MainActivity35, after a reminder was deleted; RefreshUiTask(5) reloads
                // the list.
                Toast.makeText((MainActivity35) this.target, "Reminder deleted", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
