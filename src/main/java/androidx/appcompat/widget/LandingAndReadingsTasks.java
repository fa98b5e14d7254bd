package androidx.appcompat.widget;

import com.smart.cross9.readings.DailyReadingsMainActivity;

import java.util.Calendar;

import com.smart.cross9.LandingBibleMainActivity;

// Runs one of the app's tasks, chosen by k, against the object in l.
public final class LandingAndReadingsTasks implements Runnable {
    public final int k;
    public final Object l;

    public LandingAndReadingsTasks(int kind, Object target) {
        this.k = kind;
        this.l = target;
    }

    @Override
    public final void run() {
        switch (this.k) {
            case 1:
                // The categories were added in the background: hand them to the adapter and show them.
                LandingBibleMainActivity landing = (LandingBibleMainActivity) this.l;
                landing.landingAdapter.categories.addAll(landing.categories);
                landing.landingAdapter.notifyDataSetChanged();
                return;
            default:
                // kind 3: DailyReadingsMainActivity opens today's readings.
                DailyReadingsMainActivity readings = (DailyReadingsMainActivity) this.l;
                readings.openReadingForDate(Calendar.getInstance());
                return;
        }
    }
}
