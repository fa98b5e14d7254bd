/*
 * Robolectric tests that drive the readings screens as a user would: the daily missal's calendar
 * and menu, the Sunday list and its detail pages, reflections and favorites. Each test starts from
 * a launcher tile through DailyTiles. It follows each started intent with Screens.nextIntent or
 * Screens.next, then checks toasts, views and database rows. Readings load on each activity's
 * executor, so a test drains it before it looks at the screen. Favorites are written through
 * ReadingsDatabaseHelper, and favoriteCount queries that same database to confirm what the screen
 * reports.
 */
package com.smart.cross9.readings;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.cross9.R;
import com.smart.cross9.Screens;
import com.smart.cross9.daily.DailyTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import app.readings.ui.ReadingContent;
import app.readings.ui.ReadingsAdapter;
import app.readings.ui.ReadingsDatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingsJobsTest {
    /**
     * Matches the dd-MM-yyyy form the app puts in the selectedDate extra; Locale.US keeps the
     * digits ASCII whatever the device locale is.
     */
    private static final SimpleDateFormat DATE = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /** The readings screen's intent for the calendar's day, checked against what the app started. */
    private static Intent readingIntent(DailyReadingsMainActivity missal, Calendar day) {
        Intent intent = Screens.nextIntent(missal, ReadingMainActivity.class);
        // The reading extra is the day of year, so 0 as the default makes a missing extra fail
        // here rather than pass silently.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), intent.getIntExtra("reading", 0));
        assertEquals(DATE.format(day.getTime()), intent.getStringExtra("selectedDate"));
        return intent;
    }

    /** The first Sunday of this year, the first card of "Sunday Readings". */
    private static Calendar firstSunday() {
        // Starts at 1 January of the current year and steps forward at most six days. For example,
        // if the year opens on a Wednesday the loop adds four days and returns day of year 5. The
        // time of day is left as now, since callers only read the day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_YEAR, 1);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return day;
    }

    /** Launcher → "Sunday Readings" → "Read More" of the first Sunday. */
    private static DetailReadingActivity firstSundayDetail() throws Exception {
        // Only the first card's Read More is tapped, so the detail shows the reading whose id
        // firstSunday computes.
        SundayReadingsActivity sundays = DailyTiles.open("Sunday Readings", SundayReadingsActivity.class);
        Screens.clickText(sundays, "Read More");
        return Screens.next(sundays, DetailReadingActivity.class);
    }

    private static int favoriteCount(int readingId) {
        // COUNT(*) always yields one row, so moveToFirst succeeds even with no favorite and the
        // result is then 0; the cursor is closed by the try block.
        try (Cursor cursor = ReadingsDatabaseHelper.getDatabase().rawQuery(
                "SELECT COUNT(*) FROM favorites WHERE id = ?", new String[]{String.valueOf(readingId)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void dailyMissalOpensTodaysReadingsWithTextSizeAndRate() throws Exception {
        DailyReadingsMainActivity missal = DailyTiles.open("Daily Missal", DailyReadingsMainActivity.class);
        // Opening the missal starts nothing at once; today's reading screen is launched only after
        // the main looper runs for a second, so this check must come before idleFor.
        assertNull(shadowOf(missal).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Calendar today = Calendar.getInstance();
        // Robolectric only records the started intent, so the reading screen is started by hand
        // with it, and its executor is drained so the day's content is loaded and shown.
        ReadingMainActivity readings = Screens.start(ReadingMainActivity.class, readingIntent(missal, today));
        Screens.drain(readings.executor);

        // The gospel is read from the same store the screen uses and rendered from HTML to plain
        // text, so the TextView showing it can be found by its text.
        ReadingContent day = readings.store.getReading(today.get(Calendar.DAY_OF_YEAR));
        String gospel = Html.fromHtml(day.gospel).toString();
        assertNotNull(Screens.findText(readings, "First Reading"));
        assertNotNull(Screens.findText(readings, "Gospel"));
        Screens.clickText(readings, "A+");
        // One A+ tap must give 18sp; getTextSize returns pixels, so the expected size is converted
        // with the screen's metrics and compared with a small float tolerance.
        float size18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, readings.getResources().getDisplayMetrics());
        assertEquals(size18, Screens.findText(readings, gospel).getTextSize(), 0.01);

        // Registers an activity that handles the store link, so the Rate tap has a target to
        // resolve and start.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.smart.cross9"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        shadowOf(readings.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        Screens.clickText(readings, "Rate");
        // Rating records has_rated in app_prefs and starts an intent with the same store URI.
        assertTrue(readings.getSharedPreferences("app_prefs", 0).getBoolean("has_rated", false));
        assertEquals(store.getData(), shadowOf(readings).getNextStartedActivity().getData());
    }

    @Test
    public void calendarDateMenuAndSeasonOpenOtherDays() throws Exception {
        DailyReadingsMainActivity missal = DailyTiles.open("Daily Missal", DailyReadingsMainActivity.class);
        CalendarView calendar = missal.findViewById(R.id.calendar);
        // CalendarView has no call that simulates tapping a day, so the listener the activity set
        // is read by reflection from the view's internal delegate and called directly.
        CalendarView.OnDateChangeListener picker = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // Months are zero-based: 5 March 2025 is day 31 + 28 + 5 = 64, formatted as 05-03-2025.
        picker.onSelectedDayChange(calendar, 2025, Calendar.MARCH, 5);
        Intent picked = Screens.nextIntent(missal, ReadingMainActivity.class);
        assertEquals(64, picked.getIntExtra("reading", 0));
        assertEquals("05-03-2025", picked.getStringExtra("selectedDate"));

        Calendar day = Calendar.getInstance();
        // Next and previous day count from today, not from the picked date: first today + 1, then
        // the same Calendar moves by -2 to today - 1.
        day.add(Calendar.DAY_OF_YEAR, 1);
        shadowOf(missal).clickMenuItem(R.id.action_next_day);
        readingIntent(missal, day);
        day.add(Calendar.DAY_OF_YEAR, -2);
        shadowOf(missal).clickMenuItem(R.id.action_previous_day);
        readingIntent(missal, day);

        shadowOf(missal).clickMenuItem(R.id.action_sunday);
        Calendar sunday = Calendar.getInstance();
        // The Sunday item opens a Sunday, read back from the selectedDate extra.
        sunday.setTime(DATE.parse(Screens.nextIntent(missal, ReadingMainActivity.class).getStringExtra("selectedDate")));
        assertEquals(Calendar.SUNDAY, sunday.get(Calendar.DAY_OF_WEEK));
        // The parsed date is midnight. Duration.toDays truncates toward zero, so a Sunday that is
        // today (a gap under a day, even negative) gives 1, and one a week ahead gives 7.
        long daysAhead = Duration.ofMillis(sunday.getTimeInMillis() - System.currentTimeMillis()).toDays() + 1;
        assertTrue(daysAhead >= 1 && daysAhead <= 7);

        Screens.clickText(missal, "Sunday readings of the year");
        // nextIntent's own checks are the assertion that the season link starts
        // SundayReadingsActivity.
        Screens.nextIntent(missal, SundayReadingsActivity.class);
    }

    @Test
    public void dateChecksRejectMissingAndOutOfRangeDays() throws Exception {
        DailyReadingsMainActivity missal = DailyTiles.open("Daily Missal", DailyReadingsMainActivity.class);
        // openReadingForDate reports bad input by toast instead of throwing.
        missal.openReadingForDate(null);
        assertEquals("Calendar is null!", Screens.lastToast());
        Calendar leapDay = Calendar.getInstance();
        leapDay.set(2024, Calendar.DECEMBER, 31);
        // 31 December 2024 is day 366 of a leap year, which the method reports as out of bounds.
        missal.openReadingForDate(leapDay);
        assertEquals("Invalid date selected: Day of year is out of bounds: 366", Screens.lastToast());
        // Neither bad input starts the reading screen.
        assertNull(shadowOf(missal).getNextStartedActivity());
    }

    @Test
    public void sundayReadingsOpenTheDetailWithDaysFavoriteAndReflection() throws Exception {
        DetailReadingActivity detail = firstSundayDetail();
        int id = firstSunday().get(Calendar.DAY_OF_YEAR);
        // The detail title is Day followed by the reading id, which here is the first Sunday's day
        // of year.
        assertNotNull(Screens.findText(detail, "Day " + id));
        assertNotNull(Screens.findText(detail, "First Reading"));
        assertNull(Screens.findText(detail, "Mystery"));

        // One tap adds exactly one favorites row keyed by the reading id.
        Screens.click(detail, R.id.favorite_button);
        assertEquals("Added to favorites", Screens.lastToast());
        assertEquals(1, favoriteCount(id));

        // Each day shown sets the toggle to its own state, without adding or removing a favorite.
        Screens.click(detail, R.id.detail_next_button);
        // Next shows the reading id + 1, whose toggle is unchecked because it has no row.
        assertNotNull(Screens.findText(detail, "Day " + (id + 1)));
        assertFalse(detail.favoriteToggle.isChecked());
        Screens.click(detail, R.id.detail_previous_button);
        assertNotNull(Screens.findText(detail, "Day " + id));
        // Coming back restores the checked state from the stored row, and the navigation changed
        // no rows.
        assertTrue(detail.favoriteToggle.isChecked());
        assertEquals(1, favoriteCount(id));
        assertEquals(0, favoriteCount(id + 1));

        // A second tap on the same day removes the row again.
        Screens.click(detail, R.id.favorite_button);
        assertEquals("Removed from favorites", Screens.lastToast());
        assertEquals(0, favoriteCount(id));

        Screens.click(detail, R.id.button_add_reflection);
        // Add reflection passes the id under EXTRA_READING_ID, a different key from the reading_id
        // that opens the detail.
        assertEquals(id, Screens.nextIntent(detail, ReflectionActivity.class).getIntExtra("EXTRA_READING_ID", 0));
    }

    @Test
    public void sundayCardsMadeOnANullListTakeFreshReadings() throws Exception {
        SundayReadingsActivity sundays = DailyTiles.open("Sunday Readings", SundayReadingsActivity.class);
        // A null list gives an adapter with zero items rather than failing; updateReadings then
        // takes a freshly loaded list that must match the activity's own count.
        ReadingsAdapter adapter = new ReadingsAdapter(sundays, null);
        assertEquals(0, adapter.getItemCount());
        adapter.updateReadings(sundays.loadSundayReadings());
        assertEquals(sundays.readings.size(), adapter.getItemCount());
        assertTrue(adapter.getItemCount() > 0);
    }

    @Test
    public void detailClosesWithoutAReading() {
        // Without a reading_id extra the detail toasts and finishes at once.
        DetailReadingActivity noExtra = Screens.start(DetailReadingActivity.class);
        assertEquals("No reading specified", Screens.lastToast());
        assertTrue(noExtra.isFinishing());
        // 400 exceeds any day of year, so the lookup fails, the screen finishes and the message
        // names the day.
        Intent intent = new Intent(noExtra, DetailReadingActivity.class).putExtra("reading_id", 400);
        assertTrue(Screens.start(DetailReadingActivity.class, intent).isFinishing());
        assertEquals("Reading not found for day 400", Screens.lastToast());
    }

    @Test
    public void reflectionsAreSavedUpdatedExpandedAndDeleted() throws Exception {
        DetailReadingActivity detail = firstSundayDetail();
        Screens.click(detail, R.id.button_add_reflection);
        ReflectionActivity reflections = Screens.next(detail, ReflectionActivity.class);

        // Saving with both fields empty is refused before anything is stored.
        Screens.clickText(reflections, "Save");
        assertEquals("Reflection cannot be empty", Screens.lastToast());
        reflections.titleInput.setText("Morning");
        reflections.reflectionInput.setText("Grace");
        Screens.clickText(reflections, "Save");
        assertEquals("Reflection added", Screens.lastToast());
        // The row shows title and text separated by a blank line, clamped to four lines; a tap
        // lifts the limit to Integer.MAX_VALUE.
        TextView row = Screens.findText(reflections, "Morning\n\nGrace");
        assertEquals(4, row.getMaxLines());
        row.performClick();
        assertEquals(Integer.MAX_VALUE, row.getMaxLines());

        Screens.clickText(reflections, "Update");
        // Update opens an AlertDialog whose content view is a single EditText; Screens.idle runs
        // what the positive click queued before the toast is read.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Amazing grace");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("Reflection updated", Screens.lastToast());
        assertNotNull(Screens.findText(reflections, "Amazing grace"));

        Screens.clickText(reflections, "Delete");
        assertEquals("Reflection deleted", Screens.lastToast());
        // Delete removes the row from the screen and from the database, which is checked through
        // the activity's helper for the same reading id.
        assertNull(Screens.findText(reflections, "Amazing grace"));
        assertTrue(reflections.databaseHelper.getReflections(detail.readingId).isEmpty());
    }

    @Test
    public void favoritesOpenAndRemoveReadings() throws Exception {
        DetailReadingActivity detail = firstSundayDetail();
        // A favorite is added first so the list has a row; the Sunday screen's menu is the way
        // into FavoritesActivity.
        Screens.click(detail, R.id.favorite_button);
        SundayReadingsActivity sundays = Screens.start(SundayReadingsActivity.class);
        shadowOf(sundays).clickMenuItem(R.id.action_favorites);
        FavoritesActivity favorites = Screens.next(sundays, FavoritesActivity.class);

        String title = "Day " + detail.readingId;
        Screens.clickText(favorites, title);
        // Tapping the title opens the detail with the same reading_id.
        assertEquals(detail.readingId, Screens.nextIntent(favorites, DetailReadingActivity.class).getIntExtra("reading_id", 0));
        Screens.clickText(favorites, "Remove");
        assertEquals("Removed from favorites", Screens.lastToast());
        // Remove drops the row from the list and from the table.
        assertNull(Screens.findText(favorites, title));
        assertEquals(0, favoriteCount(detail.readingId));

        // The Up item finishes the favorites screen.
        shadowOf(favorites).clickMenuItem(android.R.id.home);
        assertTrue(favorites.isFinishing());
    }
}
