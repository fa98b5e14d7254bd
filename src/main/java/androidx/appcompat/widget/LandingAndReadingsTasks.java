/*
 * Runs one of two jobs: refreshing the landing screen's list (kind 1) or opening today's daily
 * readings (any other kind). Both touch views, so they run on the UI thread.
 */
package androidx.appcompat.widget;

import com.smart.cross9.readings.DailyReadingsMainActivity;

import java.util.Calendar;

import com.smart.cross9.LandingBibleMainActivity;

// Runs one of the app's tasks, chosen by kind, against target.
public final class LandingAndReadingsTasks implements Runnable {
    public final int kind;
    public final Object target;

    public LandingAndReadingsTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // The categories were added in the background: hand them to the adapter and show them.
                LandingBibleMainActivity landing = (LandingBibleMainActivity) this.target;
                // addAll appends to what the adapter already holds and does not clear it first, so
                // each run adds landing.categories once more.
                landing.landingAdapter.categories.addAll(landing.categories);
                landing.landingAdapter.notifyDataSetChanged();
                return;
            default:
                // kind 3: DailyReadingsMainActivity opens today's readings.
                DailyReadingsMainActivity readings = (DailyReadingsMainActivity) this.target;
                // Calendar.getInstance gives the current date and time in the device's default
                // time zone and locale.
                readings.openReadingForDate(Calendar.getInstance());
                return;
        }
    }
}
