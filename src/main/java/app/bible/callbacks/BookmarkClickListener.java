/*
 * Saves one verse as a bookmark when its button is clicked, in one of two SQLite bookmark stores
 * picked by mode: 0 uses VerseActivity with BookmarkDbHelper, and any other value uses
 * RevisedStandardVerseActivity with RsvBookmarkDbHelper. Each path reads the verse at position
 * from the host's verses list and looks for a bookmarks row with the same book name, chapter id,
 * verse position and chapter number. It inserts a row only if none exists. The outcome is shown in
 * a snackbar, and a successful insert adds a button to buttonContainer. The dialog is dismissed
 * and the adapter notified unless an exception escapes.
 */
package app.bible.callbacks;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.smart.cross9.R;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import app.chapters.GoToBookmarksListener;
import app.bible.support.ButtonClickListener;
import app.bible.support.RsvBookmarkDbHelper;
import androidx.appcompat.app.AppCompatActivity;

public final class BookmarkClickListener implements View.OnClickListener {
	/**
	 * Chooses the branch in onClick; host must be an instance of the class that branch casts to,
	 * or the cast throws ClassCastException.
	 */
	public final int mode;
	public final AppCompatActivity host;
	/**
	 * Index into the host's verses list, tested with isValidPosition before any get.
	 */
	public final int position;
	/**
	 * Dismissed at the end of every branch that returns normally.
	 */
	public final AlertDialog dialog;

