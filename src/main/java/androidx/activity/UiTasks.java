/*
 * Runs one of four small UI jobs, picked by kind. They run a pending fully-drawn runnable once,
 * open the soft keyboard for a view, sync a popup holder with its dropdown, or give the reminder
 * list a new adapter. All of them touch views or view state, so they run on the UI thread.
 */
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.PopupStateHolder;

import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.reminder.ReminderAdapter;
import app.reminder.ui.ReminderDialogCallback;

/**
 * The kind picks how target is cast. Kind 2 and any unlisted value, such as 4, fall to the default
 * branch and need a MainActivity35.
 */
public final class UiTasks implements Runnable {
    public final int kind;
    public final Object target;

    public UiTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the runnable before clearing the field. If run() throws, the field
                // stays set and a later run tries it again.
                ComponentActivity.ReportFullyDrawnExecutor pendingRunnable =
                        (ComponentActivity.ReportFullyDrawnExecutor) this.target;
                Runnable runnable = pendingRunnable.currentRunnable;
                // The pending runnable runs at most once, because the field is cleared after it
                // runs. A null field makes this a no-op.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.currentRunnable = null;
                }
                break;

            case 1:
                // Kind 1 asks the input method manager to show the keyboard for slotView, and the
                // flag 0 adds no extra options.
                View slotView = (View) this.target;
                ((InputMethodManager) slotView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(slotView, 0);
                break;

            case 3:
                PopupStateHolder holder = (PopupStateHolder) this.target;
                boolean popupShowing = holder.dropdown.isPopupShowing();
                // updateState runs while holder.popupShowing still holds the previous value. The
                // new value is stored only afterwards.
                holder.updateState(popupShowing);
                holder.popupShowing = popupShowing;
                break;

            default:
                // Each run builds a new ReminderAdapter over the current activity.reminders. The
                // list that ComponentActivityTasks assigns just before posting is therefore the
                // one shown.
                MainActivity35 activity = (MainActivity35) this.target;
                activity.adapter = new ReminderAdapter(activity.reminders, new ReminderDialogCallback(activity));
                activity.recyclerView.setAdapter(activity.adapter);
                break;
        }
    }
}
