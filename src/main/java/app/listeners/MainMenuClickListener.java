/*
 * Click handler whose branch is fixed by the action code given at construction, with the target
 * cast to the type that branch expects. Codes 0 to 3 open the highlight list, share the app, show
 * a toast for an enabled Amen button, or open the holiness topic. Any other code, negatives
 * included, opens a date picker for setting a reminder.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import app.adapters.PrayerAdapter.AmenButtonHolder;
import app.reminder.ui.ReminderDateListener;

import com.smart.cross9.BibleHighlightListActivity;
import com.smart.cross9.HomeActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.plan.BaseActivity;
import com.smart.cross9.reminder.ReminderActivity;

import java.util.Calendar;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MainMenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                activity.openActivity(BibleHighlightListActivity.class);
                return;
            }

            case 1: {
                LandingBibleMainActivity activity = (LandingBibleMainActivity) target;
                activity.shareApp();
                return;
            }

            case 2: {
                final AmenButtonHolder holder = (AmenButtonHolder)target;

                // A disabled button makes the tap a no-op; the toast uses the clicked view's
                // context.
                if (holder.button.isEnabled()) {
                    // Provide immediate feedback to the user.
                    Toast.makeText(view.getContext(), "It is well with you", Toast.LENGTH_SHORT).show();

                }
                return;
            }

            case 3: {
                BaseActivity activity = (BaseActivity) target;

                activity.startTopicActivity("holiness");
                return;
            }

            default: {
                ReminderActivity activity = (ReminderActivity) target;
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so the
                // picker opens on today's date without adjustment.
                Calendar calendar = Calendar.getInstance();
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                // The chosen date goes to a ReminderDateListener bound to the same activity,
                // styled with the app's date picker theme.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, new ReminderDateListener(activity), y, m, d);
                datePickerDialog.show();
                return;
            }
        }
    }

}
