/*
 * Handles a reminder alarm broadcast. It reads the title and message extras and posts a
 * high-importance notification on the reminder channel, which opens the app when tapped and then
 * clears itself. Last, it rearms both reminder alarms through BootReceiver.
 */
package com.smart.cross9;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import notify.NotificationBuilder;

/**
 * Fires for the morning and evening quick reminders armed by ReceiverMainActivity and
 * BootReceiver: shows the reminder's title and message, then arms the alarms again, since each
 * alarm fires only once.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // This return also skips the rearm step, so a null here leaves the alarms unarmed until
        // another path schedules them.
        if (context == null || intent == null) {
            Log.e("BibleReminderReceiver", "Context or intent is null in onReceive");
            return;
        }
        // A missing extra comes back as null, so the notification then shows no title or no text.
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no NotificationManager the notification is skipped, but the alarms below are still
        // rearmed.
        if (nm != null) {
            // BootReceiver arms alarms without opening the screen that makes the channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(new NotificationChannel("bible_reminder_channel",
                        "Bible Reminder Notifications", NotificationManager.IMPORTANCE_HIGH));
            }
            NotificationBuilder builder = new NotificationBuilder(context, "bible_reminder_channel");
            builder.notification.icon = R.drawable.alarm;
            builder.contentTitle = title;
            builder.contentText = message;
            // A tap opens the app.
            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open != null) {
                builder.contentIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
            }
            builder.enableAutoCancel();
            // Morning and evening keep their own notification, apart from AlarmBroadcast's id 1.
            int id = "com.smart.cross9.EVENING_REMINDER".equals(intent.getAction()) ? 102 : 101;
            nm.notify(id, builder.build());
        }

        // Both alarms are armed again from the saved times, so the one that fired rings next
        // tomorrow.
        BootReceiver.scheduleAllReminders(context);
    }
}
