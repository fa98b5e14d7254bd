/*
 * Builds a list of completion percentages, one per book, from the chapters table of
 * BibleDbHelper's database. The list is computed once in onCreate, shown through ProgressAdapter,
 * and the same list goes to ProgressItemClickListener for taps.
 */
package com.smart.cross9.bible;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.chapters.BibleDbHelper;
import app.chapters.ProgressAdapter;
import app.chapters.ProgressItem;
import app.chapters.ProgressItemClickListener;

import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * Reading progress of the Good News Bible: one row per book with the share of its chapters marked
 * as read. A tap opens the book's chart.
 */
public class GoodNewsProgress extends AppCompatActivity {
    public ListView progressListView;
    public ProgressAdapter progressAdapter;
    public ArrayList<ProgressItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_gnb);
        setTitle("Bible Progress");

        items = loadProgress();
        progressListView = findViewById(R.id.progressListView);
        progressAdapter = new ProgressAdapter(this, items);
        progressListView.setAdapter(progressAdapter);
        // The listener reads the same list as the adapter, so positions match.
        progressListView.setOnItemClickListener(new ProgressItemClickListener(this, items));
    }

    /**
     * Counts the chapters and the completed chapters of each book in bible_gnb.db, books in the
     * order they were stored.
     */
    public ArrayList<ProgressItem> loadProgress() {
        ArrayList<ProgressItem> list = new ArrayList<>();
        SQLiteDatabase db = new BibleDbHelper(this).getReadableDatabase();
        // Returns one row per bookName, and ORDER BY MIN(id) puts the books in the order of their
        // first chapter row. Column 0 is the name, 1 the total and 2 the completed count.
        Cursor cursor = db.rawQuery("SELECT bookName, COUNT(*) AS total, SUM(isCompleted) AS completed FROM chapters GROUP BY bookName ORDER BY MIN(id)", null);
        while (cursor.moveToNext()) {
            int total = cursor.getInt(1);
            int completed = cursor.getInt(2);
            // Integer arithmetic truncates, so 3 of 7 chapters gives 300 / 7 = 42. total is never
            // 0, because each group has at least one row.
            list.add(new ProgressItem(cursor.getString(0), completed * 100 / total));
        }
        cursor.close();
        db.close();
        return list;
    }
}
