/*
 * Scrolls the verse screen's list smoothly to the row of a 1-based verse number.
 */
package chapters;

import com.smart.cross9.bible.VerseActivity;

/**
 * Posted on the verse list once it is filled: scrolls it to the bookmarked verse, whose number
 * counts from 1 while the rows count from 0.
 */
public final class VersePositionRunnable implements Runnable {
    public final VerseActivity activity;
    public final int position;

    public VersePositionRunnable(VerseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Verse 5 becomes row index 4.
        activity.recyclerView.smoothScrollToPosition(position - 1);
    }
}
