/*
 * Shows the RSV verses whose texts.bookmark column is not null. In onCreate they are read from
 * BibleDatabaseHelper's open database into a VerseModel list that HighlightAdapter displays. Row
 * taps go to ListItemClickListener with mode 0. The clear button opens a confirm dialog whose Yes
 * runs ClearHistoryListener bound to this activity. databaseHelper, highlights and adapter are
 * public fields, so the listeners that receive this activity can reach them.
 */
package com.smart.cross9.bible_rsv;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

import app.bible.support.BibleDatabaseHelper;
import app.bible.support.CancelClickListener;
import app.bible.support.ClearHistoryListener;
import app.bible.support.HighlightAdapter;
import app.bible.support.ListItemClickListener;
import app.bible.support.VerseModel;

import java.util.ArrayList;

/**
 * Lists the RSV verses marked from the reader's highlight button (texts.bookmark set). A tap opens
 * the verse; the clear button asks before unmarking them all.
 */
public class RevisedStandardHighlightMainActivity extends AppCompatActivity {
    public BibleDatabaseHelper databaseHelper;
    public ArrayList<VerseModel> highlights;
    public HighlightAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlight_rsv);
        setTitle("RSV Highlights");

        databaseHelper = new BibleDatabaseHelper(this);
        highlights = loadHighlights();
        adapter = new HighlightAdapter(this, highlights);
        ListView highlightList = findViewById(R.id.highlightListView);
        highlightList.setAdapter(adapter);
        // The 0 passed here is the mode value ListItemClickListener receives together with this
        // activity.
        highlightList.setOnItemClickListener(new ListItemClickListener(this, 0));

        Button clearButton = findViewById(R.id.clearHighlights);
        clearButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Clear History")
                .setMessage("Are you sure you want to clear all highlighted verses?")
                .setPositiveButton("Yes", new ClearHistoryListener(this))
                .setNegativeButton("Cancel", new CancelClickListener())
                .show());
    }

    /**
     * Every marked verse in book order, with the chapter and verse saved when it was marked.
     */
    public ArrayList<VerseModel> loadHighlights() {
        ArrayList<VerseModel> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws.
        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing
        // from the select list. Rows come in _id order, and no match leaves an empty list rather
        // than null.
        try (Cursor cursor = databaseHelper.database.rawQuery("SELECT _id, chapter_id, text, highlight, bookmark, bookmark_date, book_name, position_id, chapter_number_id FROM texts WHERE bookmark IS NOT NULL ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                VerseModel verse = new VerseModel();
                verse.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                verse.chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"));
                verse.htmlText = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                verse.highlightColor = cursor.getString(cursor.getColumnIndexOrThrow("highlight"));
                // verseText comes from the bookmark column, while the text column goes to
                // htmlText.
                verse.verseText = cursor.getString(cursor.getColumnIndexOrThrow("bookmark"));
                verse.dateAdded = cursor.getString(cursor.getColumnIndexOrThrow("bookmark_date"));
                verse.bookName = cursor.getString(cursor.getColumnIndexOrThrow("book_name"));
                // chapterName takes the book name and chapterNumber takes the stored chapter, so
                // each pair of fields holds the same value.
                verse.chapterName = verse.bookName;
                verse.markedVerse = cursor.getInt(cursor.getColumnIndexOrThrow("position_id"));
                verse.markedChapter = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_number_id"));
                verse.chapterNumber = verse.markedChapter;
                list.add(verse);
            }
        }
        return list;
    }
}
