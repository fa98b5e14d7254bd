package androidx.work;

// Stand-in for androidx.work.WorkManager: keeps the enqueued periodic requests by unique name.
// There is no scheduler on this host, so a request is kept, not run.

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class WorkManager {
    private static WorkManager instance;

    public final Map<String, PeriodicWorkRequest> periodicWork = new HashMap<>();

    private WorkManager() {
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager();
        }
        return instance;
    }

    /**
     * Only stores the request here; WorkManager also schedules it to run.
     */
    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName,
                                                       ExistingPeriodicWorkPolicy policy,
                                                       PeriodicWorkRequest request) {
        if (policy == ExistingPeriodicWorkPolicy.KEEP && this.periodicWork.containsKey(uniqueWorkName)) {
            return;
        }
        this.periodicWork.put(uniqueWorkName, request);
    }
}
