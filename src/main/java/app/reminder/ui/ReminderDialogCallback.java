/*
 * Holds the main activity for the adapter's reminder listener interface; the class declares no
 * methods of its own.
 */
package app.reminder.ui;

import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.reminder.ReminderAdapter;

public final class ReminderDialogCallback implements ReminderAdapter.ReminderListener {
    public final MainActivity35 activity;

    public ReminderDialogCallback(MainActivity35 activity) {
        this.activity = activity;
    }
}
