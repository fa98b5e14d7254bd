/*
 * Turns a day tapped on a CalendarView into a Calendar and passes it to the main readings
 * activity's openReadingForDate.
 */
package app.readings.ui;

import android.widget.CalendarView;

import com.smart.cross9.readings.DailyReadingsMainActivity;

import java.util.Calendar;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final DailyReadingsMainActivity activity;

    public CalendarDateListener(DailyReadingsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        DailyReadingsMainActivity activity = this.activity;
        Calendar calendar = Calendar.getInstance();
        // Both APIs count months from zero, so March arrives as 2 and is stored unchanged; the
        // time of day is kept from getInstance.
        calendar.set(year, month, dayOfMonth);
        activity.openReadingForDate(calendar);
    }
}
