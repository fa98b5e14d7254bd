/*
 * Runs BootReceiver.scheduleAllReminders on WorkManager's background thread, using the application
 * context.
 */
package com.smart.cross9;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Periodic backup for the quick reminders: arms the morning and evening alarms again from the
 * saved times.
 */
public class ReminderScheduleWorker extends Worker {

    public ReminderScheduleWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        BootReceiver.scheduleAllReminders(getApplicationContext());
        // Success is returned whatever happened, so WorkManager never retries this run.
        return Result.success();
    }
}
