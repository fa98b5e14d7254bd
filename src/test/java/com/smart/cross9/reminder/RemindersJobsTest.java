/*
 * Robolectric tests for reminders: a form that takes a title, date and time and schedules an
 * alarm, a list screen that loads saved reminders on an executor, and the notification the alarm
 * posts. The form is filled through its real date and time dialogs. Each test then checks the
 * toast, the tbl_reminder rows read through ReminderDbHelper, and the alarms held by Robolectric's
 * AlarmManager shadow. Firing an alarm must post notification 1, mark its row completed and carry
 * the title to NoticeMessageActivity. A list only shows new rows after it is paused and resumed
 * and its executor is drained.
 */
package com.smart.cross9.reminder;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.reminder.ui.NoticeMessageActivity;
import app.reminder.ui.ReminderDbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemindersJobsTest {
    /**
     * The app code uses the same application, so this shadow sees every alarm the form schedules.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /** Lets the list's loads on its executor finish, then runs what they posted to the screen. */
    private static void settle(MainActivity35 list) throws Exception {
        Screens.drain(list.executor);
    }

    /** Fills the form as a user does (title, date dialog, time dialog) and taps submit. */
    private static void submit(ReminderActivity form, String title, Calendar when) {
        form.titleInput.setText(title);
        // Each dialog is confirmed and the looper idled before the next step, because the chosen
        // date and time reach the form only through the dialogs' callbacks.
        Screens.click(form, R.id.btnDate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The values come from when's own fields, so the scheduled time equals when to the minute.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Screens.click(form, R.id.btnTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Screens.click(form, R.id.btnSbumit);
    }

    private static Calendar nextYearAt(int hour, int minute) {
        Calendar when = Calendar.getInstance();
        // A year ahead keeps the time in the future whatever hour is chosen; seconds and
        // milliseconds are zeroed because the pickers set only hour and minute, so triggerAtTime
        // can be compared exactly.
        when.add(Calendar.YEAR, 1);
        when.set(Calendar.HOUR_OF_DAY, hour);
        when.set(Calendar.MINUTE, minute);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when;
    }

    private int count(String where) {
        SQLiteDatabase db = new ReminderDbHelper(app).getReadableDatabase();
        // where is pasted into the SQL as written; callers pass a condition such as isCompleted =
        // 1, or 1 to count every row.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM tbl_reminder WHERE " + where, null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        db.close();
        return n;
    }

    @Test
    public void reminderIsSetFromTheTileAndItsAlarmNotifiesAndCompletesIt() throws Exception {
        LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, "Bible Reminder");
        MainActivity35 list = Screens.next(landing, MainActivity35.class);
        settle(list);
        // With no rows saved, the loaded list reports that none exist.
        assertEquals("No reminders available", Screens.lastToast());

        Screens.click(list, R.id.create_reminder);
        ReminderActivity form = Screens.next(list, ReminderActivity.class);
        Calendar when = nextYearAt(18, 5);
        submit(form, "Read Psalm 23", when);

        assertEquals("Alarm set", Screens.lastToast());
        // The date button shows day-month-year, with the month made one-based and no zero padding,
        // so day 5 of month index 2 reads 5-3-year.
        String day = when.get(Calendar.DAY_OF_MONTH) + "-" + (when.get(Calendar.MONTH) + 1) + "-" + when.get(Calendar.YEAR);
        assertEquals(day, form.dateButton.getText().toString());
        // 18:05 is shown in 12-hour form as 6:05 PM.
        assertEquals("6:05 PM", form.timeButton.getText().toString());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The next scheduled alarm fires exactly at the chosen minute.
        assertEquals(when.getTimeInMillis(), alarm.triggerAtTime);
        // From Android 12 on, a PendingIntent without a mutability flag is refused.
        assertTrue(shadowOf(alarm.operation).isImmutable());

        // A fresh list, once settled, shows the saved title and the same date text.
        MainActivity35 shown = Screens.start(MainActivity35.class);
        settle(shown);
        assertNotNull(Screens.findText(shown, "Read Psalm 23"));
        assertNotNull(Screens.findText(shown, day));

        // Firing runs the alarm's operation; after idling, notification 1 exists and the row is
        // flagged isCompleted = 1.
        alarms.fireAlarm(alarm);
        Screens.idle();
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertNotNull(notification);
        assertEquals(1, count("isCompleted = 1"));
        // The saved intent is what a tap would deliver, and starting the notice screen with it
        // shows the reminder's title.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        NoticeMessageActivity notice = Screens.start(NoticeMessageActivity.class, tap);
        assertEquals("Read Psalm 23", notice.messageView.getText().toString());
    }

    @Test
    public void aLaterAlarmsNotificationOpensItsOwnMessage() {
        ReminderActivity form = Screens.start(ReminderActivity.class);
        submit(form, "Morning psalm", nextYearAt(7, 0));
        submit(form, "Evening psalm", nextYearAt(20, 0));
        // get(0) is taken twice on purpose: firing takes the first alarm off the list, so the
        // second call gets the evening alarm.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        Screens.idle();
        // The first notification was never tapped; the one showing now opens the second message.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        // Both alarms post under notification id 1, so the later one replaces the first and its
        // intent must carry the evening title.
        NoticeMessageActivity notice = Screens.start(NoticeMessageActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("Evening psalm", notice.messageView.getText().toString());
    }

    @Test
    public void emptyTitleOrPastTimeIsRefusedAndNothingIsSaved() {
        ReminderActivity form = Screens.start(ReminderActivity.class);
        // An empty title is refused with the invalid-inputs message.
        submit(form, "", nextYearAt(8, 0));
        assertEquals("Alarm setup failed: Invalid inputs", Screens.lastToast());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A time one day back is refused as past.
        submit(form, "Pray", yesterday);
        assertEquals("Alarm setup failed: Time is in the past", Screens.lastToast());

        // Neither refused attempt schedules an alarm or stores a row.
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(0, count("1"));
    }

    @Test
    public void clearingAllThenDeletingOneByOneRemovesRowsAndAlarms() throws Exception {
        // The list is built through its controller so it can be paused and resumed; resuming
        // reloads it, and settle drains that load.
        ActivityController<MainActivity35> screen = Robolectric.buildActivity(MainActivity35.class).setup();
        MainActivity35 list = screen.get();
        ReminderActivity form = Screens.start(ReminderActivity.class);
        submit(form, "Morning psalm", nextYearAt(7, 0));
        submit(form, "Evening psalm", nextYearAt(20, 0));
        screen.pause().resume();
        settle(list);
        // One alarm exists per saved reminder.
        assertEquals(2, alarms.getScheduledAlarms().size());

        // Clear asks for confirmation; after the positive click the clear and the reload it queues
        // run, leaving no rows and no alarms.
        assertTrue(shadowOf(list).clickMenuItem(R.id.clear));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        settle(list);
        assertEquals("All reminders cleared", Screens.lastToast());
        assertNull(Screens.findText(list, "Evening psalm"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(0, count("1"));
        // Clearing an empty list shows another message and opens no dialog.
        shadowOf(list).clickMenuItem(R.id.clear);
        assertEquals("No Reminders Added. Create One.", Screens.lastToast());

        submit(form, "Morning psalm", nextYearAt(7, 0));
        submit(form, "Evening psalm", nextYearAt(20, 0));
        screen.pause().resume();
        settle(list);
        // Deleting one reminder removes only its row and its alarm.
        delete(list, "Morning psalm");
        assertEquals("Reminder deleted", Screens.lastToast());
        assertNull(Screens.findText(list, "Morning psalm"));
        assertNotNull(Screens.findText(list, "Evening psalm"));
        assertEquals(1, alarms.getScheduledAlarms().size());

        delete(list, "Evening psalm");
        // Removing the last reminder leaves an empty list, so the reload shows the no-reminders
        // toast.
        assertEquals("No reminders available", Screens.lastToast());
        assertNull(Screens.findText(list, "Evening psalm"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(0, count("1"));
    }

    /** Taps the row and confirms the dialog; the delete and the reload it queues run. */
    private static void delete(MainActivity35 list, String title) throws Exception {
        Screens.clickText(list, title);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Two drains are needed: the first runs the delete, which queues the reload, and the
        // second runs that reload.
        settle(list);
        settle(list);
    }
}
