/*
 * Reads the daily verse array and takes one entry by day of the year. The list update goes through
 * runOnUiThread, so run() may be called from any thread.
 */
package handlers;

import android.widget.ListView;

import app.adapters.DailyVerseAdapter;

import com.smart.cross9.R;
import com.smart.cross9.daily.VerseActivity;

import java.util.Collections;

/**
 * Picks the verse for the day of the year, round the daily_verses list, and shows it in the
 * screen's list on the UI thread.
 */
public final class VerseLoader implements Runnable {
    public final VerseActivity activity;

    public VerseLoader(VerseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String[] verses = activity.getResources().getStringArray(R.array.daily_verses);
        // Day 1 takes index 0. With 365 verses, day 366 wraps to (365 % 365) = 0 again.
        String verse = verses[(activity.getDayOfYear() - 1) % verses.length];
        activity.runOnUiThread(() -> ((ListView) activity.findViewById(R.id.listView))
                .setAdapter(new DailyVerseAdapter(activity, Collections.singletonList(verse))));
    }
}
