/*
 * Overwrites first_launch_time in app_prefs with the current time, so any wait measured from that
 * key starts again at the tap. apply() saves asynchronously.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * "Remind Me Later" on the rate prompt: the three days start again from now.
 */
public final class RemindLaterListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Dialog) dialog).getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putLong("first_launch_time", System.currentTimeMillis()).apply();
    }
}
