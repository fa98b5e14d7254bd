/*
 * Shows a screen of eight topic buttons and gives each one a click listener from a different
 * class, each built with a numeric code and this activity. startTopicActivity opens
 * BiblePlanListActivity with the chosen topic in the "topic" extra. onCreate stops early, before
 * any listener or the status-bar color is set, when the activity is finishing, when the layout
 * fails to inflate (it then also calls finish), or when any button is missing.
 */
package com.smart.cross9.plan;

import app.listeners.ActionClickListener2;
import app.listeners.ChapterClickListener;
import app.listeners.HomeClickListener;
import app.listeners.MainMenuClickListener;

import app.callbacks.ViewClickHandler;

import app.chapters.PardonClickListener;

import app.bible.callbacks.PrayerClickListener;

import app.handlers.SimpleClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

public class BaseActivity extends AppCompatActivity {



    /**
     * Reports errors instead of throwing them. A blank topic is rejected with a log and a toast;
     * trim makes a whitespace-only topic such as "   " count as blank. A finishing activity
     * returns with only a log. A failed launch is logged with the topic and shown as a toast.
     */
    public final void startTopicActivity(String topic) {
        // Check for an empty topic
        if (topic.trim().isEmpty()) {
            Log.e("BaseActivity", "Topic is null or empty. Cannot start activity.");
            Toast.makeText(this, "Error: Invalid topic selection", Toast.LENGTH_SHORT).show();
            return;
        }

        // Check that the activity is not finishing
        if (isFinishing()) {
            Log.w("BaseActivity", "Context is null or activity is finishing. Cannot start activity.");
            return;
        }

        // Create intent and start activity
        Intent intent = new Intent(this, BiblePlanListActivity.class);
        intent.putExtra("topic", topic);
        // Catching any exception here keeps a failed launch from crashing this screen.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Log.e("BaseActivity", "Failed to start BiblePlanListActivity for topic: " + topic, e);
            Toast.makeText(this, "Error opening the topic. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Call the superclass's onCreate method
        super.onCreate(savedInstanceState);

        // Check if the activity is finishing
        if (isFinishing()) {
            Log.w("BaseActivity", "Activity is finishing, skipping onCreate operations.");
            return;
        }

        // Set the content view
        try {
            setContentView(R.layout.activity_base);
        } catch (Exception e) {
            Log.e("BaseActivity", "Error inflating layout", e);
            Toast.makeText(this, "Error loading the app. Please restart.", Toast.LENGTH_LONG).show();
            // The activity is closed because no button can be found without the layout.
            finish();
            return;
        }

        // Find buttons and check for null
        Button buttonFaith = findViewById(R.id.faithButton);
        Button buttonLove = findViewById(R.id.loveButton);
        Button buttonPrayer = findViewById(R.id.prayerButton);
        Button buttonPardon = findViewById(R.id.pardonButton);
        Button buttonFear = findViewById(R.id.fearButton);
        Button buttonFamily = findViewById(R.id.familyButton);
        Button buttonWarfare = findViewById(R.id.warfareButton);
        Button buttonHoliness = findViewById(R.id.holinessButton);

        // All eight buttons must exist; if even one is missing, every listener is skipped and none
        // of the buttons respond.
        if (buttonFaith == null || buttonLove == null || buttonPrayer == null || buttonPardon == null ||
            buttonFear == null || buttonFamily == null || buttonWarfare == null || buttonHoliness == null) {
            Log.e("BaseActivity", "One or more buttons not found in layout.");
            Toast.makeText(this, "Error: Buttons missing. Please check the layout.", Toast.LENGTH_LONG).show();
            return;
        }

        // Set OnClickListeners
        buttonFaith.setOnClickListener(new SimpleClickListener(4, this));
        buttonLove.setOnClickListener(new HomeClickListener(3, this));
        buttonPrayer.setOnClickListener(new PrayerClickListener(2, this));
        buttonPardon.setOnClickListener(new PardonClickListener(this, 1));
        buttonFear.setOnClickListener(new ActionClickListener2(3, this));
        buttonFamily.setOnClickListener(new ViewClickHandler(6, this));
        buttonWarfare.setOnClickListener(new ChapterClickListener(5, this));
        buttonHoliness.setOnClickListener(new MainMenuClickListener(3, this));

        // Set the status bar color
        try {
            // Only Color.parseColor can throw the caught IllegalArgumentException; a null window
            // is logged instead of colored.
            Window window = getWindow();
            if (window != null) {
                window.setStatusBarColor(Color.parseColor("#000000"));  // Black color for the status bar
            } else {
                Log.w("BaseActivity", "Window is null. Cannot set status bar color.");
            }
        } catch (IllegalArgumentException e) {
            Log.e("BaseActivity", "Invalid color format for status bar", e);
        }
    }

}
