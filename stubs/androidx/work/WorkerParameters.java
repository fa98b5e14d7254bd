package androidx.work;

// Stand-in for androidx.work.WorkerParameters: what a worker is started with.
public final class WorkerParameters {
    public WorkerParameters() {
    }
}
