package androidx.appcompat.widget;

import android.widget.Toast;

import app.bible.support.AdDismissCallback;

import com.smart.cross9.reminder.MainActivity35;

// Runs one of the app's tasks, chosen by k, against the object in l.
public final class AdAndReminderTasks implements Runnable {
    public final int k;
    public final Object l;

    public AdAndReminderTasks(int kind, Object target) {
        this.k = kind;
        this.l = target;
    }

    @Override
    public final void run() {
        switch (this.k) {
            case 4:
                // Here l is the ad callback, so the chapter screen is reached through its field.
                ((AdDismissCallback) this.l).activity.loadInterstitialAd();
                return;
            default:
                // kind 5: MainActivity35, after a reminder was deleted; RefreshUiTask(5) reloads
                // the list.
                Toast.makeText((MainActivity35) this.l, "Reminder deleted", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
