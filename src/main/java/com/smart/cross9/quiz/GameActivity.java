/*
 * Shows the quiz levels as a list in which every level after the saved progress is marked locked,
 * and moves that progress forward when a launched level reports success. onCreate loads the levels
 * from LevelRepository and reads the "current_level" index from the "QuizPrefs" preferences. It
 * resets that index to 0 if it is out of range, fills the list and gives item clicks to a
 * ListItemClickListener built with the value 1. onActivityResult reacts to request code 1 with
 * RESULT_OK: it raises the index, caps it, saves it and rebuilds the list. GameDetailsActivity
 * reads the same preference key.
 */
package com.smart.cross9.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.smart.cross9.R;

import app.bible.support.ListItemClickListener;

import views.ViewScrollUtils;

import levels.LevelRepository;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class GameActivity extends AppCompatActivity {

    /**
     * Raw list from LevelRepository; its size bounds currentLevel.
     */
    public ArrayList levels;
    /**
     * Zero-based index of the highest unlocked level, kept within 0..levels.size()-1 once onCreate
     * has passed its checks.
     */
    public int currentLevel;
    public static final int DEFAULT_LEVEL = 0;

    public final void populateLevels(ListView listView) {
        ArrayList displayText = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            // Every index up to and including currentLevel is open. With 3 levels and currentLevel
            // 1 this gives "Level 1", "Level 2" and "Level 3 (Locked)".
            if (i <= currentLevel) {
                displayText.add("Level " + (i + 1));
            } else {
                displayText.add("Level " + (i + 1) + " (Locked)");
            }
        }

        // Each string is placed in the TextView with id level inside the simple_list_item_1 row
        // layout.
        ArrayAdapter adapter =
                new ArrayAdapter(GameActivity.this, R.layout.simple_list_item_1, R.id.level, displayText);
        listView.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            currentLevel++;
            // The cap keeps the last level selected after it is finished. With 3 levels,
            // currentLevel 2 becomes 3 and is clamped back to 2.
            if (currentLevel >= levels.size()) {
                currentLevel = levels.size() - 1;
            }
            SharedPreferences sharedPreferences =
                    getSharedPreferences("QuizPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("current_level", currentLevel);
            editor.apply();

            // A new adapter is built so the locked marks reflect the progress just saved.
            populateLevels(findViewById(R.id.levelsListView));
            Toast.makeText(this, "Level Completed! Next level unlocked.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Check if levels list is empty
        levels = LevelRepository.getLevels();
        if (levels.isEmpty()) {
            Toast.makeText(this, "No levels available. Please add levels.", Toast.LENGTH_SHORT).show();
            // Returns at once so the rest of the setup never runs against an empty list.
            finish();
            return;
        }

        SharedPreferences sharedPreferences =
                getSharedPreferences("QuizPrefs", MODE_PRIVATE);
        currentLevel = sharedPreferences.getInt("current_level", DEFAULT_LEVEL);

        // Ensure currentLevel is valid
        if (currentLevel < 0 || currentLevel >= levels.size()) {
            // The reset to 0 happens in memory only. The stored preference keeps its old value
            // until the next completed level saves over it.
            Toast.makeText(this, "Invalid current level. Resetting to level 0.", Toast.LENGTH_SHORT).show();
            currentLevel = 0;
        }

        ListView levelsListView = findViewById(R.id.levelsListView);
        ViewScrollUtils.configure(levelsListView);
        populateLevels(levelsListView);

        levelsListView.setOnItemClickListener(new ListItemClickListener(GameActivity.this, 1));
        getWindow().setStatusBarColor(Color.parseColor("#000000"));
    }
}
