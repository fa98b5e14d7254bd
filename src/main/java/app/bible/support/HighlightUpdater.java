/*
 * Toggles a verse highlight: it writes the new color, or clears an existing one, to both the
 * database and the in-memory verse. It then hands task 7 to the UI thread.
 */
package app.bible.support;

import androidx.activity.ActivityTasks;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import java.util.List;

public final class HighlightUpdater implements Runnable {
    /**
     * verseIndex indexes activity.verses, while position is the row _id passed to updateHighlight.
     * The two are separate values and must point at the same verse.
     */
    public final int verseIndex;
    public final String highlight;
    public final RevisedStandardVerseActivity activity;
    public final int position;

    @Override
    public final void run() {
        RevisedStandardVerseActivity activity = this.activity;
        List<VerseModel> list = activity.verses;
        int newPosition = this.verseIndex;
        String newHighlight = this.highlight;
        int highlightId = this.position;

        // An already highlighted verse gets its highlight removed
        VerseModel verse = list.get(newPosition);
        // A verse that already has a highlight is cleared even if a different color was chosen.
        if (verse.highlightColor != null) {
            newHighlight = null;
        }

        activity.verseDbHelper.updateHighlight(newHighlight, highlightId);
        verse.highlightColor = newHighlight;

        // runOnUiThread posts the task when called from another thread and runs it at once when
        // already on the UI thread.
        activity.runOnUiThread(new ActivityTasks(7, activity));
    }

    public HighlightUpdater(RevisedStandardVerseActivity activity, int verseIndex, String highlight, int position) {
        this.activity = activity;
        this.verseIndex = verseIndex;
        this.highlight = highlight;
        this.position = position;
    }
}
