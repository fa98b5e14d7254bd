/*
 * Keeps an editable list of reflections for one reading id. The reflections list belongs to this
 * activity and is shared with ReflectionAdapter. refreshReflections is the single place that
 * reloads the list from ReadingsDatabaseHelper, and both update and delete call it after changing
 * the database. ReflectionAdapter reports row actions back by id through the
 * ReflectionActionListener methods, which look the row up in the loaded list.
 */
package com.smart.cross9.readings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.VerseUpdateRunnable;
import app.chapters.ConfirmDialogListener;
import app.listeners.MultiActionClickListener;
import app.readings.ui.ReadingsDatabaseHelper;
import app.readings.ui.ReflectionItem;

import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * The reader's reflections on one reading ("EXTRA_READING_ID"): Save adds one, and each row can be
 * updated, deleted or expanded.
 */
public class ReflectionActivity extends AppCompatActivity implements ReflectionAdapter.ReflectionActionListener {
    public int readingId;
    public EditText titleInput;
    public EditText reflectionInput;
    public ReadingsDatabaseHelper databaseHelper;
    public ReflectionAdapter reflectionAdapter;
    public final ArrayList<ReflectionItem> reflections = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reflection);
        // -1 when the extra is missing; reflections are then loaded for id -1.
        readingId = getIntent().getIntExtra("EXTRA_READING_ID", -1);
        setTitle("Reflections");

        databaseHelper = ReadingsDatabaseHelper.getInstance(this);
        titleInput = findViewById(R.id.title_input);
        reflectionInput = findViewById(R.id.reflection_input);
        Button saveButton = findViewById(R.id.save_reflection_button);
        // MultiActionClickListener(6, this) receives the activity, whose input fields are public.
        saveButton.setOnClickListener(new MultiActionClickListener(6, this));

        reflectionAdapter = new ReflectionAdapter(reflections, this);
        RecyclerView recyclerView = findViewById(R.id.reflections_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(reflectionAdapter);
        refreshReflections();
    }

    /**
     * Reloads the reading's reflections and redraws the list.
     */
    public final void refreshReflections() {
        // The list is cleared before the reload, so a failed read leaves it empty instead of
        // stale.
        reflections.clear();
        try {
            reflections.addAll(databaseHelper.getReflections(readingId));
        } catch (Exception e) {
            Log.e("ReflectionActivity", "Error loading reflections", e);
            Toast.makeText(this, "Error loading reflections", Toast.LENGTH_SHORT).show();
        }
        // VerseUpdateRunnable(this, 2) does the redraw. When called from the UI thread, as every
        // caller here is, runOnUiThread runs it at once.
        runOnUiThread(new VerseUpdateRunnable(this, 2));
    }

    /**
     * Linear search of the loaded list. Returns null when the id is not there, for example after a
     * reload that no longer holds it.
     */
    public final ReflectionItem findReflection(int reflectionId) {
        for (ReflectionItem item : reflections) {
            if (item.id == reflectionId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Opens the reflection's text for editing; Update saves it, Cancel closes the dialog.
     */
    @Override
    public void onUpdateClicked(int reflectionId) {
        ReflectionItem item = findReflection(reflectionId);
        // An id missing from the list does nothing.
        if (item == null) {
            return;
        }
        EditText input = new EditText(this);
        input.setText(item.text);
        new AlertDialog.Builder(this)
                .setTitle("Update Reflection")
                .setView(input)
                .setPositiveButton("Update", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Empty text only shows the toast. The dialog still closes, because buttons
                    // set through the builder dismiss it after their listener runs.
                    if (text.isEmpty()) {
                        Toast.makeText(this, "Reflection cannot be empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the text is written. The list is then reloaded so the row shows the
                    // saved value.
                    databaseHelper.updateReflection(reflectionId, text);
                    refreshReflections();
                    Toast.makeText(this, "Reflection updated", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("Cancel", new ConfirmDialogListener(1, item))
                .create()
                .show();
    }

    @Override
    public void onDeleteClicked(int reflectionId) {
        // The delete runs at once, with no confirmation. A failure in the delete or in the reload
        // is logged and shown as a toast.
        try {
            databaseHelper.deleteReflection(reflectionId);
            refreshReflections();
            Toast.makeText(this, "Reflection deleted", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("ReflectionActivity", "Error deleting reflection", e);
            Toast.makeText(this, "Error deleting reflection", Toast.LENGTH_SHORT).show();
        }
    }
}
