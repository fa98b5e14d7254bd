/*
 * Shows one day's readings from FavoritesStore and lets the user mark that day as a favorite.
 * onCreate opens the store, binds every view and listener, and reads "reading_id" from the Intent.
 * It then calls loadReading, which fetches a ReadingContent and passes it to showReading.
 * showReading fills the texts, hides any empty section, enables previous and next within ids 1 to
 * 365, and sets the favorite toggle from a count query on the favorites table. The previous, next
 * and add-note buttons and the toggle are given to listener objects that receive this activity,
 * and the store is closed in onDestroy.
 */
package com.smart.cross9.readings;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.smart.cross9.R;

import app.callbacks.ViewClickHandler;
import app.listeners.ActionClickListener2;
import app.listeners.ChapterClickListener;

import app.readings.ui.FavoriteToggleListener;
import app.readings.ui.FavoritesStore;
import app.readings.ui.ReadingContent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.core.text.HtmlCompat;

public class DetailReadingActivity extends AppCompatActivity {
    public TextView dayTitle, lectionaryText, seasonText;
    public TextView firstReadingTitle, firstReadingContent;
    public TextView psalmTitle, psalmContent;
    public TextView secondReadingTitle, secondReadingContent;
    public TextView alleluiaTitle, alleluiaContent;
    public TextView gospelTitle, gospelContent;
    public TextView reflectionsTitle, reflectionsContent;
    public TextView processionTitle, processionContent;
    public TextView mysteryTitle, mysteryContent;
    public Button nextButton, previousButton;
    public ToggleButton favoriteToggle;

    /**
     * Id of the day on screen. showReading uses this field, not the ReadingContent it receives,
     * for the button state and the favorite lookup, so it must be set before loadReading is
     * called.
     */
    public int readingId;
    /**
     * Opened in onCreate and closed in onDestroy. It supplies both getReading and the raw database
     * used for the favorites query.
     */
    public FavoritesStore database;

