/*
 * Handles confirmation of a clear-history dialog. It sets the bookmark column to NULL on each row
 * of the texts table that has one, then empties the activity's in-memory highlights list and
 * redraws its adapter, shows a toast, dismisses the dialog and opens the book list, all on the
 * calling thread in that order.
 */
package app.bible.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.smart.cross9.bible_rsv.RevisedStandardBookActivity;
import com.smart.cross9.bible_rsv.RevisedStandardHighlightMainActivity;

import text.TextBuilder;

public final class ClearHistoryListener implements DialogInterface.OnClickListener {

    public final RevisedStandardHighlightMainActivity activity;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        final RevisedStandardHighlightMainActivity activity = this.activity;
        final SQLiteOpenHelper dbHelper = activity.databaseHelper;
        // Remove every stored bookmark
        try {
            final SQLiteDatabase database = dbHelper.getWritableDatabase();
            // The WHERE clause leaves rows whose bookmark is already NULL untouched.
            database.execSQL("UPDATE texts SET bookmark = NULL WHERE bookmark IS NOT NULL");
            database.close();
        } catch (final SQLiteException e) {
            // A failed write is only logged, and the list clearing and navigation below still run.
            Log.e("DatabaseHelperClass",
                    TextBuilder.start("SQL Exception during clearAllNotNullBookmarks: ").append(e.getMessage()).toString(), e);
        }
        // The list must be emptied before notifyDataSetChanged so the adapter redraws with zero
        // rows.
        activity.highlights.clear();
        activity.adapter.notifyDataSetChanged();
        final Toast toast = Toast.makeText(activity, "You Have Successfully Cleared History", Toast.LENGTH_SHORT);
        toast.show();

        // Dismiss the dialog
        dialog.dismiss();

        // Return to the book list
        final Intent intent = new Intent(activity, RevisedStandardBookActivity.class);
        activity.startActivity(intent);

    }

    public ClearHistoryListener(final RevisedStandardHighlightMainActivity activity) {
        this.activity = activity;
    }

}
