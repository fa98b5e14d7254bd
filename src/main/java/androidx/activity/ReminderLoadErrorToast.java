package androidx.activity;

import android.content.Context;
import android.widget.Toast;

import com.smart.cross9.reminder.MainActivity35;

public final class ReminderLoadErrorToast implements Runnable {
    public final Object k;

    @Override
    public final void run() {
        Context context = (MainActivity35) this.k;
        // A Toast needs a thread with a Looper, so this must run on such a thread, usually the
        // main one.
        Toast.makeText(context.getApplicationContext(), "Error loading reminders", 0).show();
    }

    public ReminderLoadErrorToast(MainActivity35 mainActivity35) {
        this.k = mainActivity35;
    }
}
