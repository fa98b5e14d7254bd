package androidx.work;

// Stand-in for androidx.work.Constraints: the conditions a job waits for. WorkManager here runs no
// job, so nothing reads them.
public final class Constraints {
    private Constraints() {
    }

    public static final class Builder {
        /**
         * Ignored here, unlike WorkManager, which keeps the network requirement.
         */
        public Builder setRequiredNetworkType(NetworkType networkType) {
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            return this;
        }

        public Constraints build() {
            return new Constraints();
        }
    }
}
