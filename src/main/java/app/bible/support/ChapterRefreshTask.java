package app.bible.support;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/**
 * Runnable form of refreshChapter(chapterIndex), so the refresh can be posted or queued instead of
 * called directly.
 */
public final class ChapterRefreshTask implements Runnable {

    public final RevisedStandardVerseActivity activity;
    public final int chapterIndex;

    public ChapterRefreshTask(RevisedStandardVerseActivity activity, int chapterIndex) {
        this.activity = activity;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final void run() {
        RevisedStandardVerseActivity activity = this.activity;
        int chapterIndex = this.chapterIndex;
        activity.verseRecycler.refreshChapter(chapterIndex);
    }
}