	public BookmarkClickListener(final int position, final int mode, final AlertDialog dialog, final AppCompatActivity host) {
		super();
		this.mode = mode;
		this.host = host;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		switch (mode) {
			// VerseActivity
			case 0 : {
				final VerseActivity activity = (VerseActivity) this.host;
				final int index = position;
				final Dialog shownDialog = dialog;
				// An invalid index only closes the dialog and refreshes the list; nothing is read
				// or written.
				if (!activity.isValidPosition(index)) {
					shownDialog.dismiss();
					activity.adapter.notifyDataSetChanged();
				}
				else {
					String addBookmark;
					// Asked a second time; the invalid-position snackbar further down shows only
					// when this call returns false after the first returned true.
					if (activity.isValidPosition(index)) {
						final SQLiteOpenHelper databaseHelper = new BookmarkDbHelper(activity);
						final String mBookName = activity.bookName;
						final int mChapterId = activity.chapterId;
						final int mVersePosition = activity.verses.get(index).versePosition;
						final String mVerseText = activity.verses.get(index).verseText;
						final int mChapterNumber = activity.verses.get(index).chapterNumber;
						// Pattern K gives the hour as 0 to 11, so 14:05 is written as "2:05 PM"
						// and 12:30 as "0:30 PM"; the AM/PM marker follows the default locale
						// because none is passed.
						@SuppressLint("SimpleDateFormat") final String getCurrentDate = new java.text.SimpleDateFormat("dd-MM-yyyy, K:mm a").format(new java.util.Date());
						final int mTotalChapter = activity.totalChapters;
						SQLiteDatabase writableDatabase;
						ContentValues contentValues;
						SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
						// A bookmark is identified by book name, chapter id, verse position and
						// chapter number, all bound as strings. The cursor and readable handle are
						// closed before any write starts.
						Cursor cursor = readableDatabase.rawQuery("SELECT * FROM bookmarks WHERE book_name = ? AND chapter_id = ? AND verse_position = ? AND chapter_number = ?", new String[]{mBookName, String.valueOf(mChapterId), String.valueOf(mVersePosition), String.valueOf(mChapterNumber)});
						// Any matching row counts as a duplicate, however many there are.
						boolean isAlreadyBookmarked = cursor.getCount() > 0;
						cursor.close();
						readableDatabase.close();
						if (!isAlreadyBookmarked) {
							// Checked only when an insert is about to happen, so a duplicate with
							// null fields still gets the already-bookmarked message; the exception
							// escapes onClick and the dialog stays open.
							if (mBookName == null || mVerseText == null) {
								throw new IllegalArgumentException("Bookmark must have valid book name and verse text");
							}
							writableDatabase = databaseHelper.getWritableDatabase();
							contentValues = new ContentValues();
							contentValues.put("book_name", mBookName);
							contentValues.put("chapter_id", mChapterId);
							contentValues.put("verse_position", mVersePosition);
							contentValues.put("verse_text", mVerseText);
							contentValues.put("chapter_number", mChapterNumber);
							contentValues.put("time_stamp", getCurrentDate);
							contentValues.put("total_chapters", mTotalChapter);

							// SQLiteDatabase.insert returns -1 on failure instead of throwing, and
							// that is the only error signal tested here.
							long id = writableDatabase.insert("bookmarks", null, contentValues);
							writableDatabase.close();
							if (id != -1) {
								addBookmark = "Verse bookmarked!";
								activity.showSnackbar(addBookmark);
								// Every successful insert appends one more button to
								// buttonContainer.
								final Button bookmarksButton = new Button(activity);
								bookmarksButton.setText("Go to Bookmarks");
								// Lowercased with the default locale, so the label reads "go to
								// bookmarks".
								bookmarksButton.setText(bookmarksButton.getText().toString().toLowerCase());
								bookmarksButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
								bookmarksButton.setTextColor(Color.WHITE);
								// Mode 1 selects which GoToBookmarksListener branch this button
								// uses.
								bookmarksButton.setOnClickListener(new GoToBookmarksListener(activity, 1, bookmarksButton));
								((LinearLayout) activity.findViewById(R.id.buttonContainer)).addView(bookmarksButton);
							} else {
								addBookmark = "Failed to add bookmark: Database error";
								activity.showSnackbar(addBookmark);
							}
						} else {
							addBookmark = "Verse already bookmarked!";
							activity.showSnackbar(addBookmark);
						}
					} else  {
						addBookmark = "Failed to bookmark: Invalid position";
						activity.showSnackbar(addBookmark);
					}
					// Runs after whichever message was shown; notifyDataSetChanged redraws every
					// row so the list reflects the change.
					shownDialog.dismiss();
					activity.adapter.notifyDataSetChanged();
				}
				break;
			}

			default : {
				// Same steps as mode 0 but against RsvBookmarkDbHelper, with messages from string
				// resources and verseAdapter as the adapter to refresh.
				final RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) this.host;
				final int index = position;
				final Dialog shownDialog = dialog;
				if (!activity.isValidPosition(index)) {
					shownDialog.dismiss();
					activity.verseAdapter.notifyDataSetChanged();
				}
				else {
					if (activity.isValidPosition(index)) {
						final SQLiteOpenHelper databaseHelper = new RsvBookmarkDbHelper(activity);
						final String mBookName = activity.bookName;
						final int mChapterId = activity.chapterId;
						final int mVersePosition = activity.verses.get(index).versePosition;
						final String mVerseText = activity.verses.get(index).verseText;
						final int mChapterNumber = activity.verses.get(index).chapterNumber;
						@SuppressLint("SimpleDateFormat") final String getCurrentDate = new java.text.SimpleDateFormat("dd-MM-yyyy, K:mm a").format(new java.util.Date());
						final int mTotalChapter = activity.totalChapters;

						SQLiteDatabase writableDatabase;
						ContentValues contentValues;
						SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
						// Same four-column duplicate test as mode 0, with the numbers bound as
						// strings.
						Cursor cursor = readableDatabase.rawQuery("SELECT * FROM bookmarks WHERE book_name = ? AND chapter_id = ? AND verse_position = ? AND chapter_number = ?", new String[]{mBookName, String.valueOf(mChapterId), String.valueOf(mVersePosition), String.valueOf(mChapterNumber)});
						boolean isAlreadyBookmarked = cursor.getCount() > 0;
						cursor.close();
						readableDatabase.close();
						if (!isAlreadyBookmarked) {
							// As in mode 0, a null book name or verse text throws only on the
							// insert path and leaves the dialog open.
							if (mBookName == null || mVerseText == null) {
								throw new IllegalArgumentException("Bookmark must have valid book name and verse text");
							}
							writableDatabase = databaseHelper.getWritableDatabase();
							contentValues = new ContentValues();
							contentValues.put("book_name", mBookName);
							contentValues.put("chapter_id", mChapterId);
							contentValues.put("verse_position", mVersePosition);
							contentValues.put("verse_text", mVerseText);
							contentValues.put("chapter_number", mChapterNumber);
							contentValues.put("time_stamp", getCurrentDate);
							contentValues.put("total_chapters", mTotalChapter);

							long id = writableDatabase.insert("bookmarks", null, contentValues);
							writableDatabase.close();
							if (id != -1) {
								// Snackbar text and button label come from string resources; the
								// label is then lowercased with the default locale.
								String addBookmark = activity.getResources().getString(R.string.verse_bookmarked);
								activity.showSnackbar(addBookmark);
								final Button bookmarksButton = new Button(activity);
								bookmarksButton.setText(activity.getResources().getString(R.string.goto_bookmark));
								bookmarksButton.setText(bookmarksButton.getText().toString().toLowerCase());
								bookmarksButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
								bookmarksButton.setTextColor(Color.WHITE);
								// Here the button uses ButtonClickListener with mode 0 rather than
								// GoToBookmarksListener.
								bookmarksButton.setOnClickListener(new ButtonClickListener(activity, 0, bookmarksButton));
								((LinearLayout) activity.findViewById(R.id.buttonContainer)).addView(bookmarksButton);
							} else {
								String addBookmark = activity.getResources().getString(R.string.failed_to_add_bookmark);
								activity.showSnackbar(addBookmark);
							}
						} else {
							String addBookmark = activity.getResources().getString(R.string.bookmarked_already);
							activity.showSnackbar(addBookmark);
						}
					} else  {
						String addBookmark = activity.getResources().getString(R.string.failed_to_bookmarked);
						activity.showSnackbar(addBookmark);
					}
					shownDialog.dismiss();
					activity.verseAdapter.notifyDataSetChanged();
				}

				break;
			}
		}
	}
}
