package app.bible.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.smart.cross9.bible_njb.BookActivity;
import com.smart.cross9.bible_njb.BookmarksActivityListener;
import com.smart.cross9.bible_njb.ConfirmDeleteDialogFragment;

/**
 * Listener triggered when the user confirms deletion of all bookmarks.
 */
public final class BookmarkClearListener implements DialogInterface.OnClickListener {

    public final ConfirmDeleteDialogFragment fragment; // Parent fragment

    /**
     * Constructs a listener tied to the given dialog fragment.
     */
    public BookmarkClearListener(ConfirmDeleteDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the positive button is clicked.
     * Deletes all bookmarks and redirects to the BookActivity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter may be null; then nothing is deleted, but the redirect below still runs.
        ConfirmDeleteDialogFragment.ConfirmDeleteListener adapter = fragment.listener;
        // The cast assumes the listener is a BookmarksActivityListener; any other
        // ConfirmDeleteListener throws ClassCastException here.
        if (adapter != null) {
            // Access the bookmarks activity via public field in the listener
            SQLiteDatabase db = ((BookmarksActivityListener) adapter).activity.dbHelper.getWritableDatabase();
            // A null where clause removes every row of the table, not just the bookmarks on
            // screen.
            db.delete(
                    "bookmarks",  // Table name
                    null,         // No WHERE clause = delete all
                    null          // No WHERE args
            );
            // Closed straight after the single delete, so each confirmation opens its own writable
            // handle.
            db.close();
        }

        // Redirect to BookActivity
        Intent intent = new Intent(fragment.getContext(), BookActivity.class);
        // Runs whether or not bookmarks were deleted.
        fragment.startActivity(intent);
    }
}
