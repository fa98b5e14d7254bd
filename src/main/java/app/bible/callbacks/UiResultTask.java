package app.bible.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.smart.cross9.R;
import com.smart.cross9.bible_njb.SearchActivity;
import com.smart.cross9.daily.DayPrayersActivity;
import com.smart.cross9.song.MusicPlayerActivity;

import views.ViewScrollUtils;
import prayers.DayPrayersAdapter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Generic runnable task that handles three UI-related cases based on mode:
 *
 * mode 0 - displays a toast error in the search UI if a search fails.
 * mode 1 - safely sets a day-based adapter on the ListView.
 * any other mode - reports a player preparation error in MusicPlayerActivity.
 */
public final class UiResultTask implements Runnable {

    public final Activity activity;    // Host activity (SearchActivity, DayPrayersActivity, or MusicPlayerActivity)
    public final Object data;          // Data: exception (mode 0), list items (mode 1), or song name (other modes)
    public final int mode;             // Operation mode

    /**
     * The data type must match the mode: an Exception for 0, a List of String for 1, a String
     * otherwise.
     */
    public UiResultTask(int mode, Activity activity, Serializable data) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Search error handling
                SearchActivity searchActivity = (SearchActivity) activity;
                Exception e = (Exception) data;
                // A null exception message shows as the text "null".
                Toast.makeText(searchActivity, "Error occurred: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                searchActivity.progressView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // Safe ListView population
                DayPrayersActivity daily = (DayPrayersActivity) activity;
                List<String> verseTexts = (List<String>) data;
                try {
                    // The lookup can return null if the current layout has no such view; then the
                    // update is skipped.
                    ListView listView = (ListView) daily.findViewById(R.id.listView);
                    if (listView != null) {
                        // Scroll is reset before the adapter is swapped, so the new list starts at
                        // the top.
                        ViewScrollUtils.resetScroll(listView);
                        
                        DayPrayersAdapter newAdapter = new DayPrayersAdapter(
                            daily,
                            verseTexts,
                            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        );
                        listView.setAdapter(newAdapter);
                    }
                } catch (Exception e) {
                    // Any failure while rebuilding the list is logged rather than crashing the
                    // activity.
                    Log.e("DayPrayersActivity", "Error updating UI", e);
                }
                break;
            }
            default: {
                // Report the failed preparation in MusicPlayerActivity
                MusicPlayerActivity playerActivity = (MusicPlayerActivity) activity;
                String songName = (String) data;
                // Same call with the same arguments as the default branch of UiUpdateTask.
                playerActivity.reportPlayerError(-1, -1, songName);
                break;
            }
        }
    }
}
