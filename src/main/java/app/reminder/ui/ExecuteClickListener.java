/*
 * Dialog button handler that, on click, submits a DispatchRunnable built with the value 6 and the
 * activity to the activity's executor; the dialog and button arguments are ignored.
 */
package app.reminder.ui;

import android.content.DialogInterface;

import app.ui.DispatchRunnable;

import com.smart.cross9.reminder.MainActivity35;

public final class ExecuteClickListener implements DialogInterface.OnClickListener {

    public final    MainActivity35 activity;


    public ExecuteClickListener(MainActivity35 activity) {
        this.activity = activity;
    }

    @Override
    public  final void onClick(DialogInterface dialog, int which) {
        activity.executor.execute(new DispatchRunnable(6, activity));
    }
}