    /**
     * Null or empty content hides both the title and the content view. Otherwise the title is set
     * and the content is rendered as HTML, using HtmlCompat with compact mode on API 24 and above
     * and the single-argument Html.fromHtml below that.
     */
    public static void setSectionText(TextView titleView, TextView contentView, String title, String content) {
        if (content != null && !content.isEmpty()) {
            titleView.setText(title);
            contentView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    HtmlCompat.fromHtml(content, Html.FROM_HTML_MODE_COMPACT) :
                    Html.fromHtml(content));

            titleView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field and does not update it. A missing reading shows a toast and
     * finishes, while an exception only shows a toast, leaving the activity open with its previous
     * contents.
     */
    public final void loadReading(int readingId) {
        try {
            ReadingContent reading = database.getReading(readingId);
            if (reading != null) {
                showReading(reading);
            } else {
                Toast.makeText(this, "Reading not found for day " + readingId, Toast.LENGTH_SHORT).show();
                finish(); // Properly closes the activity
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error loading reading: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showReading(ReadingContent reading) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(reading.day); // Set Action Bar title

        dayTitle.setText(reading.day);
        if (reading.lectionary != null && !reading.lectionary.isEmpty()) {
            lectionaryText.setText(reading.lectionary);
            lectionaryText.setVisibility(View.VISIBLE);
        } else {
            lectionaryText.setVisibility(View.GONE);
        }
        if (reading.season != null && !reading.season.isEmpty()) {
            seasonText.setText(reading.season);
            seasonText.setVisibility(View.VISIBLE);
        } else {
            seasonText.setVisibility(View.GONE);
        }

        setSectionText(firstReadingTitle, firstReadingContent, "First Reading", reading.firstReading);
        setSectionText(psalmTitle, psalmContent, "Responsorial Psalm", reading.responsorialPsalm);
        setSectionText(secondReadingTitle, secondReadingContent, "Second Reading", reading.secondReading);
        setSectionText(alleluiaTitle, alleluiaContent, "Alleluia", reading.alleluia);
        setSectionText(gospelTitle, gospelContent, "Gospel", reading.gospel);
        setSectionText(reflectionsTitle, reflectionsContent, "Reflections", reading.reflections);
        setSectionText(processionTitle, processionContent, "Procession", reading.procession);
        setSectionText(mysteryTitle, mysteryContent, "Mystery", reading.mystery);

        // Id 1 disables previous and id 365 disables next; id 200 leaves both enabled.
        previousButton.setEnabled(readingId > 1);
        nextButton.setEnabled(readingId < 365);

        // The toggle shows whether this reading is a favorite.
        boolean isFavorite = false;
        SQLiteDatabase db = database.getDatabase();
        Cursor cursor = null;
        try {
            // The id is bound as a string argument instead of being concatenated into the SQL.
            cursor = db.rawQuery("SELECT COUNT(*) FROM favorites WHERE id = ?",
                    new String[]{String.valueOf(readingId)});
            // If the query fails, isFavorite stays false and the toggle is unchecked.
            isFavorite = cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            Log.e("TAG", "Error checking if favorite: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The listener is taken off while the state is set, so showing a reading does not trigger
        // FavoriteToggleListener.
        favoriteToggle.setOnCheckedChangeListener(null);
        favoriteToggle.setChecked(isFavorite);
        favoriteToggle.setOnCheckedChangeListener(new FavoriteToggleListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_reading);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Daily Reading");
        }

        try {
            database = new FavoritesStore(this);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to initialize database: " + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }

        dayTitle = findViewById(R.id.detail_day);
        lectionaryText = findViewById(R.id.detail_lectionary);
        seasonText = findViewById(R.id.detail_season);
        firstReadingTitle = findViewById(R.id.first_reading_title);
        firstReadingContent = findViewById(R.id.first_reading_content);
        psalmTitle = findViewById(R.id.responsorial_psalm_title);
        psalmContent = findViewById(R.id.responsorial_psalm_content);
        secondReadingTitle = findViewById(R.id.second_reading_title);
        secondReadingContent = findViewById(R.id.second_reading_content);
        alleluiaTitle = findViewById(R.id.alleluia_title);
        alleluiaContent = findViewById(R.id.alleluia_content);
        gospelTitle = findViewById(R.id.gospel_title);
        gospelContent = findViewById(R.id.gospel_content);
        reflectionsTitle = findViewById(R.id.reflections_title);
        reflectionsContent = findViewById(R.id.reflections_content);
        processionTitle = findViewById(R.id.procession_title);
        processionContent = findViewById(R.id.procession_content);
        mysteryTitle = findViewById(R.id.mystery_title);
        mysteryContent = findViewById(R.id.mystery_content);

        previousButton = findViewById(R.id.detail_previous_button);
        nextButton = findViewById(R.id.detail_next_button);
        previousButton.setOnClickListener(new ViewClickHandler(7, this));
        nextButton.setOnClickListener(new ChapterClickListener(6, this));
        favoriteToggle = findViewById(R.id.favorite_button);

        Intent intent = getIntent();
        if (intent != null && getIntent().hasExtra("reading_id")) {
            readingId = getIntent().getIntExtra("reading_id", 1);
            // The field is assigned just above, so the showReading call reached from loadReading
            // sees the same id.
            loadReading(readingId);
        } else {
            Toast.makeText(this, "No reading specified", Toast.LENGTH_SHORT).show();
            finish();
        }


        // Initialize the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(dayTitle.getText()); // The day showReading set
            getSupportActionBar().show();
        }

        if (getSupportActionBar() != null) {
            // Gives the action bar a plain gray background taken from the app's color resources.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
        }
        // Set up listener
        favoriteToggle.setOnCheckedChangeListener(new FavoriteToggleListener(this));

        Button addNoteButton = findViewById(R.id.button_add_reflection);
        addNoteButton.setOnClickListener(new ActionClickListener2(5, this));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow, which is routed through the normal back handling.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onDestroy() {
        // database stays null when the FavoritesStore constructor threw in onCreate.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
