/*
 * Shows the short "Error loading reminders" toast on a MainActivity35's application context.
 * ComponentActivityTasks posts it when loading reminders throws.
 */
package androidx.activity;

import android.content.Context;
import android.widget.Toast;

import com.smart.cross9.reminder.MainActivity35;

public final class ReminderLoadErrorToast implements Runnable {
    /**
     * Typed as Object, but the only constructor stores a MainActivity35, so the cast in run()
     * always holds.
     */
    public final Object activity;

    @Override
    public final void run() {
        Context context = (MainActivity35) this.activity;
        // A Toast needs a thread with a Looper, so this must run on such a thread, usually the
        // main one.
        Toast.makeText(context.getApplicationContext(), "Error loading reminders", Toast.LENGTH_SHORT).show();
    }

    public ReminderLoadErrorToast(MainActivity35 mainActivity35) {
        this.activity = mainActivity35;
    }
}
