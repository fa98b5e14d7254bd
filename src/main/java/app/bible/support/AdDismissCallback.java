/*
 * Clears the chapter activity's full-screen ad reference when the ad is dismissed or fails to
 * show, and after a dismissal also queues a follow-up task on the main thread. The activity is
 * passed in at construction, and the callback keeps no state of its own.
 */
package app.bible.support;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.appcompat.widget.AdAndReminderTasks;

import com.smart.cross9.bible_rsv.RevisedStandardChapterActivity;
import com.google.android.gms.ads.AdError;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final RevisedStandardChapterActivity activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // fullScreenAd is nulled here and on a failed show, so after either callback the activity holds no
        // ad.
        activity.fullScreenAd = null;
        // Posting to the main looper runs the task (built with code 4 and this callback) on the UI
        // thread after this callback returns, not inside it.
        new Handler(Looper.getMainLooper()).post(new AdAndReminderTasks(4, this));
    }

    public AdDismissCallback(RevisedStandardChapterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
