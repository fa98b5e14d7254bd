/*
 * Handles a dialog button for two unrelated dialogs, picked by kind. Kind 0 confirms bookmark
 * deletion: it removes every row of the bookmarks table through the activity's database helper and
 * then opens BookActivity. Any other kind cancels a reflection update dialog and logs the
 * reflection id.
 */
package app.chapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.smart.cross9.bible.BookActivity;
import com.smart.cross9.bible.BookmarksActivityCallback;
import com.smart.cross9.bible.ConfirmDeleteDialogFragment;

import app.readings.ui.ReflectionItem;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

	public ConfirmDialogListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
case 0:
        ConfirmDeleteDialogFragment fragment = (ConfirmDeleteDialogFragment)this.target;
			// Delete all bookmarks
			ConfirmDeleteDialogFragment.ConfirmDeleteListener listener = fragment.listener;
			// With no listener set, nothing is deleted, but BookActivity is still started.
			if (listener != null) {
				BookmarksActivityCallback callback = (BookmarksActivityCallback)listener;
				// The cast assumes the fragment's listener is a BookmarksActivityCallback; any
				// other implementation throws ClassCastException.
				SQLiteDatabase db = callback.activity.dbHelper.getWritableDatabase();
				db.delete("bookmarks", null, null);
				db.close();
			}

			// Navigate to BookActivity
			Intent intent = new Intent(fragment.getContext(), BookActivity.class);
			fragment.startActivity(intent);
		break;
default:
        ReflectionItem reflection = (ReflectionItem)this.target;
			dialog.cancel();
			Log.d("ReflectionActivity", "Update dialog cancelled for ID: " + reflection.id);
		break;
}
	}
}
