/*
 * Reads the title, date and time from ReminderActivity's inputs. If the moment lies ahead, it
 * stores a row in tbl_reminder. The activity then gets the row id in reminderId, or -1 when
 * nothing was stored, and scheduleAlarm runs either way.
 */
package handlers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.reminder.ui.ReminderDbHelper;

import com.smart.cross9.reminder.ReminderActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

// The submit button of ReminderActivity; every kind runs the same save (the app passes 4).
public final class SaveReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SaveReminderClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // kind 4: ReminderActivity's submit button saves the reminder and arms its alarm.
                ReminderActivity activity = (ReminderActivity) this.target;
                String title = activity.titleInput.getText().toString().trim();
                String date = activity.dateButton.getText().toString();
                String time = activity.timeButton.getText().toString();
                long when = 0;
                try {
                    // Parsed as day-month-year with a 24-hour time, so one-digit days and months
                    // are accepted. The time part comes from selectedTime, not from the time
                    // button's label, which is what gets stored.
                    when = new SimpleDateFormat("d-M-yyyy HH:mm").parse(date + " " + activity.selectedTime).getTime();
                } catch (ParseException e) {
                    // No date or time picked yet: scheduleAlarm reports it.
                }
                // Only a reminder whose alarm can be set is stored; scheduleAlarm reports the
                // others with a toast.
                int id = -1;
                // A blank title, or a moment at or before now, stores nothing and leaves id at -1.
                // A failed parse leaves when at 0, which is always in the past.
                if (!title.isEmpty() && when > System.currentTimeMillis()) {
                    ContentValues values = new ContentValues();
                    values.put("title", title);
                    values.put("date", date);
                    values.put("time", time);
                    values.put("isCompleted", 0);
                    SQLiteDatabase db = new ReminderDbHelper(activity.getApplicationContext()).getWritableDatabase();
                    // SQLite's insert returns the new row id, or -1 on error; it is narrowed to
                    // int here.
                    id = (int) db.insert("tbl_reminder", null, values);
                    db.close();
                }
                // Written before scheduleAlarm is called, so that method sees the id from this
                // save.
                activity.reminderId = id;
                activity.scheduleAlarm(title, date, time);
                return;
            }
        }
    }
}
