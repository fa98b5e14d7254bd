package app.bible.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.smart.cross9.bible_njb.SearchActivity;
import com.smart.cross9.bible_njb.completed.ProgressActivity;
import com.smart.cross9.song.MusicPlayerActivity;

import progress.ProgressAdapter;
import progress.ProgressItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Generic runnable task that handles three UI update cases based on mode:
 *
 * mode 0 - update search results display and visibility.
 * mode 1 - update progress list in ProgressActivity.
 * any other mode - report a player preparation error in MusicPlayerActivity.
 */
public final class UiUpdateTask implements Runnable {

    public final Activity activity;    // Host activity (SearchActivity, ProgressActivity, or MusicPlayerActivity)
    public final Serializable data;     // Data: search results (mode 0), list items (mode 1), or song name (other modes)
    public final int mode;              // Operation mode

    /**
     * The data type must match the mode: an ArrayList of VerseResult for 0, an ArrayList of String
     * for 1, a String otherwise.
     */
    public UiUpdateTask(Activity activity, Serializable data, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Update search results and UI elements
                SearchActivity searchActivity = (SearchActivity) activity;
                ArrayList<VerseResult> newResults = (ArrayList<VerseResult>) data;

                // New results are appended, not swapped in, so the list grows across searches
                // unless it is cleared before each query.
                searchActivity.results.addAll(newResults);
                searchActivity.adapter.notifyDataSetChanged();
                // Shows the cumulative size: 10 earlier results plus 5 new ones displays 15.
                searchActivity.totalResultsView.setText(
                        String.format("Total Results: %d", searchActivity.results.size())
                );

                // Tested against this batch only, so an empty search still toasts while older
                // results stay listed.
                if (newResults.isEmpty()) {
                    Toast.makeText(searchActivity, "No results found", Toast.LENGTH_SHORT).show();
                }

                // The spinner is hidden last, after the list and count are updated.
                searchActivity.progressView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // Update progress list
                ProgressActivity progActivity = (ProgressActivity) activity;
                ArrayList<String> historyList = (ArrayList<String>) data;

                // A new adapter is built on every update instead of reusing the old one.
                progActivity.adapter = new ProgressAdapter(progActivity, historyList);
                progActivity.listView.setAdapter(progActivity.adapter);
                // The click listener gets the same list as the adapter, so a clicked position
                // points to the item shown there.
                progActivity.listView.setOnItemClickListener(
                        new ProgressItemClickListener(progActivity, historyList)
                );
                break;
            }
            default: {
                // Report the failed preparation in MusicPlayerActivity
                MusicPlayerActivity musicActivity = (MusicPlayerActivity) activity;
                String songName = (String) data;
                musicActivity.reportPlayerError(-1, -1, songName);
                break;
            }
        }
    }
}
