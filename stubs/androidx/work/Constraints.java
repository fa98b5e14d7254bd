package androidx.work;

// Stand-in for androidx.work.Constraints: the conditions a job waits for.
public final class Constraints {
    public final NetworkType requiredNetworkType;
    public final boolean requiresBatteryNotLow;

    Constraints(Builder builder) {
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresBatteryNotLow = builder.requiresBatteryNotLow;
    }

    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        private boolean requiresBatteryNotLow;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.requiredNetworkType = networkType;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            this.requiresBatteryNotLow = requiresBatteryNotLow;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
