/*
 * Removes the highlight from one verse. It clears highlightColor on the in-memory entry, writes
 * null through the verse database helper, then posts ActivityTasks mode 7 to the UI thread.
 */
package app.bible.support;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import androidx.activity.ActivityTasks;

public final class ClearVerseRunnable implements Runnable {

    public final RevisedStandardVerseActivity activity;
    public final int verseIndex;
    public final int position;

    @Override
    public void run() {

        final RevisedStandardVerseActivity activity = this.activity;
        final int verseIndex = this.verseIndex;
        final int position = this.position;
        // verseIndex selects the list entry and position goes to the database helper, so callers
        // supply both.
        activity.verses.get(verseIndex).highlightColor = null;
        activity.verseDbHelper.updateHighlight(null, position);
        activity.runOnUiThread(new ActivityTasks(7, activity));

    }

    public ClearVerseRunnable(final RevisedStandardVerseActivity activity, final int verseIndex, final int position) {
        this.activity = activity;
        this.verseIndex = verseIndex;
        this.position = position;
    }

}
