/*
 * Checks the Bible reminder flow. Opening the quick reminder screen arms morning and evening
 * alarms at default times, registers the reminder notification channel and a named periodic backup
 * work entry. Saving picker values stores them in preferences and re-arms both alarms. Other tests
 * check that a fired evening alarm posts its notification and arms itself again, and that both a
 * boot broadcast and the backup worker arm alarms from saved times. Alarms are told apart by the
 * action of their saved pending intent, read through the alarm-manager shadow that all helpers
 * share.
 */
package com.smart.cross9;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickRemindersTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    private ShadowAlarmManager.ScheduledAlarm alarmFor(String action) {
        // Returns the first scheduled alarm whose pending intent has the action, or null. A null
        // makes armedAt throw, which fails the test.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /** When the action's alarm is armed, as "hour:minute". */
    private String armedAt(String action) {
        // Reads the alarm time in the default time zone and formats it without zero padding, so
        // 06:00 reads "6:0" and 21:00 reads "21:0".
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarmFor(action).triggerAtTime);
        return at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE);
    }

    @Test
    public void quickRemindersAreArmedOnOpenAndSavedWithTheirTimes() throws Exception {
        LandingBibleMainActivity landing = Screens.launch();
        Screens.click(landing, R.id.addReminder);
        // The addReminder intent has to be taken first. After that, the "Quick Reminder" row on
        // the landing list starts the screen that is actually created.
        Screens.nextIntent(landing, ReceiverMainActivity.class);
        Screens.clickText(landing, "Quick Reminder");
        ReceiverMainActivity screen = Screens.next(landing, ReceiverMainActivity.class);

        // With nothing saved, the alarms are armed at 6:00 and 21:00.
        assertEquals("6:0", armedAt("com.smart.cross9.MORNING_REMINDER"));
        assertEquals("21:0", armedAt("com.smart.cross9.EVENING_REMINDER"));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("bible_reminder_channel"));
        // The backup work is looked up by its name and must run ReminderScheduleWorker.
        PeriodicWorkRequest work = WorkManager.getInstance(app).periodicWork.get("bible_reminder_check");
        assertEquals(ReminderScheduleWorker.class, work.workerClass);

        screen.morningPicker.setHour(7);
        screen.morningPicker.setMinute(15);
        screen.eveningPicker.setHour(20);
        screen.eveningPicker.setMinute(45);
        Screens.click(screen, R.id.saveButton);

        assertEquals("Bible reminders set successfully!", Screens.lastToast());
        SharedPreferences prefs = app.getSharedPreferences("BibleReminderPrefs", Context.MODE_PRIVATE);
        assertEquals(7, prefs.getInt("morning_hour", -1));
        assertEquals(15, prefs.getInt("morning_minute", -1));
        assertEquals(20, prefs.getInt("evening_hour", -1));
        assertEquals(45, prefs.getInt("evening_minute", -1));
        // Still two alarms after saving shows that re-arming replaced the earlier ones rather than
        // adding beside them.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals("7:15", armedAt("com.smart.cross9.MORNING_REMINDER"));
        assertEquals("20:45", armedAt("com.smart.cross9.EVENING_REMINDER"));
    }

    @Test
    public void firedReminderNotifiesAndIsArmedAgain() {
        // Arms both alarms without the UI, then fires the evening one and idles so the receiver's
        // posted work finishes.
        BootReceiver.scheduleAllReminders(app);
        alarms.fireAlarm(alarmFor("com.smart.cross9.EVENING_REMINDER"));
        Screens.idle();

        // The evening reminder is expected under id 102, on the reminder channel, with a fixed
        // title and text.
        Notification shown = notifications.getNotification(102);
        assertNotNull(shown);
        assertEquals("bible_reminder_channel", shown.getChannelId());
        assertEquals("Evening Bible Reminder", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time for evening prayer and Bible reading", shown.extras.getString(Notification.EXTRA_TEXT));
        // After firing, the evening alarm must be armed again for its saved time.
        assertEquals("21:0", armedAt("com.smart.cross9.EVENING_REMINDER"));
    }

    @Test
    public void bootAndTheBackupWorkerArmTheSavedTimes() {
        // Only the morning time is saved, so the evening alarm falls back to 21:00. commit writes
        // synchronously, so the values are stored before the broadcast.
        app.getSharedPreferences("BibleReminderPrefs", Context.MODE_PRIVATE).edit()
                .putInt("morning_hour", 5).putInt("morning_minute", 30).commit();

        // The broadcast is limited to this package so that the app's own boot receiver gets it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Screens.idle();
        assertEquals("5:30", armedAt("com.smart.cross9.MORNING_REMINDER"));
        assertEquals("21:0", armedAt("com.smart.cross9.EVENING_REMINDER"));

        // Only the evening hour changes, so its minute keeps the default 0 and the worker arms
        // 22:00. A count of two shows the worker replaces alarms instead of duplicating them.
        app.getSharedPreferences("BibleReminderPrefs", Context.MODE_PRIVATE).edit()
                .putInt("evening_hour", 22).commit();
        assertTrue(new ReminderScheduleWorker(app, new WorkerParameters()).doWork().succeeded);
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals("22:0", armedAt("com.smart.cross9.EVENING_REMINDER"));
    }
}
