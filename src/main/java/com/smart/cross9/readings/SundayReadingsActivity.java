/*
 * Builds this year's Sunday list once, in onCreate. The store is created first because
 * loadSundayReadings looks every Sunday up in it; the adapter starts on an empty list and is then
 * handed the loaded one through updateReadings. Any failure while loading is logged and shown as a
 * toast, and the list stays empty.
 */
package com.smart.cross9.readings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.readings.ui.FavoritesStore;
import app.readings.ui.ReadingContent;
import app.readings.ui.ReadingsAdapter;

import com.smart.cross9.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The readings of every Sunday of this year, as cards that open DetailReadingActivity. The menu
 * opens the favorite readings.
 */
public class SundayReadingsActivity extends AppCompatActivity {
    public ReadingsAdapter adapter;
    /**
     * Starts empty and is the list the adapter is constructed with.
     */
    public final ArrayList<ReadingContent> readings = new ArrayList<>();
    public FavoritesStore store;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunday_readings);
        setTitle("Sunday Readings");

        // Has to exist before the load below, which reads every Sunday's reading from it.
        store = new FavoritesStore(this);
        adapter = new ReadingsAdapter(this, readings);
        RecyclerView recyclerView = findViewById(R.id.readings_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        try {
            adapter.updateReadings(loadSundayReadings());
        } catch (Exception e) {
            Log.e("SundayReadingsActivity", "Error loading readings", e);
            Toast.makeText(this, "Error loading readings", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One reading per Sunday of the current year, keyed by its day of the year.
     */
    public final ArrayList<ReadingContent> loadSundayReadings() {
        ArrayList<ReadingContent> list = new ArrayList<>();
        // Full weekday name, day number, full month name and four-digit year, in the device's
        // language.
        SimpleDateFormat format = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Moves to 1 January of the current year and keeps the current time of day; only the date
        // matters from here on.
        calendar.set(year, Calendar.JANUARY, 1);
        // Advances at most six days, to the year's first Sunday.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Stepping by seven keeps every date on a Sunday. The loop stops at the first Sunday of
        // the next year, so a year gives 52 or 53 lookups; if the first Sunday is day 3, the keys
        // are 3, 10, 17 and so on.
        while (calendar.get(Calendar.YEAR) == year) {
            // DAY_OF_YEAR starts at 1, so keys run from 1–7 up to at most 366; a day the store has
            // no reading for is skipped.
            ReadingContent reading = store.getReading(calendar.get(Calendar.DAY_OF_YEAR));
            if (reading != null) {
                // The date is written into the reading object the store returned, before the
                // reading is added to the list.
                reading.date = format.format(calendar.getTime());
                list.add(reading);
            }
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }
        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sunday_readings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the favorites item is handled here; every other item goes to the default handling.
        if (item.getItemId() == R.id.action_favorites) {
            startActivity(new Intent(this, FavoritesActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
