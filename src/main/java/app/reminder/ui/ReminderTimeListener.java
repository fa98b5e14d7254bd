/*
 * Time picker callback that stores the chosen time on the reminder screen as raw hour:minute text.
 * It also shows that time on the time button in 12-hour form, with an AM or PM suffix.
 */
package app.reminder.ui;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.ListenerHelpers;

import com.smart.cross9.reminder.ReminderActivity;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final ReminderActivity activity;


    public ReminderTimeListener(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // selectedTime keeps the 24-hour value without padding, so 9:05 is stored as "9:5"; only
        // the button text is formatted.
        activity.selectedTime = hourOfDay + ":" + minute;
        TextView timeText = activity.timeButton;
        String minuteStr = Integer.toString(minute);

       String result;
        StringBuilder builder;
        String suffix;
        // Pad single-digit minutes with a leading zero
        if (minute / 10 == 0) {
            minuteStr = ListenerHelpers.appendNumber("0", minute);
        }


        // Convert the 24-hour value to 12-hour text with an AM/PM suffix
        if (hourOfDay != 0) {

            // Hours 1 to 11 keep their value with AM; hour 0 never reaches here and is handled by
            // the else branch below.
            if (hourOfDay < 12) {
                suffix = " AM";
                builder = new StringBuilder();
                result = builder.append(hourOfDay).append(":").append(minuteStr).append(suffix).toString();

            } else {
                suffix = " PM";
                // Noon stays 12 PM, while hours 13 to 23 subtract 12, so 15:07 shows as 3:07 PM.
                if (hourOfDay == 12) {
                    builder = new StringBuilder();
                    result = builder.append("12:")
                            .append(minuteStr).append(suffix).toString();

                } else {
                    builder = new StringBuilder();
                    hourOfDay -= 12;
                    result = builder.append(hourOfDay).append(":").append(minuteStr).append(suffix).toString();

                }
            }
        } else {

            // Midnight, hour 0, is shown as 12, so 0:30 displays as 12:30 AM.
            builder = new StringBuilder();
            suffix = " AM";
            result = builder.append("12:")
                    .append(minuteStr).append(suffix).toString();;

        }
        timeText.setText(result);

    }

}
