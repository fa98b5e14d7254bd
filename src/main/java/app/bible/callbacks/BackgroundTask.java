package app.bible.callbacks;

import android.app.Activity;
import android.util.Log;

import com.smart.cross9.bible_njb.SearchActivity;
import com.smart.cross9.daily.DayPrayersActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Generic runnable task that handles two purposes based on mode:
 *
 * mode 0 - Executes a search query in a background thread and returns results or the error to the UI.
 * any other mode - Finishes DayPrayersActivity if the ad was not displayed in time.
 */
public final class BackgroundTask implements Runnable {

    public final AppCompatActivity owner;    // Host activity (SearchActivity or DayPrayersActivity)
    public final Serializable argument;   // Data: query string (mode 0) or boolean array (other modes)
    public final int mode;                // Execution mode

    /**
     * The argument type must match the mode: a String for 0, a boolean array for any other value.
     */
    public BackgroundTask(AppCompatActivity owner, Serializable argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Search execution on background thread
                SearchActivity activity = (SearchActivity) owner;
                String query = (String) argument;
                try {
                    // Runs off the main thread; any exception from the repository is caught below
                    // and reported instead of crashing the worker.
                    ArrayList<VerseResult> results = activity.searchRepository.search(query);
                    // Post results back to main thread if still active
                    if (activity.active) {
                        // Views may only be touched on the UI thread, so results are posted rather
                        // than applied here.
                        activity.runOnUiThread(new UiUpdateTask(activity, results, 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Notify user of error
                    if (activity.active) {
                        // Posting is skipped once the activity is no longer active.
                        activity.runOnUiThread(new UiResultTask(0, activity, e));
                    }
                }
                break;
            }
            default: {
                // Auto-close DayPrayersActivity if the ad was not shown in time
                Activity activity = (DayPrayersActivity) owner;
                // The array is shared by reference, so the caller can set element 0 after this
                // task is created and before it runs.
                boolean[] stateArray = (boolean[]) argument;
                // An empty array throws ArrayIndexOutOfBoundsException; only a false first element
                // finishes the activity.
                if (!stateArray[0]) {
                    Log.w("DayPrayersActivity", "Ad display timeout - finishing activity");
                    activity.finish();
                }
            }
        }
    }
}
