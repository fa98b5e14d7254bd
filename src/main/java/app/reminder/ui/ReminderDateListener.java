/*
 * Date picker callback that writes the chosen date into the reminder screen's date button as
 * day-month-year text.
 */
package app.reminder.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.smart.cross9.reminder.ReminderActivity;

public final class ReminderDateListener implements  DatePickerDialog.OnDateSetListener {

    public final ReminderActivity activity;

    public ReminderDateListener(ReminderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added: a month value of 2 is shown as 3.
        activity.dateButton.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
    }


}
