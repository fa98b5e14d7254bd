/*
 * Loads and shows the readings of one day. onCreate reads the extras, opens FavoritesStore and
 * builds an empty ReadingSectionsAdapter; the load itself starts only in handleCallback.
 * ReloadCallback fills the shared reading field on the worker thread and then posts back to the UI
 * thread, and reloadReadings copies the value into the adapter. runOnUiThread is the hand-off
 * between the worker write and the UI read of reading.
 */
package com.smart.cross9.readings;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.ActionClickListener;
import app.bible.callbacks.ChapterReadingCallback;
import app.bible.support.MultiActionClickListener;
import app.chapters.ActionRunnable;
import app.readings.ui.ReadingSectionsAdapter;
import app.readings.ui.FavoritesStore;
import app.readings.ui.ReadingContent;

import com.google.android.gms.ads.MobileAds;
import com.smart.cross9.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The readings of one day: "reading" is the day of the year, "selectedDate" the date as
 * dd-MM-yyyy. The day is read off the UI thread once the ads SDK has started, then shown by
 * reloadReadings. A+ makes the text larger; Rate opens the store page.
 */
public class ReadingMainActivity extends AppCompatActivity {

    public ReadingSectionsAdapter readingAdapter;
    public FavoritesStore store;
    public int readingDay;
    public String selectedDate;
    public ReadingContent reading;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_main);

        // Day 1 when no extra is given.
        readingDay = getIntent().getIntExtra("reading", 1);
        selectedDate = getIntent().getStringExtra("selectedDate");
        // The date is used only in the title.
        setTitle(selectedDate != null ? "Readings " + selectedDate : "Daily Readings");
        store = new FavoritesStore(this);

        readingAdapter = new ReadingSectionsAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.reading_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(readingAdapter);

        Button textSizeButton = findViewById(R.id.text_size_button);
        // Both buttons are given the adapter, not the activity.
        textSizeButton.setOnClickListener(new ActionClickListener(3, readingAdapter));
        Button rateButton = findViewById(R.id.rate_button);
        rateButton.setOnClickListener(new MultiActionClickListener(3, readingAdapter));

        MobileAds.initialize(this, new ChapterReadingCallback(this, 1));
    }

    /**
     * The ads SDK has started: read the day's readings.
     */
    public final void handleCallback() {
        // The executor has one thread, so repeated calls read the day in turn and the last to
        // finish sets reading.
        executor.execute(new ReloadCallback(this));
    }

    /**
     * Shows the reading that ReloadCallback read.
     */
    public final void reloadReadings() {
        // A null reading means the store returned none or getReading threw. Either way the adapter
        // keeps what it already shows.
        if (reading == null) {
            Toast.makeText(this, "No readings found for day " + readingDay, Toast.LENGTH_SHORT).show();
            return;
        }
        readingAdapter.setReading(reading);
        readingAdapter.notifyDataSetChanged();
    }

    /**
     * Rate button: the reader will not be asked again, then the store page opens.
     */
    public final void handleRateClick() {
        // apply writes the flag in the background without waiting, and the store page opens right
        // after.
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit().putBoolean("has_rated", true).apply();
        openRateApp();
    }

    public final void openRateApp() {
        // A new listener is created and clicked directly, with the rate button as its view, so its
        // action 7 runs as if the button had been tapped.
        new app.listeners.ActionClickListener(7, readingAdapter).onClick(findViewById(R.id.rate_button));
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new reads. A read already running still finishes and posts back.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Reads the day on the executor, then reloads the screen on the UI thread.
     */
    public static final class ReloadCallback implements Runnable {
        public final ReadingMainActivity activity;

        public ReloadCallback(ReadingMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            try {
                // The exception is only logged and reading keeps its earlier value. If that value
                // is null, reloadReadings shows the toast.
                activity.reading = activity.store.getReading(activity.readingDay);
            } catch (Exception e) {
                Log.e("ReadingMainActivity", "Error reading day " + activity.readingDay, e);
            }
            // Posted whether or not the read worked, so the UI always gets a result.
            // ActionRunnable receives this callback, not the activity.
            activity.runOnUiThread(new ActionRunnable(4, this));
        }
    }
}
