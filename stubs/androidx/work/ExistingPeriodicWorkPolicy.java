package androidx.work;

// Stand-in for androidx.work.ExistingPeriodicWorkPolicy: what to do when a unique name is taken.
public enum ExistingPeriodicWorkPolicy {
    // Keep the request already enqueued under the name.
    KEEP
}
