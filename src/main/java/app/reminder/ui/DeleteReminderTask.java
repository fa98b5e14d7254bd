/*
 * Deletes one reminder row by its id from tbl_reminder, cancels that reminder's alarm, then posts
 * two UI tasks to the activity's main thread. A fresh helper and database are opened for each run,
 * and the database is closed in the finally block.
 */
package app.reminder.ui;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.widget.AdAndReminderTasks;

import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.reminder.ReminderActivity;

import tasks.RefreshUiTask;

public final class DeleteReminderTask implements Runnable {

    public final MainActivity35 activity;
    public final Reminder reminder;


    public DeleteReminderTask(MainActivity35 activity, Reminder reminder) {
        this.activity = activity;
        this.reminder = reminder;
    }

    @Override
    public final void run() {
        SQLiteOpenHelper helper = new ReminderDbHelper(activity.getApplicationContext());
        int id = reminder.id;
        SQLiteDatabase database = null;
        try {
            database = helper.getWritableDatabase();
            database.delete("tbl_reminder", "id = ?", new String[]{String.valueOf(id)});
            Log.d("DbManager", "Reminder with ID " + id + " deleted.");
            // The alarm is cancelled only when the delete call throws no SQLException; a failure
            // skips it and is only logged.
            ReminderActivity.cancelAlarm(activity, id);
        } catch (SQLException e) {
            Log.e("DbManager", "Error deleting reminder: " + e.getMessage());
        } finally {
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        // These posts follow the try block, so they run whether or not the delete succeeded.
        activity.runOnUiThread(new RefreshUiTask(5, activity));
        activity.runOnUiThread(new AdAndReminderTasks(5, activity));
    }
}
