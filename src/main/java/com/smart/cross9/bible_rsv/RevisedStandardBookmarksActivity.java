/*
 * Builds the RSV bookmark screen. RsvBookmarkDbHelper supplies every bookmark once, in onCreate,
 * and BookmarkAdapter shows them with this activity as the click listener. Each tap on delete-all
 * creates a fresh DeleteConfirmDialogFragment and gives it a BookmarkDeleteCallback bound to this
 * activity before showing it.
 */
package com.smart.cross9.bible_rsv;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import app.bible.support.RsvBookmarkDbHelper;

/**
 * Lists the saved RSV bookmarks. A tap opens the verse; the delete button asks before removing
 * them all.
 */
public class RevisedStandardBookmarksActivity extends AppCompatActivity implements BookmarkAdapter.BookmarkClickListener {
    public RsvBookmarkDbHelper dbHelper;
    public BookmarkAdapter bookmarkAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks_rsv);
        setTitle("RSV Bookmarks");

        dbHelper = new RsvBookmarkDbHelper(this);
        // The bookmarks are read only here. The list reflects the database as of onCreate unless
        // the adapter's data is changed elsewhere.
        bookmarkAdapter = new BookmarkAdapter(this, dbHelper.getAllBookmarks(), this);
        RecyclerView bookmarkRecycler = findViewById(R.id.bookmarkRecyclerView);
        bookmarkRecycler.setLayoutManager(new LinearLayoutManager(this));
        bookmarkRecycler.setAdapter(bookmarkAdapter);

        Button deleteAllButton = findViewById(R.id.deleteAllBookmarks);
        deleteAllButton.setOnClickListener(v -> {
            DeleteConfirmDialogFragment dialog = new DeleteConfirmDialogFragment();
            // Yes deletes through this callback's activity; Cancel reports through it.
            dialog.deleteListener = new BookmarkDeleteCallback(this);
            dialog.show(this);
        });
    }
}
