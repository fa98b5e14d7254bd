/*
 * Loads all Good News bookmarks from BookmarksDbHelper once, in onCreate, and hands them to
 * BookmarkAdapter with this activity as the row-click listener. The delete-all button opens
 * ConfirmDeleteDialogFragment, wired to a BookmarksActivityCallback. The list is not reloaded
 * here, so bookmarks added elsewhere appear only when the screen is created again.
 */
package com.smart.cross9.bible;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapters.BookmarksDbHelper;
import chapters.Bookmark;

import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * Lists the saved Good News bookmarks. A tap opens the verse; the delete button asks before
 * removing them all.
 */
public class BookmarksActivity extends AppCompatActivity implements BookmarkAdapter.OnBookmarkClickListener {
    public BookmarksDbHelper dbHelper;
    public RecyclerView bookmarkRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks_gnb);
        setTitle("GNB Bookmarks");

        dbHelper = new BookmarksDbHelper(this);
        bookmarkRecyclerView = findViewById(R.id.bookmarkRecyclerView);
        bookmarkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // loadBookmarks runs before the adapter is built, so the database is read on the main
        // thread.
        bookmarkRecyclerView.setAdapter(new BookmarkAdapter(this, loadBookmarks(), this));

        findViewById(R.id.deleteAllBookmarks).setOnClickListener(v -> {
            ConfirmDeleteDialogFragment dialog = new ConfirmDeleteDialogFragment();
            // Yes deletes through this callback's activity; Cancel reports through it.
            dialog.listener = new BookmarksActivityCallback(this);
            dialog.show(this);
        });
    }

    /**
     * Reads every row of the bookmarks table in the order they were saved.
     */
    public ArrayList<Bookmark> loadBookmarks() {
        ArrayList<Bookmark> list = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM bookmarks", null);
        // An empty table leaves the loop at once and returns an empty list.
        while (cursor.moveToNext()) {
            list.add(new Bookmark(
                    cursor.getString(cursor.getColumnIndexOrThrow("book_name")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("chapter_number")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("verse_position")),
                    cursor.getString(cursor.getColumnIndexOrThrow("verse_text")),
                    cursor.getString(cursor.getColumnIndexOrThrow("time_stamp")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("total_chapters"))));
        }
        // Both the cursor and the database are closed before returning, so each call opens its own
        // connection.
        cursor.close();
        db.close();
        return list;
    }
}
