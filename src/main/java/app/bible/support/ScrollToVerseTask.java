/*
 * Holds the activity and row index captured when the task was created. When run, it asks
 * verseRecycler to animate to that row.
 */
package app.bible.support;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/**
 * Scrolls the verse list to the row at chapterIndex, posted so it runs once the list is laid out.
 */
public final class ScrollToVerseTask implements Runnable {

    public final RevisedStandardVerseActivity activity;
    public final int chapterIndex;

    public ScrollToVerseTask(RevisedStandardVerseActivity activity, int chapterIndex) {
        this.activity = activity;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final void run() {
        RevisedStandardVerseActivity activity = this.activity;
        int chapterIndex = this.chapterIndex;
        // Scrolls with animation instead of jumping, and the index is passed on unchecked.
        activity.verseRecycler.smoothScrollToPosition(chapterIndex);
    }
}
