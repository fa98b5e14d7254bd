/*
 * Lets code holding a ChapterCallback refresh a ChapterActivity: onChapterUpdate just calls its
 * updateChapters.
 */
package app.chapters;

import com.smart.cross9.bible.ChapterActivity;

import app.callbacks.ChapterCallback;

public class ChapterActivityCallback implements ChapterCallback {
    public final ChapterActivity chapterActivity;

    public ChapterActivityCallback(ChapterActivity chapterActivity) {
        this.chapterActivity = chapterActivity;
    }

    @Override
    public void onChapterUpdate() {
        chapterActivity.updateChapters();
    }
}
