package androidx.work;

// Stand-in for androidx.work.Worker: a job body run off the main thread, reporting a Result.

import android.content.Context;

public abstract class Worker {
    private final Context appContext;

    public Worker(Context context, WorkerParameters params) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final Context getApplicationContext() {
        return this.appContext;
    }

    public abstract Result doWork();

    public static class Result {
        public final boolean succeeded;

        private Result(boolean succeeded) {
            this.succeeded = succeeded;
        }

        /**
         * Only success() exists here; WorkManager's Result also offers failure() and retry().
         */
        public static Result success() {
            return new Result(true);
        }
    }
}
