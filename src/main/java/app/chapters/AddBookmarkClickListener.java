/*
 * Saves the verse at a stored adapter index as a bookmark row when its dialog button is tapped.
 * onClick reads the book name, chapter id, verse number, chapter number and text from the
 * VerseActivity, looks for a matching row in the bookmarks table, and inserts one only when none
 * is found. On success it shows a snackbar and appends a lower-case "go to bookmarks" button to
 * the activity's button container. That button uses GoToBookmarksListener kind 0, which opens the
 * bookmarks screen and hides the button. The verse dialog is dismissed at the end of every path
 * that does not throw.
 */
package app.chapters;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.smart.cross9.R;
import com.smart.cross9.bible.VerseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddBookmarkClickListener implements View.OnClickListener {
    public final VerseActivity verseActivity;
    /**
     * Index into verseActivity.verses; every read of it below is guarded by isValidPosition.
     */
    public final int findVerseIndexInAdapter;
    public final AlertDialog verseDialog;

    public AddBookmarkClickListener(int findVerseIndexInAdapter, AlertDialog verseDialog,
                             VerseActivity verseActivity) {
        this.verseActivity = verseActivity;
        this.findVerseIndexInAdapter = findVerseIndexInAdapter;
        this.verseDialog = verseDialog;
    }

    @Override
    public
    void onClick(View v) {
        if (verseActivity.isValidPosition(findVerseIndexInAdapter)) {
            String message;
            if (verseActivity.isValidPosition(findVerseIndexInAdapter)) {
                SQLiteOpenHelper dbHelper = new BookmarksDbHelper(verseActivity);
                String bookName = verseActivity.bookName;
                int chapterId = verseActivity.chapterId;
                int versePosition = verseActivity.verses.get(findVerseIndexInAdapter).position;
                String verseText = verseActivity.verses.get(findVerseIndexInAdapter).text;
                int verseChapterNumber = verseActivity.verses.get(findVerseIndexInAdapter).chapterNumber;
                // K is the 0 to 11 hour, so half past noon is written as 0:30 PM; the formatted
                // string is stored as-is in time_stamp.
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy, K:mm a");
                String dateString = dateFormatter.format(new Date());
                int totalChapters = verseActivity.totalChapters;

                // The read connection is closed right after the lookup, and a separate writable
                // connection is opened only if an insert is needed.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                String selection = "book_name = ? AND chapter_id = ? AND verse_position = ? AND chapter_number = ?";
                String[] selectionArgs = {bookName, String.valueOf(chapterId), String.valueOf(versePosition), String.valueOf(verseChapterNumber)};
                // chapter_id holds the book, so the chapter number is part of the duplicate key.
                Cursor cursor = db.rawQuery("SELECT * FROM bookmarks WHERE " + selection, selectionArgs);
                // A single matching row is enough to count as an existing bookmark.
                boolean exists = cursor.getCount() > 0;
                cursor.close();
                db.close();

                if (!exists) {
                    // This exception leaves onClick before verseDialog.dismiss runs, so the dialog
                    // stays open.
                    if (bookName == null || verseText == null) {
                        throw new IllegalArgumentException("Bookmark must have valid book name and verse text");
                    }
                    db = dbHelper.getWritableDatabase();

                    ContentValues values = new ContentValues();
                    values.put("book_name", bookName);
                    values.put("chapter_id", chapterId);
                    values.put("verse_position", versePosition);
                    values.put("verse_text", verseText);
                    values.put("chapter_number", verseChapterNumber);
                    values.put("time_stamp", dateString);
                    values.put("total_chapters", totalChapters);

                    // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise.
                    long newRowId = db.insert("bookmarks", null, values);
                    db.close();

                    if (newRowId != -1) {
                        message = "Verse bookmarked!";
                        verseActivity.showSnackbar(message);
                        // A new button is added on each successful bookmark, so bookmarking
                        // several verses leaves several buttons in the container until each one is
                        // tapped.
                        Button goToBookmarksButton = new Button(verseActivity);
                        goToBookmarksButton.setText("Go to Bookmarks");
                        String btnText = goToBookmarksButton.getText().toString().toLowerCase();
                        goToBookmarksButton.setText(btnText);
                        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        goToBookmarksButton.setLayoutParams(buttonLayoutParams);
                        goToBookmarksButton.setTextColor(Color.WHITE);
                        goToBookmarksButton.setOnClickListener(new GoToBookmarksListener(verseActivity, 0, goToBookmarksButton));
                        LinearLayout parentLayout = verseActivity.findViewById(R.id.buttonContainer);
                        parentLayout.addView(goToBookmarksButton);
                    } else {
                        message = "Failed to add bookmark: Database error";
                        verseActivity.showSnackbar(message);
                    }
                } else {
                    message = "Verse already bookmarked!";
                    verseActivity.showSnackbar(message);
                }
            } else {
                message = "Failed to bookmark: Invalid position";
                verseActivity.showSnackbar(message);
            }
        }
        // Reached after every branch that does not throw, including an invalid index, where
        // nothing else happens.
        verseDialog.dismiss();
    }
}
