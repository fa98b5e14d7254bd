/*
 * Background task with three behaviours chosen by kind. Kind 0 marks a VerseActivity chapter as
 * complete, kind 1 reads a revised-standard chapter's read status, and any other kind refreshes a
 * ReflectionActivity adapter. Kinds 0 and 1 do their database reads and writes on the calling
 * thread and then hand a follow-up task to the activity's UI thread. Kind 0 chooses that follow-up
 * by whether the chapter was already complete.
 */
package app.bible.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.widget.HomeAndProgressTasks;

import app.bible.support.ReadStatusUpdater;
import app.chapters.ActivityTask;
import app.ui.DispatchRunnable;

import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.readings.ReflectionActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class VerseUpdateRunnable implements Runnable {
    public final int kind;
    public final AppCompatActivity owner;

    public VerseUpdateRunnable(final AppCompatActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                VerseActivity activity = (VerseActivity) owner;
                try {
                    Runnable runnable;
                    // A status of 0 means not yet complete. Only then is the row written, so a
                    // second run takes the other branch.
                    if (activity.bookmarkHelper.getCompletionStatus(activity.bookName, activity.versePosition) == 0) {
                        // Mark the current chapter as completed.
                        SQLiteOpenHelper helper = activity.bookmarkHelper;
                        String bookName = activity.bookName;
                        int chapterNumber = activity.versePosition;
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("isCompleted", Integer.valueOf(1));
                        // All rows matching the book and chapter get isCompleted 1. No match
                        // updates nothing and still posts the completion task.
                        db.update("chapters", values, "bookName = ? AND chapterNumber = ?",
                                new String[]{bookName, String.valueOf(chapterNumber)});
                        db.close();
                        runnable = new DispatchRunnable(3, activity);
                    } else {
                        runnable = new ActivityTask(activity, 1);
                    }
                    activity.runOnUiThread(runnable);
                } catch (Exception e) {
                    Log.e("DatabaseError", "Error during database operation", e);
                    // Any exception from the status check or the update posts this task instead of
                    // either follow-up.
                    activity.runOnUiThread(new HomeAndProgressTasks(4, activity));
                }
                return;
            }
            case 1: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) owner;
                // The parsed number is discarded. A title not in the form "<bookName> Chapter <n>"
                // throws NumberFormatException here, so the status is never read or posted.
                Integer.parseInt(activity.getTitle().toString().replace(activity.bookName + " Chapter ", ""));
                // The status read here is handed unchanged to ReadStatusUpdater on the UI thread. It
                // comes from the progress store that marking the chapter as read writes.
                int status = activity.highlightHelper.countReadMarks(activity.bookName, activity.versePosition);
                activity.runOnUiThread(new ReadStatusUpdater(activity, status));
                return;
            }
            default:
                ((ReflectionActivity) owner).reflectionAdapter.notifyDataSetChanged();
                Log.d("ReflectionActivity", "Adapter notified of data change.");
        }
    }
}
