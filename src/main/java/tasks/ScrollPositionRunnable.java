package tasks;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/**
 * Posted by the reader after it opens a highlighted verse: scrolls the verse list to that row.
 * Mode 2 is the only one the reader builds.
 */
public final class ScrollPositionRunnable implements Runnable {
    public final int position;
    public final int mode;
    public final RevisedStandardVerseActivity activity;

    public ScrollPositionRunnable(int position, int mode, RevisedStandardVerseActivity activity) {
        this.position = position;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.verseRecycler.h0(position);
    }
}
