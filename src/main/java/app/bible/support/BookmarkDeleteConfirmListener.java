/*
 * Positive action of the bookmark delete dialog: it empties the bookmarks table through the owning
 * activity's database helper, then opens the book list screen.
 */
package app.bible.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.smart.cross9.bible_rsv.BookmarkDeleteCallback;
import com.smart.cross9.bible_rsv.DeleteConfirmDialogFragment;
import com.smart.cross9.bible_rsv.RevisedStandardBookActivity;
import com.smart.cross9.bible_rsv.RevisedStandardBookmarksActivity;

public final class BookmarkDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteConfirmDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The listener must be a BookmarkDeleteCallback, or the cast below throws
        // ClassCastException. With no listener set, nothing is deleted.
        DeleteConfirmDialogFragment.DeleteConfirmListener listener = fragment.deleteListener;
        if (listener != null) {

            RevisedStandardBookmarksActivity activity = ((BookmarkDeleteCallback) listener).activity;

            SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
            // A null where clause and null arguments delete every row, not a single bookmark.
            db.delete("bookmarks", null, null);
            db.close();
        }

        // Runs even when no listener was set, so the book screen opens in both cases.
        fragment.startActivity(new Intent(fragment.getContext(), RevisedStandardBookActivity.class));
    }

    public BookmarkDeleteConfirmListener(DeleteConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }
}
