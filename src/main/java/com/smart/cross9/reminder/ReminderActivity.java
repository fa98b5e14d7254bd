/*
 * Collects a reminder's title, date and time and arms a one-time alarm that delivers them to
 * AlarmBroadcast. scheduleAlarm checks that every input and selectedTime is set, parses the date
 * together with selectedTime into an instant, and arms an RTC wakeup alarm only if that instant
 * lies in the future. reminderId serves both as the broadcast's request code and as an extra.
 * cancelAlarm rebuilds a matching PendingIntent from the same id to drop an alarm that has not
 * fired.
 */
package com.smart.cross9.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import handlers.SaveReminderClickListener;

import text.TextBuilder;

import app.listeners.ChapterClickListener;
import app.listeners.MainMenuClickListener;

public class ReminderActivity extends AppCompatActivity {

    public EditText titleInput;
    public Button dateButton, timeButton, submitButton;
    /**
     * Joined to the date for parsing in scheduleAlarm, so it must hold "HH:mm" before an alarm can
     * be armed.
     */
    public String selectedTime;
    /** Row id of the reminder being armed, so AlarmBroadcast can mark it completed. */
    public int reminderId = -1;


    public final void scheduleAlarm(final String edit_message, final String alarm_date, final String alarm_time) {
        // selectedTime is checked too, because the alarm instant comes from it, while alarm_time
        // only travels as display text in the extras.
        if (TextUtils.isEmpty(edit_message) || TextUtils.isEmpty(alarm_date) ||
                TextUtils.isEmpty(alarm_time) || TextUtils.isEmpty(selectedTime)) {
            Log.e("ReminderActivity", "Set Alarm failed: One or more inputs are empty");
            Toast.makeText(getApplicationContext(), "Alarm setup failed: Invalid inputs", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            AlarmManager alarm_manager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(getApplicationContext(), AlarmBroadcast.class);
            intent.putExtra("event", edit_message);
            intent.putExtra("time", alarm_time);
            intent.putExtra("date", alarm_date);
            // With the default -1 the alarm still fires, but AlarmBroadcast skips its database
            // update because it treats -1 as no id.
            intent.putExtra("reminder_id", reminderId);

            // The reminder's id is the request code, so each reminder keeps its own alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.getApplicationContext(), reminderId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            String dateTime = alarm_date + " " + selectedTime; // `selectedTime` is expected in "HH:mm" format
            // Single-letter day and month fields accept one or two digits, and parsing uses the
            // device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy HH:mm");
            Date date = sdf.parse(dateTime);

            // A time equal to or before now is rejected rather than armed, since a past trigger
            // time would fire at once.
            if (date != null && date.getTime() > System.currentTimeMillis()) {
                // On newer Android versions set is inexact, so delivery may be delayed; RTC_WAKEUP
                // wakes the device at the wall-clock time.
                alarm_manager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
                Toast.makeText(getApplicationContext(), "Alarm set", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("ReminderActivity", "Set Alarm failed: The specified time is in the past");
                Toast.makeText(getApplicationContext(), "Alarm setup failed: Time is in the past", Toast.LENGTH_SHORT).show();
            }
        } catch (IllegalArgumentException e) {
            // The exception's message is shown to the user as is, after the fixed prefix.
            Log.e("ReminderActivity", TextBuilder.start("IllegalArgumentException in setting alarm: ").append(e.getMessage()).toString());
            Toast.makeText(getApplicationContext(), TextBuilder.start("Alarm setup failed: ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        } catch (ParseException e) {
            Log.e("ReminderActivity", TextBuilder.start("ParseException in setting alarm: ").append(e.getMessage()).toString());
            Toast.makeText(getApplicationContext(), "Alarm setup failed: Invalid date format", Toast.LENGTH_SHORT).show();
        }
    }

    /** Cancels a reminder's alarm that has not fired yet, when the reminder is deleted. */
    public static void cancelAlarm(Context context, int reminderId) {
        // Uses the application context, as scheduleAlarm does, so the PendingIntent lookup matches
        // the armed one.
        Context app = context.getApplicationContext();
        // Extras take no part in intent matching, so a bare intent with the same component,
        // request code and flags finds the armed one. FLAG_NO_CREATE returns null instead of
        // creating one when none exists.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(app, reminderId, new Intent(app, AlarmBroadcast.class),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            ((AlarmManager) app.getSystemService(ALARM_SERVICE)).cancel(pendingIntent);
            // Cancelling the PendingIntent as well removes it from the system, so a later lookup
            // with the same id returns null.
            pendingIntent.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testing_reminder);

        titleInput = findViewById(R.id.editTitle);
        dateButton = findViewById(R.id.btnDate);
        timeButton = findViewById(R.id.btnTime);
        submitButton = findViewById(R.id.btnSbumit);

        timeButton.setOnClickListener(new ChapterClickListener(7,this));

        dateButton.setOnClickListener(new MainMenuClickListener(4, this));


        setTitle("Set Reminder");
        submitButton.setOnClickListener(new SaveReminderClickListener(4, this));

        Window window = this.getWindow();
        window.setStatusBarColor(Color.parseColor("#000000"));
    }
}
