package androidx.work;

// Stand-in for androidx.work.NetworkType: the network a job needs.
public enum NetworkType {
    /**
     * Only NOT_REQUIRED here; WorkManager has more.
     */
    NOT_REQUIRED
}
