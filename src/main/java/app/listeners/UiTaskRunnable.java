/*
 * Carries one of two UI updates as a Runnable, chosen by kind. Kind 0 replaces the highlight list
 * adapter's items with the list in args and refreshes the list. Any other kind shows args as a
 * long toast over the music player screen. Both touch views, so run has to execute on the main
 * thread, for example by posting this object there.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.smart.cross9.BibleHighlightListActivity;
import com.smart.cross9.song.MusicPlayerActivity;

import java.util.List;

public final class UiTaskRunnable implements Runnable {
    /**
     * 0 selects the highlight update; every other value selects the toast, which casts activity to
     * MusicPlayerActivity and args to String.
     */
    public final int kind;
    public final Activity activity;
    public final Object args;

    public UiTaskRunnable(int kind, Activity activity, Object args) {
        this.kind = kind;
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BibleHighlightListActivity bibleHighlightListActivity = (BibleHighlightListActivity) this.activity;
                List list = (List) this.args;
                try {
                    // A finishing or destroyed activity is left alone, and a null adapter or list
                    // also skips the update.
                    if (!bibleHighlightListActivity.isFinishing() && !bibleHighlightListActivity.isDestroyed()) {
                        BibleHighlightListActivity.HighlightAdapter highlightAdapter = bibleHighlightListActivity.adapter;
                        if (highlightAdapter == null || list == null) return;
                        // Update the adapter's data and notify it
                        highlightAdapter.items = list;
                        highlightAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("BibleHighlightList", "Error updating adapter with data", e);
                }
                break;
            default:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) this.activity;
                String message = (String) this.args;
                Toast.makeText(musicPlayerActivity, message, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
