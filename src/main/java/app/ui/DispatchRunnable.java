/*
 * Each case casts payload to the type its taskType expects, so a mismatched pair fails with
 * ClassCastException when run is called. The database cases (5 and the default) report back by
 * posting a follow-up task through runOnUiThread instead of touching views directly.
 */
package app.ui;

import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import app.chapters.ActionRunnable;
import app.chapters.ActivityTask;
import app.callbacks.ChapterCompleteTask;
import app.reminder.ui.Reminder;
import app.reminder.ui.ReminderDbHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.smart.cross9.BibleHighlightListActivity;
import com.smart.cross9.bible.GoodNewsProgress;
import com.smart.cross9.bible.VerseActivity;
import com.smart.cross9.bible_njb.completed.ProgressActivity;
import com.smart.cross9.bible_rsv.RevisedStandardChapterActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.reminder.ReminderActivity;

import androidx.customview.widget.ViewDragHelper;

// Runs one of several deferred actions, chosen by taskType, on the given payload.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run, and any value other than 0 to 5 reaches the reminder-clearing
     * default branch.
     */
    public final int taskType;
    /**
     * Cast inside run to the class the chosen case needs, with no type check first.
     */
    public final Object payload;

    public DispatchRunnable(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                SideSheetBehavior.StateSettlingTracker settleRunnable = (SideSheetBehavior.StateSettlingTracker) payload;

                // Reset before either branch runs, so the flag ends up false whichever path
                // follows.
                settleRunnable.isContinueSettlingRunnablePosted = false;
                ViewDragHelper dragHelper = settleRunnable.this$0.viewDragHelper;
                // While the drag helper keeps settling, the state is settled again; otherwise it is
                // applied only if the sheet is still settling.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.continueSettlingToState(settleRunnable.targetState);
                } else {
                    SideSheetBehavior behavior = settleRunnable.this$0;
                    // Reached when dragHelper is null or has stopped settling, and any state other
                    // than STATE_SETTLING is left unchanged.
                    if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                        behavior.setStateInternal(settleRunnable.targetState);
                    }
                }
                return;
            }
            case 1: {
                BibleHighlightListActivity activity = (BibleHighlightListActivity) payload;

                // A finishing or destroyed activity gets no toast, since the message needs a live
                // window.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Toast.makeText(activity, "Failed to load Bible highlights", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                VerseActivity activity = (VerseActivity) payload;

                // Case 3 does the same for the other VerseActivity class, opening ProgressActivity
                // instead.
                activity.startActivity(new Intent(activity, GoodNewsProgress.class));
                return;
            }
            case 3: {
                com.smart.cross9.bible_njb.VerseActivity activity = (com.smart.cross9.bible_njb.VerseActivity) payload;

                activity.startActivity(new Intent(activity, ProgressActivity.class));
                return;
            }
            case 4: {
                RevisedStandardChapterActivity activity = (RevisedStandardChapterActivity) payload;

                // getAndSet makes the clear happen once: a second run finds false and leaves
                // fullScreenAd alone.
                if (activity.adLoading.getAndSet(false)) activity.fullScreenAd = null;
                return;
            }
            case 5: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) payload;

                Runnable runnable;
                try {
                    // Any exception from the count or the save jumps to the catch, so the success
                    // runnable is never posted after a failure.
                    int count = activity.highlightHelper.countReadMarks(activity.bookName, activity.versePosition);
                    // With no read mark yet, save one and post the completion task.
                    if (count == 0) {
                        activity.highlightHelper.saveReadMark(activity.versePosition, activity, activity.bookName);
                        runnable = new ChapterCompleteTask(activity, 1);
                    } else {
                        // An existing mark posts ActionRunnable with code 3 instead, and nothing
                        // is saved.
                        runnable = new ActionRunnable(3, activity);
                    }
                    // One runnable reaches the UI thread per run: the chosen task here, or the
                    // error task in the catch.
                    activity.runOnUiThread(runnable);
                } catch (Exception e) {
                    Log.e("DatabaseError", "Error during database operation", e);
                    activity.runOnUiThread(new androidx.activity.ComponentActivityTasks(activity, 1));
                }
                return;
            }
            default: {
                MainActivity35 activity = (MainActivity35) payload;

                // A new helper is made on every run, and the database it opens is closed in
                // finally.
                SQLiteOpenHelper dbHelper = new ReminderDbHelper(activity);

                SQLiteDatabase db = null;
                try {
                    db = dbHelper.getWritableDatabase();
                    // A null whereClause deletes every row of tbl_reminder.
                    db.delete("tbl_reminder", null, null);
                    // The loaded list holds every reminder (it is filled on this same executor).
                    for (Reminder reminder : activity.reminders) {
                        // Alarms are cancelled by each reminder's id only after the rows are gone;
                        // an SQLException from opening or deleting skips this loop.
                        ReminderActivity.cancelAlarm(activity, reminder.id);
                    }
                } catch (SQLException e) {
                    Log.e("DatabaseError", "Error clearing reminders", e);
                    // The finally block checks isOpen again, so closing here does not close the
                    // database twice.
                    if (db != null && db.isOpen()) {
                        db.close();
                    }
                    // Nothing was cleared, so the list and its success message stay as they are.
                    return;
                } finally {
                    if (db != null && db.isOpen()) {
                        db.close();
                    }
                }

                // Posted only when the delete succeeded.
                activity.runOnUiThread(new ActivityTask(activity, 2));
                return;
            }
        }
    }
}
