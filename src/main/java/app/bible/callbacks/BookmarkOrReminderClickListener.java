/*
 * Handles a click on a row of one of two adapters, picked by mode. With mode 0 the item is a
 * BookmarkRow from a BookmarkAdapter. Its fields are packed into an Intent that opens
 * VerseActivity from the BookmarksActivity held as the adapter's listener. With any other mode the
 * item is a Reminder from a ReminderAdapter, and the click opens a confirmation dialog whose
 * Delete button hands the reminder to DeleteReminderClickListener.
 */
package app.bible.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.bible_njb.BookmarkAdapter;
import com.smart.cross9.bible_njb.BookmarksActivity;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.reminder.ReminderAdapter;

import app.reminder.ui.DeleteReminderClickListener;
import app.reminder.ui.Reminder;
import app.reminder.ui.ReminderDialogCallback;
import androidx.appcompat.app.AlertDialog;

public final class BookmarkOrReminderClickListener implements View.OnClickListener {
	/**
	 * Selects the branch; owner and item must match the types that branch casts to.
	 */
	public final int mode;
	public final RecyclerView.Adapter owner;
	public final Object item;

	public BookmarkOrReminderClickListener(RecyclerView.Adapter owner, Object item, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View view) {

		switch (mode) {
			case 0 : {
				BookmarkAdapter adapter = (BookmarkAdapter) this.owner;
				BookmarkRow bookmark = (BookmarkRow) this.item;
				// Without a listener the click is ignored, and the null-bookmark check below is
				// skipped too.
				if (adapter.listener != null) {
					BookmarksActivity activity = (BookmarksActivity) adapter.listener;

					// Check if the bookmark is null
					if (bookmark == null) {
						Log.e("BookmarksActivity", "Bookmark is null. Cannot proceed with the click action.");
						return; // Exit if the bookmark is null
					}

					// Gather data from bookmark
					String bookName = bookmark.bookName;
					int chapterId = bookmark.chapterId;
					int versePosition = bookmark.versePosition;
					int position = bookmark.position;
					String verseText = bookmark.verseText;
					int totalChapters = bookmark.totalChapters;

					// Create and launch Intent to VerseActivity
					Intent intent = new Intent(activity, VerseActivity.class);
					intent.putExtra("book_names", bookName);
					intent.putExtra("chapter_ids", chapterId);
					intent.putExtra("verse_positions", versePosition);
					intent.putExtra("verse_texts", verseText);
					intent.putExtra("positions", position);
					intent.putExtra("total_chapters", totalChapters);

					activity.startActivity(intent);

					// Logging for debugging
					Log.d("BookmarksActivity", "Navigating to VerseActivity with: bookName=" +
							bookName + ", chapterId=" + chapterId +
							", versePosition=" + versePosition +
							", verseText=" + verseText);
				}
				break;
			}
			// ReminderAdapter
			default : {
				final ReminderAdapter reminderAdapter = (ReminderAdapter) this.owner;
				final Reminder reminder = (Reminder) this.item;
				// The dialog's context is the MainActivity35 held by the adapter's listener, which
				// must be a ReminderDialogCallback.
				final MainActivity35 mainActivity = ((ReminderDialogCallback) reminderAdapter.listener).activity;

				// Create a confirmation dialog for delete action
				final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
				// Title and message are written straight into the builder's AlertParams, which has
				// the same effect as calling setTitle and setMessage.
				final AlertController.AlertParams deleteReminderAP = builder.P;
				deleteReminderAP.mTitle = "Delete Reminder";
				deleteReminderAP.mMessage = "Are you sure you want to delete this reminder?";
				builder.setPositiveButton("Delete", new DeleteReminderClickListener(mainActivity, reminder)); // Confirm delete
				final AlertController.AlertParams deleteReminderBuilderParameter = builder.P;
				deleteReminderBuilderParameter.mNegativeButtonText = "Cancel";
				// A null listener is allowed here; the Cancel button just closes the dialog, as
				// AlertDialog does after any button click.
				deleteReminderBuilderParameter.mNegativeButtonListener = null; // Cancel button

				builder.create().show(); // Show the confirmation dialog
				break;
			}
		}
	}
}
