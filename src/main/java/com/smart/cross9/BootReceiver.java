/*
 * Re-arms the morning and evening reminder alarms after the device boots, after a quick power-on,
 * or after this app is replaced. It reads the saved hour and minute for each reminder from shared
 * preferences and falls back to 6:00 and 21:00. It then schedules two one-shot exact alarms that
 * broadcast to ReminderReceiver with a title and message. Every failure is logged and swallowed,
 * so a problem never escapes the receiver.
 */
package com.smart.cross9;

import text.TextBuilder;

import app.listeners.MiscHelpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

/**
 * Broadcast receiver for device boot events to reschedule reminders
 * This ensures alarms are re-established after device restart
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Returns early on null input, because a null context or intent would make every later
            // step throw.
            if (context == null || intent == null) {
                Log.e("BibleReminderBoot", "Context or intent is null in onReceive");
                return;
            }

            String action = intent.getAction();
            if (action == null) {
                Log.e("BibleReminderBoot", "Received null action in onReceive");
                return;
            }

            // Only these three actions reschedule; any other broadcast delivered here is ignored.
            if (Intent.ACTION_BOOT_COMPLETED.equals(action) || 
                Intent.ACTION_MY_PACKAGE_REPLACED.equals(action) ||
                "android.intent.action.QUICKBOOT_POWERON".equals(action)) {
                scheduleAllReminders(context);
            }
        } catch (Exception e) {
            MiscHelpers.logError(e, TextBuilder.start("Error in BootReceiver.onReceive: "), "BibleReminderBoot", e);
        }
    }

    public static void scheduleAllReminders(Context context) {
        try {
            // Get saved reminder times from SharedPreferences
            SharedPreferences prefs = context.getSharedPreferences("BibleReminderPrefs", Context.MODE_PRIVATE);

            // Morning reminder
            int morningHour = prefs.getInt("morning_hour", 6); // Default: 6 AM
            // The defaults apply only when a key has never been saved, for example a fresh install
            // gives 6:00 and 21:00.
            int morningMinute = prefs.getInt("morning_minute", 0);
            
            // Evening reminder
            int eveningHour = prefs.getInt("evening_hour", 21); // Default: 9 PM
            int eveningMinute = prefs.getInt("evening_minute", 0);

            // Reschedule both reminders
            scheduleReminder(context, "com.smart.cross9.MORNING_REMINDER", morningHour, morningMinute, 
                    1, "Morning Bible Reminder", 
                    "Time for morning prayer and Bible reading");
            
            // Request code 2 differs from the morning alarm's code 1, so the two PendingIntents
            // stay separate and one never replaces the other.
            scheduleReminder(context, "com.smart.cross9.EVENING_REMINDER", eveningHour, eveningMinute, 
                    2, "Evening Bible Reminder", 
                    "Time for evening prayer and Bible reading");
            
            Log.d("BibleReminderBoot", "Reminders rescheduled after device boot");
        } catch (Exception e) {
            MiscHelpers.logError(e, TextBuilder.start("Error rescheduling reminders: "), "BibleReminderBoot", e);
        }
    }
    
    /**
     * Helper method to schedule a reminder alarm
     */
    public static void scheduleReminder(Context context, String action, int hour, int minute,
                                 int requestCode, String title, String message) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) {
                Log.e("BibleReminderBoot", "AlarmManager is null");
                return;
            }

            Intent intent = new Intent(context, ReminderReceiver.class);
            intent.setAction(action);
            intent.putExtra("title", title);
            intent.putExtra("message", message);

            // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent but replaces its
            // extras, so running this again after a reboot updates the alarm instead of adding a
            // duplicate; FLAG_IMMUTABLE stops the receiving side from changing the intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Starts from the current date and time and moves the clock to hour:minute:00;
            // milliseconds keep their current value.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);

            // A time that is not in the future moves to tomorrow: at 22:30 an evening time of
            // 21:00 becomes 21:00 the next day, and the exact current minute is pushed forward
            // too.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            // Fires once, even in Doze; nothing in this method sets it to repeat.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    pendingIntent
            );

            // The minute is not zero-padded, so 6:00 is logged as "6:0".
            Log.d("BibleReminderBoot", "Scheduled reminder: " + action + " at " + hour + ":" + minute);
        } catch (Exception e) {
            MiscHelpers.logError(e, TextBuilder.start("Error in scheduleReminder: "), "BibleReminderBoot", e);
        }
    }

}
