package app.bible.support;

import com.smart.cross9.bible_rsv.RevisedStandardChapterActivity;

/**
 * Forwards the callback to onCallbackComplete on the chapter activity, keeping a strong reference
 * to that activity.
 */
public final class ChapterActivityCallback implements c3.c_2 {
    public final RevisedStandardChapterActivity activity;

    @Override
    public final void a() {
        RevisedStandardChapterActivity activity = this.activity;
        activity.onCallbackComplete();
    }

    public ChapterActivityCallback(RevisedStandardChapterActivity activity) {
        this.activity = activity;
    }
}
