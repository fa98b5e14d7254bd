/*
 * Shows the daily verse. It reuses the day-prayers layout, sets the title, and runs VerseLoader on
 * a single-use background thread. getDayOfYear returns today's day number, from 1 to 366, using
 * the device's default time zone and calendar.
 */
package com.smart.cross9.daily;

import android.os.Bundle;

import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.VerseLoader;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VerseActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_prayers);
        setTitle("Daily Verse");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new VerseLoader(this));
        // The submitted task still runs; shutdown lets the worker thread end after it.
        executor.shutdown();
    }

    public final int getDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_YEAR);
    }
}
