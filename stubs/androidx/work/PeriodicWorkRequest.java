package androidx.work;

// Stand-in for androidx.work.PeriodicWorkRequest: the worker class to run. WorkManager here runs no
// job, so the interval and constraints are not kept.

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    public final Class<?> workerClass;

    PeriodicWorkRequest(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    public static final class Builder {
        private final Class<?> workerClass;

        /**
         * The interval and unit are dropped here, unlike WorkManager, which stores them.
         */
        public Builder(Class<?> workerClass, long repeatInterval, TimeUnit unit) {
            this.workerClass = workerClass;
        }

        public Builder setConstraints(Constraints constraints) {
            return this;
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(this.workerClass);
        }
    }
}
