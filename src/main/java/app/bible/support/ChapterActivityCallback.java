/*
 * Forwards the ads SDK's initialization-complete event to the chapter activity.
 */
package app.bible.support;

import com.smart.cross9.bible_rsv.RevisedStandardChapterActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChapterActivityCallback implements OnInitializationCompleteListener {
    public final RevisedStandardChapterActivity activity;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        RevisedStandardChapterActivity activity = this.activity;
        // The status is not inspected, so onCallbackComplete runs whatever each ad adapter
        // reported.
        activity.onCallbackComplete();
    }

    public ChapterActivityCallback(RevisedStandardChapterActivity activity) {
        this.activity = activity;
    }
}
