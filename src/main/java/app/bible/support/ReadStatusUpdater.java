/*
 * Sets the mark-completed button's label and click handler from a chapter's read status, and runs
 * as a Runnable.
 */
package app.bible.support;

import android.view.View;

import com.smart.cross9.R;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import app.listeners.NavigationClickListener;

public final class ReadStatusUpdater implements Runnable {
    /**
     * Only 1 counts as completed. Any other value, such as 0, gives the unread state.
     */
    public final int completed;
    public final RevisedStandardVerseActivity activity;

    public ReadStatusUpdater(RevisedStandardVerseActivity activity, int completed) {
        this.activity = activity;
        this.completed = completed;
    }

    @Override
    public final void run() {
        RevisedStandardVerseActivity activity = this.activity;
        if (completed == 1) {
            activity.markCompletedButton.setEnabled(true);
            activity.markCompletedButton.setText(activity.getResources().getString(R.string.chapter_completed_progress));
            // In the completed state the button gets a NavigationClickListener of kind 3.
            activity.markCompletedButton.setOnClickListener(new NavigationClickListener(3, activity));
        } else {
            activity.markCompletedButton.setText(activity.getResources().getString(R.string.mark_as_read));
            activity.markCompletedButton.setEnabled(true);
            // In the unread state the button stays enabled but loses its click listener, so a tap
            // starts no action here.
            activity.markCompletedButton.setOnClickListener(null);
        }
    }
}
