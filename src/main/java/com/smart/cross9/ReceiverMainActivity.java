/*
 * Lets the user choose a morning and an evening reminder time, stores them in the
 * BibleReminderPrefs preferences, and turns them into two exact alarms delivered to
 * ReminderReceiver, each at the next occurrence of its time. onCreate runs the steps in order:
 * views, notification channel, saved times into the pickers, save-button listener, alarm
 * scheduling and a periodic WorkManager job. Scheduling reads the times from preferences, not from
 * the pickers, and the request codes and actions used for scheduling and cancelling must stay
 * matched. When alarm scheduling throws, the WorkManager job serves as backup.
 */
package com.smart.cross9;

import app.listeners.ButtonClickListener;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ReceiverMainActivity extends AppCompatActivity {
    
    /**
     * Both pickers show 24-hour time; their values are read only when saving, and the alarms use
     * the saved preferences instead.
     */
    public TimePicker morningPicker, eveningPicker;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // An exception from any step aborts the steps after it: the toast is shown and later
        // setup, such as scheduling, is skipped.
        try {
            // Set content view first
            setContentView(R.layout.activity_receiver_main);
            
            // Initialize all views with error handling
            initViews();
            
            // Create notification channel with error handling
            createReminderChannel();
            
            // Load previously saved times
            loadTimes();
            
            // Set up the save button click listener with error handling
            try {
                saveButton.setOnClickListener(new ButtonClickListener(0, this));
            } catch (Exception e) {
                Log.e("BibleReminderApp", "Error setting up button click listener: " + e.getMessage(), e);
            }
            
            // Schedule reminders with the saved times
            scheduleAllReminders();
            
            // Setup WorkManager backup mechanism
            setupWorkManager();
            
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error initializing app: " + e.getMessage(), e);
            // Show a toast to inform the user there was an error
            Toast.makeText(this, "Error initializing app. Please restart.", Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * Sets hour and minute on the TimePicker, logging any failure
     */
    public static void setPickerTime(TimePicker picker, int hour, int minute) {
        // Any exception from the picker calls is logged and swallowed, so the picker keeps
        // whatever time it already showed.
        try {
            picker.setHour(hour);
            picker.setMinute(minute);
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error setting time picker values: " + e.getMessage(), e);
            // Don't rethrow - allow default time to be used
        }
    }

    /**
     * Cancels any existing alarms for the reminders
     */
    public final void cancelExistingAlarms() {
        // These PendingIntents must match the ones made in scheduleReminder: same receiver class,
        // same action and same request code, 1 for morning and 2 for evening. Extras are not part
        // of that match, so these cancel alarms that carry a title and message.
        try {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            
            // Morning reminder
            Intent morningIntent = new Intent(this, ReminderReceiver.class);
            morningIntent.setAction("com.smart.cross9.MORNING_REMINDER");
            PendingIntent morningPendingIntent = PendingIntent.getBroadcast(this, 1, 
                morningIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            
            // Evening reminder
            Intent eveningIntent = new Intent(this, ReminderReceiver.class);
            eveningIntent.setAction("com.smart.cross9.EVENING_REMINDER");
            PendingIntent eveningPendingIntent = PendingIntent.getBroadcast(this, 2, 
                eveningIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            
            // With no AlarmManager nothing is cancelled and no error is raised.
            if (am != null) {
                am.cancel(morningPendingIntent);
                am.cancel(eveningPendingIntent);
            }
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error canceling existing alarms: " + e.getMessage(), e);
        }
    }
    
    /**
     * Create notification channel for Android O and above
     */
    public final void createReminderChannel() {
        try {
            // Notification channels exist only from API 26 (O); below that nothing is created.
            // Creating the same id again on a later start does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_HIGH lets notifications posted to bible_reminder_channel appear as
                // heads-up alerts.
                NotificationChannel channel = new NotificationChannel(
                        "bible_reminder_channel",
                        "Bible Reminder Notifications",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("Notifications for daily Bible reading and prayer reminders");
                
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                } else {
                    Log.w("BibleReminderApp", "NotificationManager is null, couldn't create channel");
                }
            }
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error creating notification channel: " + e.getMessage(), e);
        }
    }
    
    /**
     * Initializes all UI components with proper error handling
     */
    public final void initViews() {
        // Each missing view throws, and the rethrow at the end sends that exception to onCreate,
        // which then skips the channel, loading and scheduling steps.
        try {
            morningPicker = findViewById(R.id.morningTimePicker);
            if (morningPicker == null) {
                throw new IllegalStateException("Morning TimePicker not found in layout");
            }
            
            eveningPicker = findViewById(R.id.eveningTimePicker);
            if (eveningPicker == null) {
                throw new IllegalStateException("Evening TimePicker not found in layout");
            }
            
            saveButton = findViewById(R.id.saveButton);
            if (saveButton == null) {
                throw new IllegalStateException("Save button not found in layout");
            }
            
            // Always use 24-hour format for consistency
            morningPicker.setIs24HourView(true);
            eveningPicker.setIs24HourView(true);
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error initializing UI components: " + e.getMessage(), e);
            throw e; // Rethrow to be caught by onCreate
        }
    }
    
    /**
     * Loads previously saved reminder times
     */
    public final void loadTimes() {
        // Missing keys fall back to 6:00 and 21:00; on a first run with an empty preferences file
        // the pickers show 06:00 and 21:00.
        try {
            SharedPreferences prefs = getSharedPreferences("BibleReminderPrefs", MODE_PRIVATE);
            
            // Load saved values or use defaults if not found
            int defMorningHour = 6;   // Default morning time: 6:00 AM
            int defMorningMinute = 0;
            int defEveningHour = 21;  // Default evening time: 9:00 PM
            int defEveningMinute = 0;
            
            int morningHour = prefs.getInt("morning_hour", defMorningHour);
            int morningMinute = prefs.getInt("morning_minute", defMorningMinute);
            int eveningHour = prefs.getInt("evening_hour", defEveningHour);
            int eveningMinute = prefs.getInt("evening_minute", defEveningMinute);
            
            // Safely set times with error handling
            setPickerTime(morningPicker, morningHour, morningMinute);
            setPickerTime(eveningPicker, eveningHour, eveningMinute);
        } catch (Exception e) {
            // setPickerTime catches its own errors, so this path mainly covers a failure reading
            // the preferences; it falls back to the same defaults.
            Log.e("BibleReminderApp", "Error loading preferences: " + e.getMessage(), e);
            // Set default values if loading fails
            setPickerTime(morningPicker, 6, 0);
            setPickerTime(eveningPicker, 21, 0);
        }
    }
    
    /**
     * Saves the current reminder times to SharedPreferences
     */
    public final void saveTimes() {
        // Reads the four picker values and writes them under the keys that loadTimes and both
        // schedule methods read back.
        try {
            SharedPreferences prefs = getSharedPreferences("BibleReminderPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            
            // Get values from pickers
            int morningHour = morningPicker.getHour();
            int morningMinute = morningPicker.getMinute();
            int eveningHour = eveningPicker.getHour();
            int eveningMinute = eveningPicker.getMinute();
            
            // Save values to preferences
            editor.putInt("morning_hour", morningHour);
            editor.putInt("morning_minute", morningMinute);
            editor.putInt("evening_hour", eveningHour);
            editor.putInt("evening_minute", eveningMinute);
            
            // commit writes synchronously and reports success, so the schedule methods, which read
            // these keys rather than the pickers, see the new times when called afterwards; a
            // false result is only logged.
            if (!editor.commit()) {
                Log.w("BibleReminderApp", "commit() returned false when saving preferences");
            }
            
            Log.d("BibleReminderApp", "Saved preferences - Morning: " + 
                    morningHour + ":" + morningMinute + 
                    ", Evening: " + eveningHour + ":" + eveningMinute);
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error saving preferences: " + e.getMessage(), e);
            // Rethrown after logging, so the caller decides whether scheduling still goes ahead.
            throw e;
        }
    }
    
    /**
     * Schedules the evening reminder alarm
     */
    public final void scheduleEveningReminder() {
        // Reads the saved evening time, 21:00 when none is stored, and books it under request code
        // 2, the code cancelExistingAlarms uses for evening.
        try {
            SharedPreferences prefs = getSharedPreferences("BibleReminderPrefs", MODE_PRIVATE);
            int eveningHour = prefs.getInt("evening_hour", 21);
            int eveningMinute = prefs.getInt("evening_minute", 0);
            
            scheduleReminder("com.smart.cross9.EVENING_REMINDER", 
                    eveningHour, eveningMinute, 
                    2, "Evening Bible Reminder", "Time for evening prayer and Bible reading");
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error scheduling evening reminder: " + e.getMessage(), e);
            // Rethrow to be caught by the caller
            throw e;
        }
    }
    
    /**
     * Schedules the morning reminder alarm
     */
    public final void scheduleMorningReminder() {
        // Reads the saved morning time, 6:00 when none is stored, and books it under request code
        // 1, matching cancelExistingAlarms.
        try {
            SharedPreferences prefs = getSharedPreferences("BibleReminderPrefs", MODE_PRIVATE);
            int morningHour = prefs.getInt("morning_hour", 6);
            int morningMinute = prefs.getInt("morning_minute", 0);
            
            scheduleReminder("com.smart.cross9.MORNING_REMINDER", 
                    morningHour, morningMinute, 
                    1, "Morning Bible Reminder", "Time for morning prayer and Bible reading");
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error scheduling morning reminder: " + e.getMessage(), e);
            // Rethrow to be caught by the caller
            throw e;
        }
    }
    
    /**
     * Core method to schedule an alarm
     */
    public final void scheduleReminder(String action, int hour, int minute, int requestCode, 
                                String title, String message) {
        try {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // A missing AlarmManager returns quietly without an exception, so scheduleAllReminders
            // does not take its WorkManager fallback in this case.
            if (am == null) {
                Log.e("BibleReminderApp", "AlarmManager is null");
                return;
            }
            
            Intent intent = new Intent(this, ReminderReceiver.class);
            intent.setAction(action);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code and action, so a rescheduled alarm carries the current title and
            // message; FLAG_IMMUTABLE keeps its Intent from being altered when it is sent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, 
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            
            // The target is today at hour:minute with seconds zeroed; MILLISECOND keeps its
            // current value, so the alarm can land up to 999 ms after the minute.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            
            // A time not later than now moves to the next day: at 22:30 with 21:00 saved, the
            // alarm is set for 21:00 tomorrow, while at 05:00 with 06:00 saved it stays today.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            
            // Use setExact for precise timing and addressable while device is in Doze mode
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            // The alarm just set fires once: this method registers no repetition, and any
            // exception from it reaches the rethrow below.
            Log.d("BibleReminderApp", "Scheduled reminder: " + action + " at " + hour + ":" + minute);
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error in scheduleReminder: " + e.getMessage(), e);
            // Rethrow to be caught by the caller
            throw e;
        }
    }

    /**
     * Schedules all reminders
     */
    public final void scheduleAllReminders() {
        // Existing alarms are cancelled first so the new times replace them. If the morning step
        // throws, the evening one is skipped and the catch shows a toast and enqueues the
        // WorkManager job; since onCreate also calls setupWorkManager, the KEEP policy leaves a
        // single job.
        try {
            cancelExistingAlarms();
            scheduleMorningReminder();
            scheduleEveningReminder();
            Log.d("BibleReminderApp", "Reminders scheduled successfully");
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error scheduling reminders: " + e.getMessage(), e);
            Toast.makeText(this, "Error scheduling reminders. Using backup mechanism.", Toast.LENGTH_SHORT).show();
            // Try to set up WorkManager as a fallback
            setupWorkManager();
        }
    }
    
    /**
     * Sets up WorkManager as a backup for reminders
     */
    public final void setupWorkManager() {
        // Enqueues ReminderScheduleWorker every 15 minutes, the shortest period WorkManager
        // allows, under the unique name bible_reminder_check. KEEP means a later call, from each
        // onCreate or from the fallback, leaves an already queued job and its timing alone. The
        // constraints require neither network nor a healthy battery, so they do not hold the work
        // back.
        try {
            // Create Constraints that applies to our work
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .setRequiresBatteryNotLow(false)
                    .build();
            
            // Create a periodic work request that runs every 15 minutes
            PeriodicWorkRequest periodicWork = 
                    new PeriodicWorkRequest.Builder(ReminderScheduleWorker.class, 
                            15, TimeUnit.MINUTES)
                            .setConstraints(constraints)
                            .build();
            
            // Enqueue the work request
            WorkManager workManager = WorkManager.getInstance(this);
            workManager.enqueueUniquePeriodicWork(
                    "bible_reminder_check",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWork);
            
            Log.d("BibleReminderApp", "WorkManager setup complete");
        } catch (Exception e) {
            Log.e("BibleReminderApp", "Error setting up WorkManager: " + e.getMessage(), e);
        }
    }
}
