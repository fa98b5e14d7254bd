/*
 * Lets an implementer learn that the ad SDK has started without handling InitializationStatus. The
 * default method drops the status and calls onChapterUpdate.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ad SDK start-up listener of the Good News chapter screen: the finished start-up arrives as
 * onChapterUpdate.
 */
public interface ChapterCallback extends OnInitializationCompleteListener {
    void onChapterUpdate();

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        // The status is never inspected, so any completed start-up triggers the update.
        onChapterUpdate();
    }
}
