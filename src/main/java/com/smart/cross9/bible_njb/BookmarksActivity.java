/*
 * Reads every New Jerusalem bookmark from BookmarkDbHelper into BookmarkRow objects, highest id
 * first. They are shown through BookmarkAdapter with this activity as the click listener. The
 * delete-all button opens ConfirmDeleteDialogFragment, with a BookmarksActivityListener holding
 * this activity as its listener.
 */
package com.smart.cross9.bible_njb;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import app.bible.callbacks.BookmarkDbHelper;
import app.bible.callbacks.BookmarkRow;

import java.util.ArrayList;

/**
 * The New Jerusalem bookmarks, newest first. A row opens its verse; the delete button asks before
 * removing them all.
 */
public class BookmarksActivity extends AppCompatActivity implements BookmarkAdapter.OnBookmarkClickListener {
    public BookmarkDbHelper dbHelper;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks_njb);
        setTitle("Bookmarks");
        dbHelper = new BookmarkDbHelper(this);
        recyclerView = findViewById(R.id.bookmarkRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows are read only once, here, so later changes appear only when the screen is
        // created again.
        recyclerView.setAdapter(new BookmarkAdapter(this, loadBookmarks(), this));

        Button deleteAllButton = findViewById(R.id.deleteAllBookmarks);
        deleteAllButton.setOnClickListener(view -> {
            ConfirmDeleteDialogFragment fragment = new ConfirmDeleteDialogFragment();
            fragment.listener = new BookmarksActivityListener(this);
            // getFragmentManager returns the platform FragmentManager, not the AndroidX one, and
            // "confirm_delete" tags the dialog there.
            fragment.show(getFragmentManager(), "confirm_delete");
        });
    }

    /**
     * Reads every bookmark. The reader opens chapter_number as its chapter and scrolls to the verse
     * number verse_position.
     */
    public ArrayList<BookmarkRow> loadBookmarks() {
        ArrayList<BookmarkRow> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws, and an empty table gives an
        // empty list.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT book_name, chapter_id, verse_position, verse_text, chapter_number, time_stamp, total_chapters FROM bookmarks ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                BookmarkRow row = new BookmarkRow();
                row.bookName = cursor.getString(0);
                // Each value fills two fields: chapterName repeats bookName, position repeats
                // verse_position, and versePosition carries chapter_number rather than the verse.
                row.chapterName = row.bookName;
                row.chapterId = cursor.getInt(1);
                row.verseNumber = cursor.getInt(2);
                row.position = row.verseNumber;
                row.verseText = cursor.getString(3);
                row.chapterNumber = cursor.getInt(4);
                row.versePosition = row.chapterNumber;
                row.timestamp = cursor.getString(5);
                row.totalChapters = cursor.getInt(6);
                rows.add(row);
            }
        }
        return rows;
    }
}
