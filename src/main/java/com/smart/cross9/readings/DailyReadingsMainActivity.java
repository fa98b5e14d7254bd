/*
 * Opens the daily missal reading for a chosen date. openReadingForDate turns a Calendar into a
 * day-of-year index from 1 to 365 and a "dd-MM-yyyy" string, and starts ReadingMainActivity with
 * both as extras. The menu items for next Sunday, next day and previous day build their Calendar
 * from the current time and use that method. The calendar view, the season button and a task
 * posted one second after onCreate are each handed to listener or task objects built with this
 * activity.
 */
package com.smart.cross9.readings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CalendarView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LandingAndReadingsTasks;

import com.google.android.material.datepicker.OpenScreenClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.smart.cross9.R;

import app.readings.ui.CalendarDateListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class DailyReadingsMainActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_readings_main);

        AppCompatButton season = findViewById(R.id.season);
        season.setOnClickListener(new OpenScreenClickListener(5, this));

        setTitle(" 📚 Daily Missal");

        CalendarView calendarView = findViewById(R.id.calendar);
        calendarView.setOnDateChangeListener(new CalendarDateListener(this));

        View rootView = findViewById(android.R.id.content); // Any view present on the screen

        Snackbar.make(rootView, "Reading will open in 1 second...", Snackbar.LENGTH_SHORT)
                .show();

        // LandingAndReadingsTasks runs on the main thread 1000 ms after onCreate. The Snackbar
        // text above names the same one-second delay, so the two must change together.
        new Handler(Looper.getMainLooper()).postDelayed(new LandingAndReadingsTasks(3, this), 1000); // 1-second delay
    }



    /**
     * A null calendar shows a toast and returns. Otherwise the day of year is range-checked and
     * the date is formatted before launching. For example, day-of-month 5 with zero-based month 2
     * formats as "05-03-" followed by the four-digit year.
     */
    public final void openReadingForDate(Calendar calendar) {
        if (calendar == null) {
            Toast.makeText(this, "Calendar is null!", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

            // Validate day index
            if (dayOfYear < 1 || dayOfYear > 365) {
                // Day 366 occurs only in leap years and lands here, so that date shows the
                // "Invalid date selected" toast instead of opening a reading.
                throw new IllegalArgumentException("Day of year is out of bounds: " + dayOfYear);
            }

            // Calendar.MONTH is zero-based, hence the +1; %02d pads the day and month to two
            // digits.
            String selectedDate = String.format("%02d-%02d-%04d",
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR));

            Intent intent = new Intent(this, ReadingMainActivity.class);
            // An int day index from 1 to 365, sent alongside the formatted date string.
            intent.putExtra("reading", dayOfYear);
            intent.putExtra("selectedDate", selectedDate);
            startActivity(intent);
        } catch (IllegalArgumentException e) {
            // The range check above ends up here, and its message is included in the toast.
            Toast.makeText(this, "Invalid date selected: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("DailyReadingsActivity", "Failed to load reading for date: ", e);
        } catch (Exception e) {
            // Any other runtime failure, for example while starting the activity, is shown and
            // logged instead of crashing.
            Toast.makeText(this, "An unexpected error occurred: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("DailyReadingsActivity", "Error while loading reading: ", e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Calendar calendar = Calendar.getInstance();

        try {
            int itemId = item.getItemId();

            if (itemId == R.id.action_sunday) {
                // Adding a week and then setting SUNDAY selects the Sunday inside that later week,
                // so the result depends on the locale's first day of the week. Where weeks start
                // on Sunday, a Wednesday moves to the Sunday four days later.
                calendar.add(Calendar.WEEK_OF_YEAR, 1); // Get next week's Sunday
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                openReadingForDate(calendar);
                return true;
            }

            if (itemId == R.id.action_next_day) {
                // Calendar.add rolls into the next year, so the last day of a year becomes day 1.
                calendar.add(Calendar.DAY_OF_YEAR, 1); // Get next Day
                openReadingForDate(calendar);
                return true;
            }

            if (itemId == R.id.action_previous_day) {
                calendar.add(Calendar.DAY_OF_YEAR, -1); // Get yesterday
                openReadingForDate(calendar);
                return true;
            }

            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            Toast.makeText(this, "Error processing request: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("DailyReadingsActivity", "Error in onOptionsItemSelected", e);
            // Returning false reports the menu event as not handled.
            return false;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_daily_reading, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
