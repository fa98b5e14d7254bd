package com.smart.cross9.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.smart.cross9.R;

import notify.NotificationBuilder;

import text.TextBuilder;

import app.reminder.ui.NoticeMessageActivity;
import app.reminder.ui.ReminderDbHelper;

/**
 * Runs when a reminder alarm fires. It posts a high-importance notification with a custom layout,
 * then marks the reminder completed if the intent carries its id.
 */
public class AlarmBroadcast extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // A missing extra falls back to placeholder text, but an empty string is kept as is, hence
        // the emptiness check below.
        String message = bundle.getString("event", "No title");
        String date = bundle.getString("date", "No date");
        String time = bundle.getString("time", "No time");
        String dateTime;
        if (date.isEmpty() || time.isEmpty()) {
            dateTime = "Invalid date/time";
        } else {
            dateTime = TextBuilder.join(date, " ", time);
        }

        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL);

        Intent noticeIntent = new Intent(context, NoticeMessageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("message", message);

        // From Android 12 (S) a PendingIntent must declare its mutability. ONE_SHOT lets the tap
        // fire only once; UPDATE_CURRENT gives a still untapped one this reminder's message.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, noticeIntent, flags);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        NotificationBuilder builder = new NotificationBuilder(context, "notify_001");
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notifications);
        customView.setImageViewResource(R.id.icon, R.mipmap.ic_launcher);
        customView.setTextViewText(R.id.message, message);
        customView.setTextViewText(R.id.date, dateTime);

        builder.notification.icon = R.drawable.alarm;
        builder.enableAutoCancel();
        builder.setSound(ringtone);

        // Set the custom view to the notification
        builder.notification.contentView = customView;

        // Set the PendingIntent to handle clicks
        builder.contentIntent = pendingIntent;

        // Channels exist only on O and later. Creating a channel whose id already exists does not
        // change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(channel);
            builder.channelId = "channel_id"; // Use the correct channel ID
        }

        // The notification id is fixed at 1, so a newer alarm replaces any reminder notification
        // still showing.
        nm.notify(1, builder.build());

        // Disable the reminder in the database using the ID passed in the intent
        int reminderId = bundle.getInt("reminder_id", -1);  // Default value is -1 if the id is not found
        if (reminderId != -1) {
            ReminderDbHelper dbHelper = new ReminderDbHelper(context);
            SQLiteDatabase db = null;

            try {
                db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("isCompleted", 1);  // Mark the reminder as completed (disabled)

                // Update the reminder with the matching id
                int rowsAffected = db.update("tbl_reminder", values, "id=?", new String[]{String.valueOf(reminderId)});

                // Log the result of the update
                Log.d("DbManager", rowsAffected + " row(s) updated for id: " + reminderId);

            } catch (SQLException e) {
                Log.e("DbManager", "Error updating reminder: " + e.getMessage());

            } finally {
                // db stays null if opening threw, which SQLException also catches. So only a
                // database that was actually opened gets closed.
                if (db != null && db.isOpen()) {
                    db.close();
                }
            }
        }
    }
}
