/*
 * Rotates the prayer list so it starts at the day's prayer, and passes the rotated copy to
 * PrayerAdapter.
 */
package prayers;

import app.adapters.PrayerAdapter;

import com.smart.cross9.daily.DayPrayersActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's prayer list: the prayers in order, starting with the one for this day of the year.
 */
public final class DayPrayersAdapter extends PrayerAdapter {

    public DayPrayersAdapter(DayPrayersActivity activity, List<String> prayers, int dayOfYear) {
        super(activity, startingAt(prayers, dayOfYear));
    }

    // Day 1 starts at the first prayer, day 2 at the second, and so on round the list.
    public static List<String> startingAt(List<String> prayers, int dayOfYear) {
        List<String> list = new ArrayList<>();
        int size = prayers.size();
        for (int i = 0; i < size; i++) {
            // With 5 prayers and dayOfYear 7, i = 0 gives (6) % 5 = 1, so the order is 1, 2, 3, 4,
            // 0. An empty list gives an empty copy because the loop never runs.
            list.add(prayers.get((dayOfYear - 1 + i) % size));
        }
        return list;
    }
}
