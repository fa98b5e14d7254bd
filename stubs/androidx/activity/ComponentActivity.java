package androidx.activity;

// Stand-in for androidx.activity.ComponentActivity: an Activity whose back press goes through an
// OnBackPressedDispatcher, with the Activity's own back handling as the fallback.

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ComponentActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(new ActivityTasks(0, new BackPressedFallback(this)));

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        this.onBackPressedDispatcher.onBackPressed();
    }

    // The Activity's own back handling (finishes the activity).
    final void onBackPressedFallback() {
        super.onBackPressed();
    }

    // Runs the last runnable handed to it once, on the main thread.
    public static class ReportFullyDrawnExecutor implements Executor {
        public Runnable currentRunnable;

        @Override
        public void execute(Runnable runnable) {
            this.currentRunnable = runnable;
            new Handler(Looper.getMainLooper()).post(new UiTasks(0, this));
        }
    }
}
