/*
 * Dialog button handler that, when clicked, hands a DeleteReminderTask for the captured reminder
 * to the activity's executor rather than deleting on the calling thread.
 */
package app.reminder.ui;

import android.content.DialogInterface;

import com.smart.cross9.reminder.MainActivity35;

public final class DeleteReminderClickListener implements DialogInterface.OnClickListener {

    public final    MainActivity35 activity;
    public final Reminder reminder;

    public DeleteReminderClickListener(MainActivity35 activity, Reminder reminder) {
        this.activity = activity;
        this.reminder = reminder;
    }

    @Override
    public  final void onClick(DialogInterface dialog, int which) {
        activity.executor.execute(new DeleteReminderTask(activity, reminder));
    }
}
