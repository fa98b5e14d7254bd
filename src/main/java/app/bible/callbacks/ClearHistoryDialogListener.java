/*
 * Handles the confirm button of a clear-history dialog. It sets bookmark to NULL in every row of
 * texts that has one, then empties the activity's highlight list, refreshes its adapter, shows a
 * toast, dismisses the dialog and opens BookActivity.
 */
package app.bible.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import text.TextBuilder;

import com.smart.cross9.bible_njb.BookActivity;
import com.smart.cross9.bible_njb.HighligthMainActivity;

public final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    public final HighligthMainActivity activity;

    public ClearHistoryDialogListener(final HighligthMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteOpenHelper helper = activity.databaseHelper;
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // When nothing is bookmarked the update changes zero rows without error, so the
            // success path still runs.
            db.execSQL("UPDATE texts SET bookmark = NULL WHERE bookmark IS NOT NULL");
            db.close();
        } catch (SQLiteException e) {
            Log.e("DatabaseHelperClass",
                    TextBuilder.start("SQL Exception during clearAllNotNullBookmarks: ").append(e.getMessage()).toString(), e);
            // The stored highlights remain, so the list stays as it is and no success is shown.
            return;
        }
        // Reached only when the update succeeded.
        activity.highlightList.clear();
        activity.highlightAdapter.notifyDataSetChanged();
        Toast.makeText(activity, "You Have Successfully Cleared History", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        activity.startActivity(new Intent(activity, BookActivity.class));
    }
}
