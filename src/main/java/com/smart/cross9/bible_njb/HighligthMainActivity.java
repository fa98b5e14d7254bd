/*
 * Loads the highlighted verses once from ChapterModel.getHighlights, shows them with
 * HighlightAdapter and routes taps through HighlightItemClickListener. The clear button builds a
 * confirmation dialog. Its Yes goes to ClearHistoryDialogListener with this activity, and its
 * Cancel goes to DialogDismissListener in mode 0.
 */
package com.smart.cross9.bible_njb;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

import app.bible.callbacks.ChapterModel;
import app.bible.callbacks.ClearHistoryDialogListener;
import app.bible.callbacks.DialogDismissListener;
import app.bible.callbacks.HighlightAdapter;
import app.bible.callbacks.HighlightItemClickListener;
import app.bible.callbacks.VerseResult;

import java.util.ArrayList;

/**
 * The highlighted New Jerusalem verses. A row opens its verse; the clear button asks before
 * removing every highlight.
 */
public class HighligthMainActivity extends AppCompatActivity {
    /**
     * These are public fields, so listeners given this activity can reach the database helper, the
     * list and its adapter.
     */
    public ChapterModel databaseHelper;
    public ArrayList<VerseResult> highlightList;
    public HighlightAdapter highlightAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlights_njb);
        setTitle("Highlights");
        databaseHelper = new ChapterModel(this);
        highlightList = databaseHelper.getHighlights();
        highlightAdapter = new HighlightAdapter(this, highlightList);
        ListView listView = findViewById(R.id.highlightListView);
        listView.setAdapter(highlightAdapter);
        listView.setOnItemClickListener(new HighlightItemClickListener(this));

        Button clearButton = findViewById(R.id.clearHighlights);
        // Both buttons close the dialog after their listener runs, as AlertDialog does for its
        // standard buttons.
        clearButton.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle("Clear History")
                .setMessage("Remove all highlighted verses?")
                .setPositiveButton("Yes", new ClearHistoryDialogListener(this))
                .setNegativeButton("Cancel", new DialogDismissListener(0))
                .show());
    }
}
