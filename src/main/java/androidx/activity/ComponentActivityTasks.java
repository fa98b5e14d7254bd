/*
 * Runs one of three activity jobs, picked by kind: refreshing the options menu, reporting a failed
 * RSV mark-as-read, or loading every saved reminder for the reminder screen. The reminder path
 * queries SQLite on the calling thread and reaches the screen only through runOnUiThread. It posts
 * UiTasks to rebuild the adapter, and ActivityTasks or ReminderLoadErrorToast for the empty and
 * the failure cases.
 */
package androidx.activity;

import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import app.reminder.ui.Reminder;
import app.reminder.ui.ReminderDbHelper;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.reminder.MainActivity35;

import java.util.ArrayList;

/**
 * The kind picks the cast. 0 works on any ComponentActivity, 1 needs a
 * RevisedStandardVerseActivity, and any other value needs a MainActivity35. A mismatch throws
 * ClassCastException.
 */
public final class ComponentActivityTasks implements Runnable {
    public final int kind;
    public final ComponentActivity target;

    /**
     * Takes the activity first and the kind second, unlike UiTasks and ActivityTasks, which take
     * the kind first.
     */
    public ComponentActivityTasks(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.target = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 asks the activity to rebuild its options menu, which makes the platform
                // run the menu creation callbacks again.
                this.target.invalidateOptionsMenu();
                return;
            case 1:
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) this.target;
                // Kind 1 changes a button's state, so it has to run on the UI thread.
                Toast.makeText(activity, "An error occurred.", Toast.LENGTH_SHORT).show();
                // Re-enabling the button lets the action be tried again after the failure.
                activity.markCompletedButton.setEnabled(true);
                return;
            default:
                MainActivity35 activity2 = (MainActivity35) this.target;
                // Rows go to a new list that replaces the old one whole, so the list the adapter
                // shows is never changed off the UI thread.
                ArrayList<Reminder> loaded = new ArrayList<>();
                // Each run opens a fresh helper on the application context, and the finally block
                // below closes it.
                ReminderDbHelper reminderDbHelper = new ReminderDbHelper(
                        activity2.getApplicationContext());
                Cursor cursor = null;

                try {
                    try {
                        // Rows come newest id first. Columns 0 to 3 are read by index, so the
                        // table's column order must match the order of the Reminder constructor
                        // arguments.
                        cursor = reminderDbHelper.getWritableDatabase().rawQuery(
                                "SELECT * FROM tbl_reminder ORDER BY id DESC",
                                null
                        );

                        // moveToFirst is false for an empty table, which takes the else path
                        // instead of running the loop once.
                        if (cursor != null && cursor.moveToFirst()) {
                            long startTime = System.currentTimeMillis();

                            do {
                                // Each row becomes one Reminder and is added in cursor order, so
                                // loaded keeps the newest-id-first order of the query.
                                Reminder reminder = new Reminder(
                                        cursor.getInt(0),
                                        cursor.getString(1),
                                        cursor.getString(2),
                                        cursor.getString(3)
                                );
                                int isCompleted = cursor.getInt(4);
                                loaded.add(reminder);
                            } while (cursor.moveToNext());

                            // UiTasks has no case 4, so this runs its default branch, which rebuilds
                            // the adapter on the UI thread.
                            activity2.reminders = loaded;
                            // reminders is assigned on this thread before the post, so the UiTasks
                            // default branch builds its adapter over the new list.
                            activity2.runOnUiThread(new UiTasks(4, activity2));
                        } else {
                            Log.w("MainActivity35", "No reminders found in the database");
                            // The rows on screen go too.
                            activity2.reminders = loaded;
                            // The adapter rebuild is queued before the toast task, and the UI
                            // thread's queue runs them in that order, so the empty list is shown
                            // first.
                            activity2.runOnUiThread(new UiTasks(4, activity2));
                            activity2.runOnUiThread(new ActivityTasks(8, activity2));
                        }
                    } catch (Exception e) {
                        Log.e("MainActivity35", "Error loading data from database", e);
                        // When the query or a row read throws, reminders keeps its previous list
                        // and no adapter rebuild is queued, only the error toast.
                        activity2.runOnUiThread(new ReminderLoadErrorToast(activity2));
                    }
                } finally {
                    // The cursor and the helper's database are closed on success, on an empty
                    // result and after a caught exception.
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The cursor is closed before the helper, whose close also closes the database
                    // the query used.
                    reminderDbHelper.close();
                }
                return;
        }
    }
}
