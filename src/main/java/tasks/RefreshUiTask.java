/*
 * Dispatches on kind. Kind 4 reads DayPrayersActivity's day_prayers array and hands it to a
 * UiResultTask on the UI thread. Any other value treats target as MainActivity35 and queues a
 * ComponentActivityTasks on its executor. Target must be the activity that fits the kind, or the
 * cast throws ClassCastException.
 */
package tasks;

import androidx.activity.ComponentActivityTasks;

import app.bible.callbacks.UiResultTask;

import com.smart.cross9.R;
import com.smart.cross9.daily.DayPrayersActivity;
import com.smart.cross9.reminder.MainActivity35;

import java.util.ArrayList;
import java.util.Arrays;

// Runs one of the app's tasks, chosen by kind, against the object in target.
public final class RefreshUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshUiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // DayPrayersActivity, on its executor: the day's prayers go to the list on the UI
                // thread.
                DayPrayersActivity prayers = (DayPrayersActivity) this.target;
                // Copied into an ArrayList because Arrays.asList is fixed-size.
                ArrayList<String> list = new ArrayList<>(Arrays.asList(prayers.getResources().getStringArray(R.array.day_prayers)));
                // The resource read happens on the calling thread; only the hand-off to the list
                // runs on the UI thread.
                prayers.runOnUiThread(new UiResultTask(1, prayers, list));
                return;
            default:
                // kind 5: MainActivity35, on the UI thread after a reminder was deleted: reload the
                // list on its executor.
                MainActivity35 reminders = (MainActivity35) this.target;
                // Reading the list runs on the activity's executor rather than on the UI thread
                // that called this.
                reminders.executor.execute(new ComponentActivityTasks(reminders, 2));
                return;
        }
    }
}
